package com.syvedex.base.ui

import android.net.Uri
import android.os.Bundle
import app.analytics.DeepLinkRouter
import app.listeners.BaseActivity

/**
 * Target of the notification taps and of links opened from outside: opens the link the intent
 * carries through DeepLinkRouter, with home behind the screen it opens, then goes away.
 *
 * The link is the "deeplink" extra a push puts, else the intent's data. A chat push carries the
 * group's "channel" instead and opens that group. Without any link, home opens.
 */
class DeeplinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getStringExtra("source") ?: "Notification"
        val channel = intent.getStringExtra("channel")
        val link: Uri? = when {
            !intent.getStringExtra("deeplink").isNullOrEmpty() -> Uri.parse(intent.getStringExtra("deeplink"))
            intent.data != null -> intent.data
            !channel.isNullOrEmpty() -> Uri.Builder().scheme("syvedex").authority("launchGroup")
                .appendQueryParameter("channelUrl", channel)
                .appendQueryParameter("source", source)
                .build()
            else -> null
        }
        DeepLinkRouter.route(this, link, withBackStack = true, external = true)
        finish()
    }
}
