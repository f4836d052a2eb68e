/*
 * Routes the user to the right onboarding screen when the activity starts. It takes the flow from
 * the OBFLOW extra, or from userManager if the extra is missing, and starts from the stored
 * onboard state. The deep link's clubType parameter and the PRE-ONBOARDED state can then override
 * that step. The chosen step either adds a fragment to fragment_container or opens
 * OnBoardQuestionnaireActivity and closes this one.
 */
package com.syvedex.onboard.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.listeners.BaseActivity
import com.syvedex.R
import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import app.onboard.fragments.ClubSelectFragment
import app.onboard.fragments.OnBoardJourneyFragment
import app.onboard.fragments.OnBoardProfileFragment
import app.analytics.logWithTag
import java.util.Locale

class OnBoardProfileActivity : BaseActivity() {


    private var obFlow: VerifyOTPResponse.OnboardingFlow? = null


    private val viewModel by viewModels<AuthViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity)
        obFlow = intent.getSerializableExtra("OBFLOW") as VerifyOTPResponse.OnboardingFlow?
        var step = userManager.getOnboardState()
        if (obFlow == null) {
            obFlow = userManager.getObFlow()
        }
        if (obFlow == VerifyOTPResponse.OnboardingFlow.NEW || obFlow == VerifyOTPResponse.OnboardingFlow.NEW_FREE_TRIAL) {
            step = "JOURNEY"
        }
        val data = intent?.data?.toString() ?: ""
        logWithTag("<< data", data)
        val club = intent?.data?.getQueryParameter("clubType").toString().lowercase(Locale.getDefault())
        logWithTag("<< club", club)

        // A club type given in the deep link skips the club selection
        var hasClub = false
        val clubType = intent?.getData()?.getQueryParameter("clubType")?.lowercase(Locale.getDefault())
        // Matching ignores case: clubType=Beauty stores club type 1, clubType=culinary stores 2,
        // and any other value leaves hasClub false.
        if (clubType == "BEAUTY".lowercase(Locale.getDefault())) {
            userManager.setClubType(1)
            hasClub = true
        } else if (clubType == "CULINARY".lowercase(Locale.getDefault())) {
            userManager.setClubType(2)
            hasClub = true
        }

        // Only PRE-ONBOARDED users get step-based routing; every other state goes straight to the
        // journey screen.
        if (userManager.getState() == "PRE-ONBOARDED") {
            val showClubSelect = userManager.getBoolean("ob_show_club_select", true)
            if (showClubSelect == true && !hasClub) {
                step = "CLUB_SELECT"
            }

            if (obFlow == VerifyOTPResponse.OnboardingFlow.TAB_DIRECT){
                step = "TAB_DIRECT"
            }

            when (step) {
                "JOURNEY" -> showJourneyFragment()
                "NEW_ON_BOARD", "TAB_DIRECT" -> {
                    val intent = Intent(this, OnBoardQuestionnaireActivity::class.java)
                    intent.data = this.intent?.data
                    // Copies the deep link and extras so the questionnaire screen receives the
                    // same clubType and OBFLOW values.
                    intent.replaceExtras(this.intent?.extras)
                    startActivity(intent)
                    finish()
                    userManager.setOnboardState(4)
                }
                "PROFILE" -> {
                    addFragment(
                        R.id.fragment_container,
                        OnBoardProfileFragment(), "OnBoard Profile")
                }

                "CLUB_SELECT" -> {
                    addFragment(
                        R.id.fragment_container,
                        ClubSelectFragment(), "Club Select")
                }
                else -> {
                    addFragment(
                        R.id.fragment_container,
                        OnBoardProfileFragment(), "OnBoard Profile")
                }
            }
        } else {
            showJourneyFragment()
        }
    }

    fun showJourneyFragment() {
        // The bundle may hold a null flow when neither the intent nor userManager supplied one.
        val obFlow = obFlow
        val bundle = Bundle()
        bundle.putSerializable("obflow", obFlow)
        val fragment: Fragment = OnBoardJourneyFragment()
        fragment.arguments = bundle
        addFragment( R.id.fragment_container, fragment, "OnBoard Journey" )
    }

}
