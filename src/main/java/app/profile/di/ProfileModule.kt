package app.profile.di

import api.ProfileApi
import com.syvedex.profile.viewmodel.ProfileViewModel
import network.ApiFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.repo.ProfileRepo

val profileModule: Module = module {
    viewModel { ProfileViewModel(get()) }
    // One repository shared for the app's lifetime, which the view model's get() above receives.
    single {
        ProfileRepo(ApiFactory.create(ProfileApi::class.java))
    }
}
