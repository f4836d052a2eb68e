/*
 * Shows a success screen for an onboarding story step, driven by an OnboardStoryTab from the
 * arguments. Every resume posts a bus event, tracks the step as completed, and asks the shared
 * HomeViewModel to set the BMart onboarding state to FORM. It then binds and animates the texts
 * and configures the submit button. A tap hands the tab's tap action to tapActionCallback, which
 * the host sets; while it is null, taps do nothing.
 */
package app.onboard.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import animation.animateIn
import animation.animateInDelayed
import app.listeners.BaseFragment
import com.syvedex.R
import com.syvedex.bmart.BMartObState
import com.syvedex.bmart.BMartObStateUpdateRequest
import com.syvedex.home.viewmodel.HomeViewModel
import com.syvedex.onboard.data.OnboardStoryTab
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.utils.bindTextCommon
import app.analytics.OnboardPrefs
import app.analytics.gone
import app.databinding2.ActionCardBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.EventNames

class OnboardStorySuccessFragment : BaseFragment() {

    /**
     * Exposed as a plain field for the host to assign. This fragment only ever invokes it with
     * isBack set to false.
     */
    @JvmField
    var tapActionCallback: ((isBack: Boolean, actionType: HomeBaseResponse.TapAction?) -> Unit)? = null

    private var binding: ActionCardBinding? = null
    private val homeViewModel: HomeViewModel by sharedViewModel()
    private val userManager: OnboardPrefs by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate<ActionCardBinding>(
                inflater,
                R.layout.onboarding_story_success_fragment,
                container,
                false
            )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        if (binding == null) {
            return
        }
        val bindingVal = binding!!

        // Without a tab, neither the event, the tracking nor the state update happens.
        val tab = arguments?.getParcelable<OnboardStoryTab>("tab_data") ?: return

        // Because this runs in onResume, the bus event, tracking and state update repeat each time
        // the fragment returns to the foreground.
        EventBus.getDefault().post(EventNames.busEvent())
        getEventTracker().trackEvent(
            "bmart ob step completed",
            hashMapOf("step" to "CHAT_INTRO")
        )

        homeViewModel.updateBMartObState(
            BMartObStateUpdateRequest().apply {
                state = BMartObState.FORM
            }
        )

        // Note the crossover: subtitleText shows tab.title, and titleText below shows
        // tab.subTitle. Each view is hidden when its text is null or empty.
        tab.title?.let { bindingVal.subtitleText.bindTextCommon(it) }
        bindingVal.subtitleText.visibility =
            if (tab.title?.text.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        bindingVal.subtitleText.animateIn(1000)

        bindingVal.titleText.animateInDelayed(1000, 1000)
        tab.subTitle?.let { bindingVal.titleText.bindTextCommon(it) }
        bindingVal.titleText.visibility = if (tab.subTitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // With a CTA, the button gets its text and is enabled; without one, the button is hidden
        // on the next lines.
        tab.cta?.let {
            this.binding?.submitButton?.text = it.text
            this.binding?.submitButton?.isEnabled = true
        }

        if (tab.cta == null) this.binding?.submitButton?.gone()

        // The listener is replaced on every resume, so only one is ever active.
        bindingVal.submitButton.setOnClickListener {
            tapActionCallback?.invoke(false, tab.cta?.tapAction)
        }
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
