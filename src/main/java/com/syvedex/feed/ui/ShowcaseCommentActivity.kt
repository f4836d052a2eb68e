/*
 * Opens the comment screen for one showcase post by hosting a ShowcaseCommentFragment.
 * createIntent writes six extras under snake_case keys. onCreate reads the same keys back, applies
 * defaults and passes them to ShowcaseCommentFragment.newInstance. The key strings in both methods
 * must match, or the fragment quietly receives default values.
 */
package com.syvedex.feed.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.groups.ui2.ShowcaseCommentFragment

import com.syvedex.R
import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseCommentActivity : BaseActivity() {
    private var binding: ProgressOverlayBinding? = null

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context?,
            source: String?,
            postId: String?,
            memberName: String?,
            position: Int,
            openKeyboard: Boolean,
            post: ShowcaseResponse.ShowCaseItem?
        ): Intent {
            return Intent(context, ShowcaseCommentActivity::class.java).apply {
                putExtra("source", source)
                putExtra("post_id", postId)
                putExtra("member_name", memberName)
                putExtra("position", position)
                putExtra("open_keyboard", openKeyboard)
                // The post is stored as a Parcelable extra and read back in onCreate with
                // getParcelableExtra, so ShowCaseItem must implement Parcelable.
                putExtra("post", post)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // The defaults are source FEED, an empty post id and member name, position 0 and the
        // keyboard closed. The post stays null when it is absent.
        val source = intent?.getStringExtra("source") ?: "FEED"
        val postId = intent?.getStringExtra("post_id") ?: ""
        val memberName = intent?.getStringExtra("member_name") ?: ""
        // The trailing elvis only applies when intent is null, because getIntExtra already falls
        // back to 0.
        val position = intent?.getIntExtra("position", 0) ?: 0
        val openKeyboard = intent?.getBooleanExtra("open_keyboard", false) ?: false
        val post = intent?.getParcelableExtra<ShowcaseResponse.ShowCaseItem>("post")

        addFragment(
            R.id.fragment_container,
            ShowcaseCommentFragment.newInstance(postId, memberName, position, source, openKeyboard, post),
            "Showcase Comment Fragment"
        )
    }
}
