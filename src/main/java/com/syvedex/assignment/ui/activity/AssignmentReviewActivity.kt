/*
 * Hosts an AssignmentReviewFragment for one assignment. createIntent packs the assignment and
 * occurrence ids, and onCreate forwards only the assignment id to the fragment as its
 * "assignmentId" argument.
 */
package com.syvedex.assignment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.AssignmentReviewFragment

class AssignmentReviewActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        // No empty-string fallback is applied here, so a missing extra reaches the fragment as a
        // null argument.
        val assignmentId = intent?.getStringExtra("assignmentId")
        addFragment(
            R.id.fragment_container,
            AssignmentReviewFragment().apply {
                arguments = Bundle().apply { putString("assignmentId", assignmentId) }
            },
            "Assignment Review Fragment")
    }

    companion object {
        /**
         * Both ids are non-null at this call, but only assignmentId is read back in onCreate.
         */
        fun createIntent(
            context: Context?,
            assignmentId: String,
            occurenceId: String,
        ): Intent {
            val intent = Intent(context, AssignmentReviewActivity::class.java).apply {
                putExtra("assignmentId", assignmentId)
                putExtra("occurenceId", occurenceId)
            }
            return intent
        }
    }
}
