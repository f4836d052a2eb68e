/*
 * Declares a Koin module that provides InAppReviewViewModel and a single shared InAppReviewRepo
 * built from the Android application context.
 */
package app.inappreview

import app.review.InAppReviewRepo
import com.syvedex.base.viewmodel.InAppReviewViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val inAppReviewModule: Module = module {
    viewModel { InAppReviewViewModel(get()) }
    single { InAppReviewRepo(androidContext()) }
}
