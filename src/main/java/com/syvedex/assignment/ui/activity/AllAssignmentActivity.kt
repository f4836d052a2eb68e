/*
 * Hosts the full assignment list screen. It inflates the shared fragment container layout and adds
 * a MyAssignmentsFragment to it, created without arguments, under its own tag.
 */
package com.syvedex.assignment.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.MyAssignmentsFragment

class AllAssignmentActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        addFragment(
            R.id.fragment_container,
            MyAssignmentsFragment(),
            "All Assignment Screen"
        )
    }
}
