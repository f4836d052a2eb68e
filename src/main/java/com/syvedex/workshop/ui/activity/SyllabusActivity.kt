/*
 * Shows a syllabus screen by copying the title, course type and batch code extras from the launch
 * Intent into the arguments of a SyllabusFragment placed in fragment_container. A missing string
 * extra becomes an empty string, so none of these three arguments is ever null.
 */
package com.syvedex.workshop.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import com.syvedex.R
import androidx.core.os.bundleOf
import app.databinding2.FragmentContainerBinding2
import app.home2.SyllabusFragment

class SyllabusActivity: BaseActivity() {
    private var binding: FragmentContainerBinding2?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop)
        val source = intent?.getStringExtra("source")
        val title = intent?.getStringExtra("title")?: ""
        val batchCode = intent?.getStringExtra("batchCode")?: ""
        val courseType = intent?.getStringExtra("courseType")?: ""
        val bundle = bundleOf("title" to title, "courseType" to
            courseType
        )
        bundle.putString("batchCode", batchCode)
        val syllabusFragment = SyllabusFragment()
        syllabusFragment.arguments = bundle
        addFragment(R.id.fragment_container, syllabusFragment, " Syllabus Fragment")
    }

}
