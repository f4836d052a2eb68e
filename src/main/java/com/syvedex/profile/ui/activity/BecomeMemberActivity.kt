/*
 * Acts as a redirect: it logs a landing event tagged with the caller's "source" extra, opens
 * WebviewActivity on the club page for the user's current club type, then finishes itself.
 */
package com.syvedex.profile.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity
import app.analytics.AnalyticsTracker
import java.util.Locale

class BecomeMemberActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val bundle = intent?.getStringExtra("source")

        eventTracker.trackEventOptional(
            eventName = "BECOME MEMBER SCREEN LANDED",
            source = bundle
        )
        // The club type is lowercased with the device locale, so a type of BEAUTY gives a path
        // ending in "/club/beauty".
        val url = "https://www.glowhaus.example/club/" + userManager.getClubType().lowercase(Locale.getDefault())
        Intent(this, WebviewActivity::class.java).also {
            it.putExtra("title", "Glowhaus")
            it.putExtra("url", url)
            startActivity(it)
            // Finishing right after the launch keeps this screen out of the back stack.
            finish()
        }
    }
}
