package com.syvedex.workshop.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.syvedex.R
import databinding.ActivityWorkshopBinding
import app.home2.SyllabusFragment
import helpers.BundleHelper

class SyllabusActivity: BaseActivity() {
    private var binding: ActivityWorkshopBinding?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop)
        val source = intent?.getStringExtra("source")
        // Missing values become empty strings, so the fragment never gets null for title,
        // batchCode or courseType.
        val title = intent?.getStringExtra("title")?: ""
        val batchCode = intent?.getStringExtra("batchCode")?: ""
        val courseType = intent?.getStringExtra("courseType")?: ""
        val bundle = BundleHelper.of("title", title, "courseType",
            courseType
        )
        // batchCode goes into the same bundle, so all three values reach the fragment as its
        // arguments.
        bundle.putString("batchCode", batchCode)
        val syllabusFragment = SyllabusFragment()
        syllabusFragment.arguments = bundle
        addFragment(R.id.fragment_container, syllabusFragment, " Syllabus Fragment")
    }

}
