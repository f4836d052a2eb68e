package app.network2

import vs.z_2

class ApiServiceFactory  : ks.a_2 {

    private val retrofit: z_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        a().c().d().g<z_2>(z_2::class, null, null)
    }

    /**
     * The z_2 instance is fetched once, on the first createService call.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.a(serviceClass)
    }

    override fun a() = ks.a_2.a_3.a()
}
