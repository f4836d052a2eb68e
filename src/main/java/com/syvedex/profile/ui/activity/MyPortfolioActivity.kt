/*
 * Hosts the portfolio editor fragment for a ProfileData passed in the intent and controls how the
 * user leaves it. onCreate copies the intent extras into the fragment's arguments under the
 * fragment's own keys. The fragment calls onDoneClicked, which returns the data as the activity
 * result and saves the portfolio through ProfileViewModel before closing. onBackPressed checks the
 * view model's portfolioGotChanged flag and, when it is set, shows a save-or-discard dialog
 * instead of closing.
 */
package com.syvedex.profile.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.common.resource.Resource
import app.profile.clubswitch.PortfolioDialogClickListener
import app.profile.model.ProfileDataRequest
import com.syvedex.R
import com.syvedex.profile.data.ProfileData
import com.syvedex.profile.viewmodel.ProfileViewModel
import app.databinding2.ProgressOverlayBinding
import app.listeners.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ui.MyPortfolioFragment

class MyPortfolioActivity : BaseActivity(), MyPortfolioFragment.DoneClickListener {

    private lateinit var binding: ProgressOverlayBinding
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set in onCreate from the "data" extra and sent back to the caller in onDoneClicked.
     */
    lateinit var profileData: ProfileData

    companion object IntentFactory {
        /**
         * The two booleans default to false, and "clubType" is put only when a value is given.
         */
        fun createIntent(
            context: Context, profileData: ProfileData, containsNewShowcaseLook: Boolean? = false,
            addLook: Boolean? = false, clubType: String?
        ): Intent =
            Intent(context, MyPortfolioActivity::class.java).apply {
                putExtra("data", profileData)
                putExtra("containsNewShowcaseLook", containsNewShowcaseLook)
                putExtra("addLook", addLook)
                clubType?.let {
                    putExtra("clubType", it)
                }
            }
    }

    /**
     * Calls the superclass directly, so this class's onBackPressed and its dialog are skipped and
     * the unsaved changes are dropped.
     */
    private fun onDiscardClicked(dialog: DialogInterface?, which: Int) {
        super.onBackPressed()
    }

    override fun onDoneClicked() {
        // Reuses the launching intent as the result, so the caller gets its original extras back
        // plus the current profileData.
        val intent = intent
        intent.putExtra("data", profileData)
        setResult(Activity.RESULT_OK, intent)
        // Cleared before saving so that a back press during or after the save closes without
        // prompting again.
        profileViewModel.portfolioGotChanged = false
        // Saves the portfolio first and leaves once it is saved.
        profileViewModel.updatePortFolioLiveData.observe(this) { if (it.status == Resource.Status.SUCCESS) super.onBackPressed() }
        // The request carries only the portfolio results, tagged "portfolio".
        profileViewModel.updatePortFolio(ProfileDataRequest(portfolio = profileData.portfolio?.results), "portfolio")
    }

    override fun onBackPressed() {
        if (profileViewModel.portfolioGotChanged) {
            val builder: AlertDialog.Builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                    AlertDialog.Builder(
                        ContextThemeWrapper(
                            this,
                            android.R.style.Theme_DeviceDefault_Dialog_Alert
                        )
                    ) else AlertDialog.Builder(this)
            builder.apply {
                setTitle(resources.getString(R.string.unsave_change))
                setMessage(resources.getString(R.string.unsave_change_msg))
                // The save button is handled by PortfolioDialogClickListener, which is given this
                // activity.
                setPositiveButton(
                    resources.getString(R.string.save),
                    PortfolioDialogClickListener(this@MyPortfolioActivity)
                )
                setNegativeButton(resources.getString(R.string.discard))
                { dialog, which ->
                    onDiscardClicked(dialog, which)
                }
            }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this, R.layout.fragment_activity
            )
        val data: ProfileData? = this.intent?.getParcelableExtra("data")
        // These are nullable only because of intent?.; null is turned into false when the bundle
        // is filled.
        val containsNewShowcaseLook: Boolean? =
            this.intent?.getBooleanExtra("containsNewShowcaseLook", false)
        val addNewLook: Boolean? = this.intent?.getBooleanExtra("addLook", false)
        data?.let { profileData = it }
        // The fragment reads different keys: "data" becomes "profileDataFrom" and
        // "containsNewShowcaseLook" becomes "doesContainNewShowcaseLook", while "addLook" keeps
        // its name.
        val bundle = Bundle()
        bundle.putParcelable("profileDataFrom", profileData)
        bundle.putBoolean("doesContainNewShowcaseLook", containsNewShowcaseLook ?: false)
        bundle.putBoolean("addLook", addNewLook ?: false)
        val frag: MyPortfolioFragment =
            MyPortfolioFragment().apply {
                arguments = bundle
            }
        addFragment(R.id.fragment_container, frag, "my portfolio Fragment")
    }
}
