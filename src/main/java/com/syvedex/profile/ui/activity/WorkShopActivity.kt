/*
 * Hosts WorkShopListFragment in the fragment_activity layout and passes on the id the activity was
 * started with.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.syvedex.R

import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.profile.ui.WorkShopListFragment

class WorkShopActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        // A missing extra becomes an empty string. The id is read under "influncer_id" but handed
        // to the fragment under "influencerId", so both spellings must stay as they are.
        val influencerId = intent.getStringExtra("influncer_id") ?: ""
        addFragment(
            R.id.fragment_container,
            WorkShopListFragment().apply { arguments = Bundle().apply { putString("influencerId", influencerId) } },
            "workshop  Fragment"
        )
    }
}
