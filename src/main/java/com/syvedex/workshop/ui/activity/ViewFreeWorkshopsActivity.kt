/*
 * Shows the free-workshop claim screen. onCreate logs a landing event, sets the toolbar title and
 * adds a FreeOfferingFragment under the tag "Free Offering Fragment". Back presses go to that
 * fragment's child back stack, and the activity finishes only once that stack is empty.
 * hideToolbar and showToolbar let other code toggle the toolbar.
 */
package com.syvedex.workshop.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.ToolbarFragmentBinding
import app.onboard.fragments.FreeOfferingFragment
import app.analytics.AnalyticsTracker
import app.analytics.ViewUtils

class ViewFreeWorkshopsActivity : BaseActivity() {
    private var binding: ToolbarFragmentBinding? = null
    override fun onBackPressed() {
        // This tag must match the one passed to addFragment. Otherwise the lookup returns null,
        // the count check compares null with 0, and back presses never finish the activity.
        val fragmentByTag = supportFragmentManager.findFragmentByTag("Free Offering Fragment")
        val childFragmentManager = fragmentByTag?.childFragmentManager
        childFragmentManager?.popBackStackImmediate()
        if (childFragmentManager?.backStackEntryCount == 0) {
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_free_workshops)
        val source = intent?.getStringExtra("source")
        eventTracker.logEventWithFlags("CLAIM WORKSHOP SCREEN LANDED",
            HashMap<String,String>().apply { put("source", source.toString()) }
        )

        binding?.toolbar?.setTitle("Claim your workshop")
        val bundle = Bundle()
        val fragment = FreeOfferingFragment()
        bundle.putParcelable("tab_data", null)
        fragment.arguments = bundle
        addFragment(R.id.fragment_container, fragment, "Free Offering Fragment")
    }

    fun hideToolbar() {
        binding?.toolbar?.let { ViewUtils.hide(it) }
    }

    fun showToolbar() {
        binding?.toolbar?.let { ViewUtils.show(it) }
    }
}
