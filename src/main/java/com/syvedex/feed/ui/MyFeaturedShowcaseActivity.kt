/*
 * Hosts one ShowcaseSingleFragment in the fragment_activity layout and chooses that fragment's
 * arguments from the launching intent's extras. createIntent packs only a showcaseId and a source.
 * onCreate sets the layout first, then reads the extras. In both of its branches it adds the
 * fragment under the same tag.
 */
package com.syvedex.feed.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.feed2.ShowcaseSingleFragment
import util.BundleUtils

import com.syvedex.R

class MyFeaturedShowcaseActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    companion object {
        @JvmStatic
        fun createIntent(context: Context?, showcaseId: String?, source: String?): Intent {
            // Only source and showcaseId are set here. An intent built by this method therefore
            // carries no id or type, and onCreate takes the showcaseId branch.
            return Intent(context, MyFeaturedShowcaseActivity::class.java).apply {
                putExtra("source", source)
                putExtra("showcaseId", showcaseId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val source = intent?.getStringExtra("source")
        // Missing type and id extras become empty strings, so the check below treats absent and
        // empty the same way. For example, id "a1" with no type falls through to the showcaseId
        // branch.
        val type = intent?.getStringExtra("type") ?: ""
        val id = intent?.getStringExtra("id") ?: ""
        // A single item is opened when both id and type are given, otherwise the showcase by its id
        if(id.isNotEmpty() && type.isNotEmpty()) {
            val args = BundleUtils.create("id", id, "type", type)
            val fragment = ShowcaseSingleFragment()
            fragment.arguments = args
            addFragment(
                R.id.fragment_container,
                fragment,
                "Featured Single Fragment"
            )
        } else {
            // If the showcaseId extra is absent, the fragment receives an empty string rather than
            // null.
            val showCaseId = intent?.getStringExtra("showcaseId") ?: ""
            addFragment(
                R.id.fragment_container,
                ShowcaseSingleFragment().apply {
                    arguments = Bundle().apply {
                        putString("showcaseId", showCaseId)
                    }
                },
                "Featured Single Fragment"
            )
        }

    }
}
