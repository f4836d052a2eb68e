package app.insta.di

import app.insta.repo.InstaRepo
import app.instagram.api.InstagramApi
import app.network2.ApiServiceFactory
import com.syvedex.insta.viewmodel.InstaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object InstaModules {
    private val instaModule = module {
        // Each ViewModel owner gets its own InstaViewModel, and all of them share the one
        // InstaRepo that get() resolves.
        viewModel { InstaViewModel(get()) }
        single { InstaRepo(ApiServiceFactory.createService(InstagramApi::class.java)) }
    }

    fun getInstaModule() = instaModule
}
