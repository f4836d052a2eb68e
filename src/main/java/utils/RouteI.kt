package utils

import android.app.Activity
import android.content.Intent
import com.syvedex.onboard.ui.activity.OnBoardingActivity

/**
 * Routes shared by screens outside the main navigation.
 */
object RouteI {
    object Base {
        /**
         * Sends the user to sign in again (the onboarding screen, which starts with login) and
         * closes [activity].
         */
        @JvmStatic
        fun conformLogin(activity: Activity) {
            activity.startActivity(
                Intent(activity, OnBoardingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            activity.finish()
        }
    }
}
