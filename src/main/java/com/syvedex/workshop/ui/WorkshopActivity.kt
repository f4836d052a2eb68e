/*
 * Hosts WorkshopFragment on the shared workshop layout. onCreate logs a landing event with the
 * source extra. It then passes the title, workshop type, batch code and a locked flag to the
 * fragment as arguments.
 */
package com.syvedex.workshop.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.FragmentContainerBinding2
import app.home2.WorkshopFragment

class WorkshopActivity : BaseActivity() {
    private var binding: FragmentContainerBinding2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_workshop)

        val source: String? = intent?.getStringExtra("source")
        eventTracker.trackEventOptional("WORKSHOP SCREEN LANDED", source)

        val type = intent?.getStringExtra("workshop_type")
        val title = intent?.getStringExtra("title")
        val batchCode = intent?.getStringExtra("batchCode")
        val isLocked = intent?.getBooleanExtra("isLocked",false)?:false
        // The workshop_type extra is stored under the key "type". isLocked defaults to false when
        // the extra or the intent is absent.
        val bundle = bundleOf("title" to title, "type" to type)
        bundle.putBoolean("isLocked", isLocked)
        bundle.putString("batchCode",batchCode)
        val workshopFragment: Fragment = WorkshopFragment()
        workshopFragment.arguments = bundle
        // The tag begins with a space, so any lookup by tag must use that exact string.
        addFragment(R.id.fragment_container, workshopFragment, " Workshop Fragment")
    }

}
