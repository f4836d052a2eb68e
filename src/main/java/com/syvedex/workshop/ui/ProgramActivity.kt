/*
 * Hosts ProgramFragment on the shared workshop layout. onCreate reads the title, course type and
 * batch code extras and passes them to the fragment as arguments, without logging a landing event.
 */
package com.syvedex.workshop.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.FragmentContainerBinding2
import app.home2.ProgramFragment

class ProgramActivity : BaseActivity() {
    private var binding: FragmentContainerBinding2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_workshop)

        val source: String? = intent?.getStringExtra("source")
        val courseType = intent?.getStringExtra("courseType")
        val title = intent?.getStringExtra("title")
        val batchCode = intent?.getStringExtra("batchCode")

        // courseType is stored under the key "type", which is the name the fragment arguments use.
        // Extras that are absent are stored as null.
        val bundle = bundleOf("title" to title, "type" to courseType)
        bundle.putString("batchCode",batchCode)
        val programFragment: Fragment = ProgramFragment()
        programFragment.arguments = bundle
        addFragment(R.id.fragment_container, programFragment, "Program Fragment")
    }

}
