/*
 * Declares a Koin module holding one shared GraduationRepo built on a FormApi service, plus a
 * FormViewModel factory that receives that repo.
 */
package app.assignment.di

import com.syvedex.lorlezo.viewModel.FormViewModel
import formapi.FormApi
import app.graduation.GraduationRepo
import app.network2.ApiServiceFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val graduationModule = module {
    single { GraduationRepo(ApiServiceFactory.createService(FormApi::class.java)) }
    viewModel { FormViewModel(get<GraduationRepo>()) }
}

fun getAssignmentModule() = graduationModule
