/*
 * Shows feedback for one assignment occurrence by hosting an AssignmentFeedbackFragment.
 * createIntent builds the launching intent, and onCreate reads its "occurenceID" extra back and
 * hands it to the fragment under the same key.
 */
package com.syvedex.assignment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.AssignmentFeedbackFragment

class AssignmentFeedbackActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        // A missing id becomes an empty string, so the fragment never receives a null argument.
        val occurenceId = intent.getStringExtra("occurenceID").orEmpty()
        addFragment(
            R.id.fragment_container,
            AssignmentFeedbackFragment().apply {
                arguments = Bundle().apply { putString("occurenceID", occurenceId) }
            },
            "Assignment Feedback Fragment")
    }

    companion object {
        /**
         * Every parameter may be null, and null values are still stored under their keys. onCreate
         * then turns a null id into an empty string.
         */
        fun createIntent(
            context: Context?,
            occurenceID: String?,
            source: String?,
            clubType: String?
        ): Intent {
            val intent = Intent(context, AssignmentFeedbackActivity::class.java).apply {
                putExtra("occurenceID", occurenceID)
                putExtra("source", source)
                putExtra("clubType",clubType)
            }
            return intent
        }
    }
}
