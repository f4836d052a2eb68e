package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

/**
 * Whether the device has a network that reaches the internet, as ConnectivityManager reports it.
 * A null context counts as offline.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isInternetAvailable(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    /** Runs action on the context's main thread after delayMillis. */
    @JvmStatic
    fun runWithDelay(context: Context, delayMillis: Long, action: () -> Unit) {
        Handler(context.mainLooper ?: Looper.getMainLooper()).postDelayed(action, delayMillis)
    }
}

fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

fun Context.isNetworkConnected(): Boolean = NetworkUtils.isNetworkAvailable(this)

/** The Retrofit service for serviceClass, from the app's Retrofit (see app.network2.ApiServiceFactory). */
fun <S> createService(serviceClass: Class<S>): S = app.network2.ApiServiceFactory.createService(serviceClass)
