/*
 * Runs an onboarding step that asks the user to connect Instagram. onCreateView inflates the
 * binding that onViewCreated and onResume then use: onViewCreated attaches the two click
 * listeners, and each onResume logs a view event, picks the header icon from the stored club flag
 * and rebuilds the call-to-action rows from the "tab_data" argument. The skip button starts hidden
 * on every resume, and a callback on skipHandler shows it after a delay. onPause clears that
 * callback, so it cannot fire while the screen is paused.
 */
package app.onboard.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.invisible
import app.analytics.visible
import android.widget.LinearLayout
import org.koin.android.ext.android.get
import app.databinding2.InstaConnectBaseBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import app.listeners.BaseMediaFragment
import app.listeners.ClickHandler
import app.observers.ClickDispatcher
import app.ui.cards.IconDescView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.syvedex.R
import com.syvedex.onboard.data.QuestionnaireResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import com.syvedex.uikit.data.DescIcon

class InstaConnectFragment : BaseMediaFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null until onCreateView runs; the safe-call apply blocks do nothing while it is null.
     */
    private var binding: InstaConnectBaseBinding? = null
    /**
     * Bound to the main looper, so the delayed callback that shows the skip button runs on the UI
     * thread.
     */
    private val skipHandler = Handler(Looper.getMainLooper())
    private val storeProvider: () -> ViewModelOwner = { ViewModelOwner(requireActivity(), requireActivity()) }
    /**
     * The store owner is the activity, so other screens that resolve AuthViewModel the same way
     * get the same instance; it is created on first access, which needs an attached activity.
     */
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>(ownerProducer = { storeProvider().storeOwner })
    }

    private val userManager: OnboardPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.get<OnboardPrefs>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insta_connect, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        eventTracker.logEvent("CONNECTINSTAGRAM VIEWED", HashMap())

        binding?.apply {
            if (userManager.isBeautyClub) {
                instaIcon.setImageResource(R.drawable.insta_plus_icon)
            } else {
                instaIcon.setImageResource(R.drawable.insta_plus_yellow)
            }
            val data = arguments?.getParcelable<QuestionnaireResponse.TabsItem>("tab_data")

            skipButton.invisible()
            val handler = skipHandler
            // The delay is 10000 ms, so the skip button appears 10 seconds after each resume.
            handler.postDelayed({ skipButton.visible() }, 10000)
            data?.let {
                val rows = data.connectInsta
                rows?.data?.let { rows ->
                    val ctaLayout = root.findViewById<LinearLayout>(R.id.cta_layout)
                    // Clearing the layout first stops rows from piling up when the fragment
                    // resumes more than once.
                    ctaLayout.removeAllViews()
                    for (row in rows) {
                        val button = IconDescView(requireContext(), null)
                        // A row with a null desc or icon gets an empty string in its place.
                        button.setData(DescIcon(row.desc ?: "", row.icon ?: ""))
                        ctaLayout.addView(button)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // A null token removes every pending callback on this handler.
        skipHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            connectInstaButton.setOnClickListener(ClickDispatcher(this@InstaConnectFragment, 3))
            skipButton.setOnClickListener(ClickHandler(this@InstaConnectFragment, 2))
        }
    }
}
