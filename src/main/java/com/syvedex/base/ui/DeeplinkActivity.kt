package com.syvedex.base.ui

import android.net.Uri
import android.os.Bundle
import app.analytics.DeepLinkRouter
import app.listeners.BaseActivity
import com.syvedex.groups.ui.LiveChatActivity

/**
 * Target of the notification taps and of links opened from outside: opens the link the intent
 * carries through DeepLinkRouter, with home behind the screen it opens, then goes away.
 *
 * The link is the "deeplink" extra a push puts, else the intent's data. A chat push carries the
 * live chat room's "channel" instead and opens that room. Without any link, home opens.
 */
class DeeplinkActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channel = intent.getStringExtra("channel")
        val link: Uri? = when {
            !intent.getStringExtra("deeplink").isNullOrEmpty() -> Uri.parse(intent.getStringExtra("deeplink"))
            intent.data != null -> intent.data
            else -> null
        }
        if (link == null && !channel.isNullOrEmpty()) {
            val room = LiveChatActivity.newIntent(this, channel, null, null, null).putExtra("from_notification", true)
            DeepLinkRouter.startWithFallback(room, this, addBackStack = true, defaultSelected = 1, deepLinkLabel = null)
            finish()
            return
        }
        DeepLinkRouter.route(this, link, withBackStack = true, external = true)
        finish()
    }
}
