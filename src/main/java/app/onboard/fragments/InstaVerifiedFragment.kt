/*
 * Shows the verified step of the Insta onboarding flow and moves the user on once a username
 * arrives. The primary button asks the activity-shared AuthViewModel for user details, and the
 * observer on its instaUsername picks the next step. A non-empty value pushes the portfolio screen
 * into the parent flow's child container; an empty one resets the avatar. The secondary button
 * hands control back to the parent InstaFlowFragment's user-input step, and onResume redraws the
 * header and replays the icon and button animations each time the screen returns.
 */
package app.onboard.fragments

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.analytics.show
import app.databinding2.DualButtonBinding
import app.dialog.getDrawableCompat
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InstaVerifiedFragment : BaseMediaFragment() {
    private var binding: DualButtonBinding? = null
    /**
     * Obtained with Koin's sharedViewModel, so the instance belongs to the host activity and a
     * username set by other steps of the flow reaches this fragment's observer.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    /**
     * Kept on the fragment rather than the view, so it survives the view being rebuilt when the
     * user comes back from the portfolio screen.
     */
    private var portfolioLaunched = false

    val userManager: OnboardPrefs by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_insta_verified,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.secondaryButton?.setOnClickListener { switchToUserInput() }
        binding?.primaryButton?.setOnClickListener { handlePrimaryButtonClick() }
        // The view is the lifecycle owner here; isAdded skips updates while the fragment is
        // detached.
        var skipStoredUsername = portfolioLaunched && !authViewModel.instaUsername.value.isNullOrEmpty()
        authViewModel.instaUsername.observe(viewLifecycleOwner) {
            // LiveData replays its current value to a new observer, so after a portfolio launch
            // that replay is swallowed once. For example, with portfolioLaunched true and a stored
            // value of "abc", the first callback is skipped and only a later change is acted on.
            if (skipStoredUsername) {
                skipStoredUsername = false
                return@observe
            }
            if (isAdded) {
                binding?.apply {
                    // A received username moves the flow on to the portfolio screen
                    if (it.isNotEmpty()) {
                        launchPortfolioCraeted()
                    } else {
                        contentPanel.avatar.setImageResource(R.drawable.profile_pic_placeholder)
                    }
                }
            }
        }
    }

    private fun switchToUserInput() {
        // Does nothing without a parent. A parent that is not an InstaFlowFragment makes the cast
        // throw, so this fragment must be hosted inside that flow.
        parentFragment?.let {
            (it as InstaFlowFragment).apply {
                switchToUserInputFragment()
            }
        }
    }

    private fun launchPortfolioCraeted() {
        portfolioLaunched = true
        (parentFragment as InstaFlowFragment).apply {
            // The portfolio screen reads the flow's tab (its "portfolio ready" texts), as the flow's other steps do.
            val portfolioCreatedFragment = PortfolioCreatedFragment().also { it.arguments = arguments }
            // Runs on the parent's childFragmentManager and goes on the back stack, so back pops
            // to this fragment and rebuilds its view, where skipStoredUsername blocks a second
            // launch.
            childFragmentManager.beginTransaction()
                .replace(R.id.child_fragment_container, portfolioCreatedFragment, "portfolio_created_fragment")
                .addToBackStack("portfolio_created_fragment")
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            contentPanel.icon.gone()
            contentPanel.title.text = "${userManager.firstName} ${userManager.lastName}"
            // Only the exact value "CULINARY" gets the yellow icon and background; any other club
            // type gets red.
            if (userManager.clubType == "CULINARY") {
                iconView.setImageResource(R.drawable.insta_verified_yellow)
                iconView.background = iconView.context.getDrawableCompat(R.drawable.insta_verified_yellow_bg)
            } else {
                iconView.setImageResource(R.drawable.insta_verified_red)
                iconView.background = iconView.context.getDrawableCompat(R.drawable.insta_verified_red_bg)
            }
            contentPanel.separator.show()
            // Both scale animators run together for 1000 ms and shrink the icon to half size,
            // while the upward slide below finishes in 500 ms.
            ObjectAnimator.ofFloat(iconView, View.SCALE_Y, 0.5f).setDuration(1000).start()
            ObjectAnimator.ofFloat(iconView, View.SCALE_X, 0.5f).setDuration(1000).start()
            // ViewPropertyAnimator starts on its own without start(). translationY is an absolute
            // target, so replaying this on each resume leaves the icon at -200 px rather than
            // moving it further.
            iconView.animate().translationY(-200.0f).withEndAction {
                contentPanel.icon.gone()
            }.setDuration(500)
            contentPanel.avatar.setImageResource(R.drawable.profile_pic_placeholder)
            // The primary button appears only once the container's slide ends, and only if the
            // fragment is still attached at that moment.
            secondaryContainer.animate().translationY(-300.0f).withEndAction {
                if (isAdded) primaryButton.show()
            }.setDuration(500)
            contentPanel.avatar.show()
        }
    }

    private fun handlePrimaryButtonClick() {
        // Only starts the view model's user-detail request; this method reads no result back.
        authViewModel.getUserDetail()
    }
}
