/*
 * Builds a new OkHttpClient on every call, with a 5 MiB disk cache under the app cache directory
 * and 10-second connect and read timeouts. Application interceptors run in the order added: auth
 * header, offline cache, club type, then Sentry.
 */
package app.network2

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Instrumented
object OkHttpProvider {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private const val cacheSize: Long = 5 * 1024 * 1024
    private const val connectTimeout = 10L
    private const val readTimeout = 10L

    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        .apply { setLevel(HttpLoggingInterceptor.Level.BODY) }

    fun createHttpClient(context: Context): OkHttpClient {
        val cache = Cache(context.cacheDir, cacheSize)
        val cacheControlInterceptor = CacheControlInterceptor(context)
        val offlineCacheInterceptor = OfflineCacheInterceptor(context)
        return (
            OkHttpClient.Builder()
                .apply {
                    connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    readTimeout(readTimeout, TimeUnit.SECONDS)
                    addInterceptor(AuthHeaderInterceptor.INSTANCE)
                    addInterceptor(offlineCacheInterceptor)
                    // As a network interceptor, this runs after the application interceptors and
                    // only for requests that actually reach the network, so responses served from
                    // the cache never pass through it.
                    addNetworkInterceptor(cacheControlInterceptor)
                    addInterceptor(ClubTypeInterceptor.INSTANCE)
                    addInterceptor(SentryOkHttpInterceptor())
                    cache(cache)
                }
        ).build()
    }
}
