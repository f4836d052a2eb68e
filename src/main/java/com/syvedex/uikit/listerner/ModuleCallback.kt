package com.syvedex.uikit.listerner

import android.content.Context
import app.home.listener.LinkOpener

/**
 * Implemented by the application object: the uikit views hand it the links (openLink) and deep
 * links (openDeepLink) that a tap on them opens.
 */
interface ModuleCallback : LinkOpener {
    fun openDeepLink(context: Context, url: String)
}
