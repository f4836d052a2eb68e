/*
 * Hosts an AssignmentMembersFragment for one occurrence, created through newInstance with false
 * and the occurrence id taken from the launching intent.
 */
package com.syvedex.assignment.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.observers.AssignmentMembersFragment

class AssignmentExpertMembersActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)
        // The key is "occurenceId" with a lower-case d, unlike the "occurenceID" key the feedback
        // and view screens read. A missing extra becomes an empty string, not null.
        val occurrenceId = intent.getStringExtra("occurenceId").orEmpty()
        addFragment(
            R.id.fragment_container,
            AssignmentMembersFragment.newInstance(false, occurrenceId),
            "Assignment Members Fragment"
        )
    }
}
