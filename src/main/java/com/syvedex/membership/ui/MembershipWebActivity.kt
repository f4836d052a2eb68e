/*
 * Hosts one of two web-based fragments chosen by a "type" extra and routes the back button into
 * that fragment's web view history. createIntent builds the launching intent with that extra.
 * onCreate reads it and adds BMartFragment for "BMART" or MembershipFragment for "POINTS".
 * onBackPressed inspects the last fragment and falls back to default back handling when its web
 * view cannot go back.
 */
package com.syvedex.membership.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.bmart.BMartFragment
import com.syvedex.bmart.MembershipFragment


class MembershipWebActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    override fun onBackPressed() {
        val fragments: List<Fragment> =
            supportFragmentManager.fragments
        // The last fragment is treated as the visible one; with no fragments it is null, neither
        // branch matches, and the back press closes the screen.
        val fr = fragments.lastOrNull()
        var consumed = false
        // Let the hosted web view navigate back before closing the screen
        if (fr is BMartFragment) {
            // The view check runs before the binding is touched, so a fragment without a view
            // falls through to default back handling.
            if (fr.view != null && fr.binding.webView.canGoBack()) {
                if (fr.view != null) {
                    fr.binding.webView.goBack()
                }
                consumed = true
            }
        } else if (fr is MembershipFragment) {
            if (fr.view != null && fr.binding.webView.canGoBack()) {
                if (fr.view != null) {
                    fr.binding.webView.goBack()
                }
                consumed = true
            }
        }
        if (!consumed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        val intent = intent
        val type = intent?.getStringExtra("type")
        // Skipping this on recreation avoids adding a second copy of the fragment that the
        // fragment manager restores; any other type leaves the container empty.
        if (savedInstanceState == null && type == "BMART") {
            addFragment(
                R.id.fragment_container,
                BMartFragment(),
                "BMart Screen"
            )
        } else if (savedInstanceState == null && type == "POINTS") {
            addFragment(
                R.id.fragment_container,
                MembershipFragment(),
                "Membership Points Screen"
            )
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, type: String): Intent {
            val intent = Intent(context, MembershipWebActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }
}
