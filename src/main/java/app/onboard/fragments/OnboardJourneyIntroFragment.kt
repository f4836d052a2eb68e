/*
 * Shows an intro screen with an image from a fixed URL, a toolbar whose navigation goes Back, and
 * a continue button that opens the onboarding journey screen and logs an analytics event.
 */
package app.onboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding2.CtaToolbarBinding
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R

class OnboardJourneyIntroFragment : BaseMediaFragment() {

    private var binding: CtaToolbarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboard_journey, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            imageView.loadUrl("https://media.example/beauty/profile.png")
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            continueCta.setOnClickListener { onCtaClicked(it) }
        }
    }

    /**
     * The view argument is unused; the method acts only while the binding exists, since it reads
     * the button label from it.
     */
    fun onCtaClicked(v: View?) {
        binding?.run {
                // Replacing the container and adding to the back stack means Back from the journey
                // screen returns to this intro.
                baseActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, OnBoardJourneyFragment(), "OnBoard Journey")
                    .addToBackStack("OnBoard Journey")
                    .commit()
                // Logged after the transaction is committed, with the button's current text as the
                // label.
                eventTracker.trackEventOptional(
                    "CLICKED ON CTA",
                    "OnBoard Passion Screen",
                    continueCta.text.toString()
                )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
