/*
 * Opens the "My Assignments" list by hosting a MyAssignmentsFragment2. It passes on the batch
 * code, source and title from the intent as fragment arguments.
 */
package com.syvedex.assignment.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.MyAssignmentsFragment2
import androidx.core.os.bundleOf

class MyAssignmentsActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    /**
     * These keys are used both to read the intent extras and as the fragment's argument keys, so
     * the caller and the fragment must use the same strings.
     */
    companion object {
        private const val BATCH_CODE = "batchCode"
        private const val SOURCE = "source"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        // A missing batch code or source becomes an empty string, and a missing title falls back
        // to "My Assignments".
        val batchCode = intent.getStringExtra(BATCH_CODE).orEmpty()
        val source = intent.getStringExtra(SOURCE).orEmpty()
        val pageTitle = intent.getStringExtra("title") ?: "My Assignments"
        addFragment(
            R.id.fragment_container,
            MyAssignmentsFragment2().apply {
                arguments = bundleOf(BATCH_CODE to batchCode, SOURCE to source).apply {
                    putString("title", pageTitle)
                }
            },
            "My Assignments Screen")
    }
}
