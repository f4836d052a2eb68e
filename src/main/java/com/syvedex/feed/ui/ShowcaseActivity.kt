/*
 * Hosts a ShowcaseFragment and forwards courseId, occurrenceId, workshopTitle and source from the
 * launching intent into its arguments. The layout is set first, then the extras are read and the
 * fragment is added under a fixed tag.
 */
package com.syvedex.feed.ui

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.groups.ui2.ShowcaseFragment
import util.BundleUtils

import com.syvedex.R

class ShowcaseActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // With no source extra, the fragment is given GROUP. The other missing extras are passed
        // as empty strings and are never null.
        val source = intent?.getStringExtra("source") ?: "GROUP"
        val courseId = intent?.getStringExtra("courseId") ?: ""
        val occurrenceId = intent?.getStringExtra("occurrenceId") ?: ""
        val workshopTitle = intent?.getStringExtra("workshopTitle") ?: ""

        // The two remaining keys are added to the bundle returned by BundleUtils.create, using the
        // same key names the intent used.
        val args = BundleUtils.create("courseId", courseId, "occurrenceId", occurrenceId)
            .apply { putString("workshopTitle", workshopTitle) }
            .apply { putString("source", source) }
        val fragment = ShowcaseFragment()
        fragment.arguments = args
        addFragment(
            R.id.fragment_container,
            fragment,
            "Showcase Fragment"
        )
    }

}
