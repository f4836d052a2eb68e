/*
 * Shows the personal info form in one fragment and lets that fragment decide what happens on back,
 * so unsaved edits can be confirmed or discarded.
 */
package com.syvedex.profile.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.profile.ui.PersonalInfoFragment

class PersonalInfoActivity : BaseActivity() {

    /**
     * Kept as a field so onBackPressed can reach the same instance that onCreate added.
     */
    lateinit var personalInfoFragment: PersonalInfoFragment
    private lateinit var binding: ProgressOverlayBinding

    /**
     * Never calls super; whether the screen closes is left to confirmDiscardChanges.
     */
    override fun onBackPressed() {
        personalInfoFragment.confirmDiscardChanges()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        personalInfoFragment = PersonalInfoFragment()
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        addFragment(
            R.id.fragment_container, personalInfoFragment,
            "personal info Fragment"
        )
    }
}
