/*
 * The final onboarding screen fills its texts from the "data" argument. On a CTA click it opens
 * HomeActivity as a fresh task, carrying over the current activity's intent data and extras. It
 * then finishes this activity and logs the click.
 */
package app.onboard.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.PrefsStore
import app.databinding2.LottieBinding
import app.listeners.BaseMediaFragment
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.onboard.data.UpdateQuestionnaireResponse
import org.koin.android.ext.android.inject

class WelcomeOnboardFragment : BaseMediaFragment() {

    private var binding: LottieBinding? = null

    private val sharedPrefHelper: PrefsStore by inject()

    private val userManager: OnboardPrefs by inject()

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_welcome_onboard, container, false
        )
        return binding?.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the layout's default texts but still wires the button.
        val data = arguments?.getParcelable<UpdateQuestionnaireResponse?>("data")
        binding?.apply {
            data?.data?.apply {
                subtitleText.text = title
                titleText.text = description
                actionButton.text = ctaText
            }
            actionButton.setOnClickListener { onHomeCtaClicked(this, it) }
        }
    }

    fun onHomeCtaClicked(binding: LottieBinding, it: View) {
        // A pending deeplink whose URL contains "claimFreeOffering" is cleared from userManager
        // before home opens.
        var isClaimOffering: Boolean = userManager.deeplink?.url?.contains("claimFreeOffering") ?: false

        if (isClaimOffering){
            userManager.clearDeeplink()
        }

        val intent = Intent(requireContext(), HomeActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes the existing activities in the task, so back
        // cannot return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.data = activity?.intent?.data
        intent.replaceExtras(activity?.intent?.extras)
        startActivity(intent)
        activity?.finish()
        // The event is still sent after finish(), which only schedules the activity's teardown.
        eventTracker.trackEvent(
            "CLICKED ON CTA",
            hashMapOf("source" to "New OnBoarding Screen", "type" to binding.actionButton.text.toString())
        )
    }
}
