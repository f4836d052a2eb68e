/*
 * Hosts a workshop list screen. onCreate inflates the container layout through data binding, then
 * adds a WorkshopListFragment into fragment_container under the tag "All Showcase Screen".
 */
package com.syvedex.groups.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.ProgressOverlayBinding
import app.groups.showcase.WorkshopListFragment
import app.listeners.BaseActivity
import com.syvedex.R

class AllShowcaseActivity : BaseActivity() {
    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        addFragment(R.id.fragment_container, WorkshopListFragment(), "All Showcase Screen")
    }
}
