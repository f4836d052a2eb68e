package app.network2

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

object ApiServiceFactory : KoinComponent {

    private val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Retrofit>(Retrofit::class, null, null)
    }

    /**
     * The Retrofit instance is fetched once, on the first createService call.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    override fun getKoin() = GlobalContext.get()
}
