package app.feed

import app.network2.ApiServiceFactory
import app.feedapi.FeedApi
import repository.FeedRepository
import com.syvedex.feed.viewmodel.FeedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Provides dependency to feed module and other layers of feed
 */
val feedModule: Module = module {
    viewModel { FeedViewModel(get()) }
    // Created once and shared, so every FeedViewModel gets the same repository through get().
    single { FeedRepository(ApiServiceFactory.createService(FeedApi::class.java), get()) }
}
