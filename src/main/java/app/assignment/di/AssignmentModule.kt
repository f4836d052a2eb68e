package app.assignment.di

import com.syvedex.lorlezo.viewModel.FormViewModel
import formapi.FormApi
import app.graduation.GraduationRepo
import locator.ServiceLocator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val graduationModule = module {
    // Koin single keeps one GraduationRepo per container, shared by every FormViewModel created
    // here.
    single { GraduationRepo(ServiceLocator.create(FormApi::class.java)) }
    viewModel { FormViewModel(get<GraduationRepo>()) }
}

fun getAssignmentModule() = graduationModule
