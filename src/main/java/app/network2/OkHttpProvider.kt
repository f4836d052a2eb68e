package app.network2

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import zq.c_2
import zq.d0_2

@Instrumented
object OkHttpProvider {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes of response cache under the app's cache directory.
     */
    private const val cacheSize: Long = 5 * 1024 * 1024
    /**
     * Both timeouts are in seconds, matching the TimeUnit.SECONDS applied below.
     */
    private const val connectTimeout = 10L
    private const val readTimeout = 10L

    private val loggingInterceptor: or.a_2 = or.a_2()
        .apply { c(or.a_2.a_3.BODY) }

    /**
     * Each call builds a new client and a new cache object over the same cache directory.
     */
    fun createHttpClient(context: Context): d0_2 {
        val cache = c_2(context.cacheDir, cacheSize)
        val cacheControlInterceptor = CacheControlInterceptor(context)
        val offlineCacheInterceptor = OfflineCacheInterceptor(context)
        return d0_2(
            d0_2.a_2()
                .apply {
                    d(connectTimeout, TimeUnit.SECONDS)
                    K(readTimeout, TimeUnit.SECONDS)
                    a(AuthHeaderInterceptor)
                    a(offlineCacheInterceptor)
                    b(cacheControlInterceptor)
                    a(ClubTypeInterceptor)
                    a(SentryOkHttpInterceptor())
                    c(cache)
                }
        )
    }
}
