/*
 * Builds the logout handler for AccountFragment as a lambda, so the work runs only when it is
 * invoked. It sends the logout request with the stored token and device id, clears local
 * preferences, signs the user out of Intercom, WebEngage and Razorpay, wipes the cache directory,
 * then opens onboarding and finishes the current activity.
 */
package app.profile.ui

import android.content.Intent
import app.analytics.SendBirdErrorHandler
import com.syvedex.onboard.ui.activity.OnBoardingActivity
import com.razorpay.Checkout
import com.sendbird.android.SendBird
import com.webengage.sdk.android.WebEngage
import io.intercom.android.sdk.Intercom

fun logoutAction(fragment: AccountFragment): () -> Unit = {
    fragment.apply {
        eventTracker.trackSimpleEvent("CLICKED ON LOGOUT")
        // The token and device id are read here, before clearAll erases them.
        homeViewModel.logout(
            "Bearer ${userManager.getAuthToken()}",
            userManager.getDeviceId()
        )
        val context = requireContext()
        userManager.apply {
            clearAll()
            Intercom.client().apply { logout() }
            WebEngage.get().user().logout()
            context.cacheDir.deleteRecursively()
            Checkout.clearUserData(context)
            if (getBoolean("user_entered_live", false) == true) {
                SendBird.connect(id, SendBirdErrorHandler(context))
            }
            val intent = Intent(requireActivity(), OnBoardingActivity::class.java)
            // Finishing the current activity after starting onboarding keeps Back from returning
            // to the logged-out screen.
            startActivity(intent)
            requireActivity().finish()
        }
    }
}
