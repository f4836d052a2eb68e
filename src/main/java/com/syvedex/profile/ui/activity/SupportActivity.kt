/*
 * Shows the support screen by placing SupportFragment in the shared fragment container, tagged
 * "Video FAQ Fragment", with no intent extras read.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.profile.ui.SupportFragment

class SupportActivity : BaseActivity() {

    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        addFragment(
            R.id.fragment_container,
            SupportFragment(),
            "Video FAQ Fragment"
        )
    }
}
