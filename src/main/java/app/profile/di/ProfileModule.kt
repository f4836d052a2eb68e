/*
 * Registers profile dependencies with Koin: a view model with a Koin-resolved argument and a
 * repository.
 */
package app.profile.di

import app.profile.api.ProfileApi
import com.syvedex.profile.viewmodel.ProfileViewModel
import app.network2.ApiServiceFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.repo.ProfileRepo

val profileModule: Module = module {
    viewModel { ProfileViewModel(get()) }
    // single builds it once, so every injection shares one API service.
    single {
        ProfileRepo(ApiServiceFactory.createService(ProfileApi::class.java))
    }
}
