/*
 * Opens a profile screen: newIntent packs the profile id and flags into Intent extras, and
 * onCreate reads them back under the same keys, logs a landing event and places
 * ViewProfileFragment in the container of the fragment_activity layout. A missing id falls back to
 * the current user, so the fragment always gets an id.
 */
package com.syvedex.profile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.syvedex.R

import app.listeners.BaseActivity
import app.databinding2.ProgressOverlayBinding
import app.profile.ui.ViewProfileFragment

import java.util.HashMap

class ViewProfileActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys written here must match the strings onCreate reads, since the two share
         * no constants.
         */
        fun newIntent(
            context: Context,
            influncerId: String,
            isSharing: Boolean = false,
            source: String?,
            redirectToCertificates: Boolean = false,
            clubType : String? = null
        ): Intent {
            val intent = Intent(context, ViewProfileActivity::class.java)
            intent.apply {

                putExtra("influncer_id", influncerId)
                putExtra("source", source)
                putExtra("isSharing", isSharing)
                putExtra("clubType", clubType)
                putExtra("redirectToCertificates", redirectToCertificates)
            }
            return intent
        }
    }

    private var binding: ProgressOverlayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProgressOverlayBinding>(this, R.layout.fragment_activity)




        // A null extra takes userManager.id here; the check below handles an id passed as an empty
        // string.
        var influencerId = intent.getStringExtra("influncer_id") ?: userManager.id
        var isSharing = intent.getBooleanExtra("isSharing", false)
        // An empty id falls back to the current user's own profile in sharing mode
        if (influencerId.isEmpty()) {
            influencerId = userManager.id
            isSharing = true
        }
        val redirectToCertificates = intent.getBooleanExtra("redirectToCertificates", false)
        val source = intent?.getStringExtra("source")
        val data = HashMap<String, String>().apply {
            // Kotlin turns a null source into the text "null", so the event map always holds a
            // value for this key.
            put("source", source.toString())
            put("userId", influencerId)
            put("userName", userManager.name)
        }

        eventTracker.logEvent("VIEW PROFILE SCREEN LANDED", data)
        addFragment(
            R.id.fragment_container,
            ViewProfileFragment.newInstance(
                influencerId,
                isSharing,
                redirectToCertificates,
                false
            ),
            "view profile  Fragment"
        )
    }

}
