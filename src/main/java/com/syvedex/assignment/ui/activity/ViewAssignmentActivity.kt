/*
 * Shows one assignment occurrence by hosting a ViewAssignmentFragment. createIntent stores the id
 * under "occurenceID", and onCreate passes it to the fragment under the same key.
 */
package com.syvedex.assignment.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.ViewAssignmentFragment

class ViewAssignmentActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This read comes before setContentView, but only the intent is involved, so the order
        // makes no difference. A missing id becomes an empty string.
        val occurenceId =  intent.getStringExtra("occurenceID").orEmpty()
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        addFragment(R.id.fragment_container, ViewAssignmentFragment().apply {
            arguments = Bundle().apply {
                putString("occurenceID", occurenceId)
            }
        }, "View assignment Fragment")
    }

    companion object {
        /**
         * Writes the same "occurenceID" key that onCreate reads. Source and clubType are added
         * alongside it as extras, and null values are stored as they are.
         */
        fun createIntent(
            context: Context?,
            occurenceID: String?,
            source: String?,
            clubType: String?,
        ): Intent {
            return Intent(context, ViewAssignmentActivity::class.java).apply {
                putExtra("occurenceID", occurenceID)
                putExtra("source", source)
                putExtra("clubType",clubType)
            }
        }
    }
}
