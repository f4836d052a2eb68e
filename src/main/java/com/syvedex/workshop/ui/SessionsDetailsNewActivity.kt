/*
 * Opens MyWorkshopFragment. onCreate logs a landing event and closes the screen with a toast when
 * no network is available. Otherwise it copies the selected index, category, batch type and filter
 * flag from the intent into the fragment's arguments.
 */
package com.syvedex.workshop.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.ViewUtils
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.network.NetworkUtils
import app.groups.ui2.MyWorkshopFragment

class SessionsDetailsNewActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding =
                DataBindingUtil.setContentView(this, R.layout.fragment_activity)
            val intent = intent
            val source = intent?.getStringExtra("source")
            // The landing event is logged before the network check, so it is sent even when the
            // screen then closes offline.
            eventTracker.trackEventOptional("MY WORKSHOPS SCREEN LANDED", source)

            val isEnabled = NetworkUtils.isNetworkAvailable(this)
            // finish() does not stop this method, so onCreate returns right after it and the
            // fragment is not added while the activity closes.
            if (!isEnabled) {
                ViewUtils.showToast(
                    this,
                    getString(R.string.please_check_your_internet_connection)
                )

                finish()
                return
            }
            val bundle = Bundle()
            // The extra is a string parsed to an Int. For example, "2" gives 2 and a missing extra
            // gives 0. A non-numeric value makes toInt() throw NumberFormatException.
            val selectedIndex = intent.getStringExtra("default_selected")?.toInt()
            val category = intent.getStringExtra("category") ?: ""
            val batchType = intent.getStringExtra("batchType") ?: ""
            // The defaults keep every argument non-null: empty strings for category and batch
            // type, and false for hideFilters.
            val hideFilters = intent?.getBooleanExtra("hideFilters",false) ?: false
            bundle.putInt("default_selected", selectedIndex?:0)
            bundle.putString("batchType", batchType?:"")
            bundle.putBoolean("hideFilters", hideFilters)
            bundle.putString("category", category)
            val sessionDetailsFragment: Fragment = MyWorkshopFragment()
            sessionDetailsFragment.arguments = bundle
            addFragment(R.id.fragment_container, sessionDetailsFragment, "Session Detail Fragment")
        }


}
