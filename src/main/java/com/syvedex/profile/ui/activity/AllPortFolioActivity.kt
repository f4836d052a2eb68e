/*
 * Hosts AllPortFolioFragment in the shared fragment container and hands it the id received under
 * the "influncer_id" extra as its "influencerId" argument.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import com.syvedex.R
import app.profile.ui.AllPortFolioFragment

class AllPortFolioActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // argument.
        val certificateId = intent.getStringExtra("influncer_id") ?: ""
        val arg = Bundle().apply {
            putString("influencerId", certificateId)
        }
        val myFragment = AllPortFolioFragment()
        myFragment.arguments = arg
        this.addFragment(
            R.id.fragment_container,
            myFragment,
            "view profile Fragment"
        )
    }
}
