/*
 * Registers a Koin module that builds the Instagram view model and one shared repository. The
 * repository's API client is either the default service or a copy of the injected Retrofit whose
 * client has an added interceptor that rewrites each request's scheme, host and port.
 */
package app.insta.di

import app.insta.repo.InstaRepo
import app.instagram.api.InstagramApi
import app.network2.ApiServiceFactory
import app.social.connect.InstagramAuth
import com.syvedex.insta.viewmodel.InstaViewModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

object InstaModules {
    private val instaModule = module {
        viewModel { InstaViewModel(get()) }
        single { InstaRepo(instagramApi(get())) }
    }

    /** Instagram's APIs; with instagram_url set, their calls go to that server, on the same paths. */
    private fun instagramApi(retrofit: Retrofit): InstagramApi {
        val to = InstagramAuth.instagramUrl()?.toHttpUrl() ?: return ApiServiceFactory.createService(InstagramApi::class.java)
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        return retrofit.newBuilder().client(client).build().create(InstagramApi::class.java)
    }

    fun getInstaModule() = instaModule
}
