/*
 * Shows testimonials for one influencer by passing an id from the intent on to
 * TestimonialsFragment.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.profile.ui.TestimonialsFragment

class TestimonialsActivity : BaseActivity() {

    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // Reads the "influncer_id" extra; when it is missing, the fragment gets an empty string
        // rather than null.
        val influencerId: String = intent.getStringExtra("influncer_id") ?: ""
        // The fragment reads the id under "influencerId", not the intent's key.
        val bundle = Bundle().apply { putString("influencerId", influencerId) }
        val frag = TestimonialsFragment().apply { arguments = bundle }
        addFragment(R.id.fragment_container, frag, "testimonials  Fragment")
    }
}
