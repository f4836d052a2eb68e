package app.di

import app.analytics.AnalyticsTracker
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.assignment.repo.AssignmentRepo
import app.network2.ApiServiceFactory
import app.workshop.api.WorkshopApi
import app.workshop.continuation.WorkShopRepo
import assignment.api.AssignmentApi
import com.amplitude.api.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.syvedex.assignment.viewmodel.AssignmentViewModel
import com.syvedex.base.viewmodel.BaseViewModel
import com.syvedex.workshop.viewmodel.WorkshopViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import user.UserViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.BenefitsClickListener

/**
 * What the screens inject and no feature module declares: the prefs (also asked for as
 * PrefsStore), the analytics tracker and its sinks, and the workshop, assignment and base view
 * models with their repositories (and the image upload repository they share).
 */
val appModule: Module = module {
    single { OnboardPrefs(androidApplication()) }
    single<PrefsStore> { get<OnboardPrefs>() }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single { Amplitude.getInstance() }
    single { AppEventsLogger.newLogger(androidContext()) }
    single { AnalyticsTracker(androidContext(), get(), get(), get(), get()) }

    single { WorkShopRepo(ApiServiceFactory.createService(WorkshopApi::class.java)) }
    viewModel { WorkshopViewModel(get()) }
    // The image upload repository the base and assignment view models take.
    single { BenefitsClickListener() }
    single { AssignmentRepo(ApiServiceFactory.createService(AssignmentApi::class.java)) }
    viewModel { AssignmentViewModel(get(), get()) }
    viewModel { BaseViewModel(get()) }
    viewModel { UserViewModel(get()) }
}
