package app.network2

import android.content.Context
import app.network.NetworkUtils

/** Whether the device is online now (see app.network.NetworkUtils). */
val Context.isConnected: Boolean
    get() = NetworkUtils.isNetworkAvailable(this)
