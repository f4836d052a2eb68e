/*
 * Hosts the profile detail editor and the screens pushed on top of it, such as link creation,
 * profile preview and video. onCreate adds the editor fragment and logs the landing with the
 * caller's source. onBackPressed pops those overlay screens, but routes back presses on the editor
 * itself through its unsaved-changes dialog. onNewIntent forwards a "code" extra to
 * InstaViewModel.
 */
package com.syvedex.profile.ui.activity

import app.analytics.AnalyticsTracker
import app.analytics.show
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.insta.viewmodel.InstaViewModel
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import app.listeners.VideoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ui.LinkCreationFragment
import app.profile.ui.ProfileDetailFragment
import app.profile.ui.ViewProfileFragment

class ProfileDetailActivity : BaseActivity() {

    /**
     * Held so that back handling can re-show the editor's toolbar and call its unsaved dialog.
     */
    private var profileDetailFragment: ProfileDetailFragment? = null
    private lateinit var binding: ProgressOverlayBinding
    private val instaViewModel: InstaViewModel by viewModel()

    companion object {
        fun createIntent(
            context: Context,
            source: String?
        ): Intent {
            return Intent(context, ProfileDetailActivity::class.java).apply {
                putExtra("source", source)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val code = intent?.getStringExtra("code")
        // A missing code is sent as "-1".
        instaViewModel.setAuthorizationCode(code ?: "-1")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.fragment_activity
        )
        profileDetailFragment = ProfileDetailFragment()
        addFragment(
            R.id.fragment_container,
            profileDetailFragment!!,
            "profile detail Fragment"
        )

        // Null when no source was passed; it is logged as is.
        val source = intent?.getStringExtra("source")
        eventTracker.trackEventOptional(
            "PROFILE SCREEN DETAIL LANDED",
            source
        )
    }

    override fun onBackPressed() {
        // screens opened on top of the profile detail are simply popped
        if (supportFragmentManager.fragments.last() is LinkCreationFragment ||
            supportFragmentManager.fragments.last() is ViewProfileFragment ||
            supportFragmentManager.fragments.last() is VideoFragment
        ) {
            popBackStackOrExit(true)
            // back on the editor: its toolbar, which the preview hid, shows again
            profileDetailFragment?.binding?.toolbar?.show()
        } else {
            // With the editor on top, the back press goes to the editor's unsaved-changes dialog
            // instead of closing the activity.
            profileDetailFragment?.showUnsavedDialog()
        }
    }
}
