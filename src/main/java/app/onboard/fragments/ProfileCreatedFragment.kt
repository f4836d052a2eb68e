/*
 * Shows the "profile created" onboarding step. onCreateView inflates the binding and onViewCreated
 * wires the title and action button. Each onResume logs a view event and fills the texts,
 * visibility and images from the "tab_data" parcelable, the "show_back" flag and the stored user
 * preferences. When the action button is tapped, the static onContinueClicked logs a click and
 * passes the button's current label to the shared AuthViewModel. Because onResume set that label
 * from ctaText, it must run before a tap.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.animation.AnimationUtils
import org.koin.android.ext.android.get
import app.databinding2.DetailCardBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import app.listeners.BaseMediaFragment
import app.listeners.ToolbarClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel

class ProfileCreatedFragment : BaseMediaFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * As a companion member, this can reach the private authViewModel of the fragment it is
         * given. It needs the binding whose action button was filled in onResume.
         */
        @JvmStatic
        fun onContinueClicked(
            fragment: ProfileCreatedFragment,
            binding: DetailCardBinding,
            view: View
        ) {
            fragment.eventTracker.logEvent("OBPROFILECREATEDCONTINUE CLICKED", HashMap())
            // Sends the visible button label, so whatever ctaText onResume put on the button is
            // what moveTo receives.
            fragment.authViewModel.moveTo(
                true,
                binding.actionButton.text.toString(),
                true
            )
        }
    }

    private var binding: DetailCardBinding? = null
    private val storeProvider: () -> ViewModelOwner = { ViewModelOwner(requireActivity(), requireActivity()) }
    /**
     * Uses the activity as the store owner, so it shares one AuthViewModel instance with other
     * fragments that resolve it this way.
     */
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>(ownerProducer = { storeProvider().storeOwner })
    }

    private val userManager: OnboardPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.get<OnboardPrefs>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_created, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        eventTracker.logEvent("OBPROFILECREATED VIEWED", HashMap())

        binding?.apply {
            val data = arguments?.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")
            // Gives false when the argument is missing or when the fragment has no arguments at
            // all.
            val showBackCta = arguments?.getBoolean("show_back", false) ?: false

            // Without tab data, nothing on the screen is filled in and the badge does not pulse.
            data?.let {
                // The placeholder user name is replaced by the name from the tab data when one is given
                var firstName = userManager.firstName
                if (firstName == "Guest Account" && !data.firstName.isNullOrEmpty()) {
                    firstName = data.firstName
                }
                // With a title of "Welcome" and a stored name of "Guest Account", but no name in
                // the tab data, this shows "Welcome" on the first line and "Guest Account!" on the
                // second.
                footerText.text = "${data?.title}\n$firstName!"
                if (!data.subtitle.isNullOrEmpty()) {
                    subtitleText.show()
                    subtitleText.text = data.subtitle
                } else {
                    subtitleText.hide()
                }
                // The title text is also clickable (see onViewCreated), so it is only shown when
                // the caller asked for a back control.
                titleText.visibility = if (showBackCta) View.VISIBLE else View.GONE
                actionButton.text = data.ctaText

                // Any other club type, including null, gets the beauty artwork.
                if (userManager.clubType == "CULINARY") {
                    badgeImage.setImageResource(R.drawable.thumbs_up_culinary)
                    iconImage.setImageResource(R.drawable.congrats_illustration_culinary)
                } else {
                    badgeImage.setImageResource(R.drawable.thumbs_up_beauty)
                    iconImage.setImageResource(R.drawable.congrats_illustration_makeup)
                }
                // Runs on every resume, so the badge pulses again each time the screen comes back.
                AnimationUtils.pulse(badgeImage)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            titleText.setOnClickListener(ToolbarClickListener(this@ProfileCreatedFragment, 2))
            actionButton.setOnClickListener(
                DialogClickListener(this@ProfileCreatedFragment, this, 0)
            )
        }
    }
}
