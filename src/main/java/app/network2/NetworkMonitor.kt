/*
 * Tracks internet connectivity over Wi-Fi or cellular by registering one ConnectivityManager
 * callback and publishing availability through a single LiveData shared by every caller.
 * onAvailable posts true and onLost posts false. Nothing is emitted until the first callback, so
 * observers see no value before then.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.OnboardPrefs
import com.newrelic.agent.android.instrumentation.Instrumented
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

@Instrumented
object NetworkMonitor : KoinComponent {

    private val networkLiveData = MutableLiveData<Boolean>()
    /**
     * Resolved from the global Koin context on first access, so Koin must be started before then.
     */
    val userManager: OnboardPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<OnboardPrefs>(OnboardPrefs::class, null, null)
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // postValue is used because network callbacks arrive off the main thread, and
            // observers still receive the value on the main thread.
            networkLiveData.postValue(true)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED
            )
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networkLiveData.postValue(false)
        }
    }

    fun observeNetworkState(context: Context): LiveData<Boolean> {
        try {
            // Adding several transport types matches a network that uses any one of them.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any exception here is swallowed, so the caller still receives the LiveData even when
            // no updates will follow.
            connectivityManager.requestNetwork(request, networkCallback)

        } catch (e: Exception) {
            // registration failures are ignored
        }
        return networkLiveData
    }

    override fun getKoin() = GlobalContext.get()

}
