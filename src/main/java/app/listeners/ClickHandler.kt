/*
 * Dispatches a click by an action code fixed at construction, casting the target to the screen
 * that code belongs to. The four named constants cover language selection, photo viewer back,
 * skipping the Instagram connect step and login back. Any other code is taken as a profile share,
 * so the target must then be a ViewProfileFragment.
 */
package app.listeners

import android.view.View
import app.profile.ui.ViewProfileFragment
import com.syvedex.R
import com.syvedex.base.ui.MultiLingualFullVideoActivity
import com.syvedex.groups.ui.PhotoViewerActivity
import app.onboard.fragments.InstaConnectFragment
import app.onboard.fragments.InstaFlowFragment
import app.onboard.fragments.LoginFragment
import app.onboard.fragments.UnlockPortfolioFragment

class ClickHandler(val target: Any, val action: Int) :
    View.OnClickListener {

    companion object {
        private const val FILTER_CLICK = 0
        private const val BACK_CLICK = 1
        private const val SKIP_CLICK = 2
        private const val LOGIN_BACK_CLICK = 3
    }

    override fun onClick(v: View?) {
        when (action) {
            FILTER_CLICK -> (target as MultiLingualFullVideoActivity).onLanguageDialogRequested(v!!)
            BACK_CLICK -> (target as PhotoViewerActivity).onBackPressed()
            SKIP_CLICK -> onSkipClicked(target as InstaConnectFragment)
            LOGIN_BACK_CLICK -> onLoginBackClicked(target as LoginFragment, v)
            else -> onViewProfileShareClicked(target as ViewProfileFragment)
        }
    }

    /**
     * Skipping the connect step swaps the parent flow's child container to the portfolio unlock
     * screen and logs the skip. parentFragment must be an InstaFlowFragment, or the cast throws.
     */
    private fun onSkipClicked(fragment: InstaConnectFragment) = with(fragment) {
        val portfolioUnlockFragment = UnlockPortfolioFragment()

        with(parentFragment as InstaFlowFragment) {
            childFragmentManager.beginTransaction().run {
                replace(R.id.child_fragment_container, portfolioUnlockFragment, "portfolio_unlock_fragment")
                // The back-stack entry lets back return from the unlock screen to the connect
                // screen.
                addToBackStack("portfolio_unlock_fragment")
                commit()
            }
            eventTracker.logEventWithFlags("OBSKIP CLICKED", hashMapOf("source" to "connectInstagram"))
        }
    }

    private fun onLoginBackClicked(fragment: LoginFragment, view: View?) =
        with(fragment) {
            onBackClicked(view)
        }

    private fun onViewProfileShareClicked(fragment: ViewProfileFragment) = with(fragment) {
        // Logs before sharing, with source "Sticky CTA", which keeps these events apart from the
        // "Share Button" ones.
        eventTracker.trackEventOptional("CLICKED ON SHARE MEMBER PROFILE", "Sticky CTA")
        shareProfile()
    }


}
