/*
 * Hosts a course criteria fragment. onCreate sets the shared workshop layout and logs a landing
 * event with the source and course type extras. It then passes the title, course type and batch
 * code to a CourseCriteriaFragment as arguments and adds that fragment to the fragment_container
 * view.
 */
package com.syvedex.workshop.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.listeners.BaseActivity
import com.syvedex.R
import app.databinding2.FragmentContainerBinding2
import app.home2.CourseCriteriaFragment

class CourseCriteriaActivity: BaseActivity() {
    private var binding: FragmentContainerBinding2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_workshop)
        val source: String? = intent?.getStringExtra("source")
        val courseType = intent?.getStringExtra("courseType")
        val title = intent?.getStringExtra("title")
        val batchCode = intent?.getStringExtra("batchCode")
        eventTracker.trackEventOptional("COURSE SCREEN LANDED", source, courseType)

        // The courseType extra is stored under the key "type", which is the name the fragment
        // arguments use. Extras that are absent are stored as null values.
        val bundle = bundleOf("title" to title, "type" to courseType)
        bundle.putString("batchCode",batchCode)
        val courseCriteriaFragment: Fragment = CourseCriteriaFragment()
        courseCriteriaFragment.arguments = bundle
        addFragment(R.id.fragment_container, courseCriteriaFragment, "Course Criteria Fragment")
    }

}
