/*
 * Koin module that registers a view model built from an injected dependency, plus one shared
 * PaymentRepo around a created PaymentApi service.
 */
package payment

import app.payment.api.PaymentApi
import com.syvedex.payment.viewModel.PaymentViewModel
import app.network2.ApiServiceFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import payment.repo.PaymentRepo

val paymentModule = module {
    viewModel { PaymentViewModel(get()) }
    single {
        PaymentRepo(ApiServiceFactory.createService(PaymentApi::class.java))
    }
}
