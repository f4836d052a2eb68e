/*
 * Lets the user pick one of two onboarding clubs shown as left and right cards in a three-button
 * layout. A card tap goes through onClubCardClick to selectClub, which ticks that card, unticks
 * the other, borders the chosen image, stores the club number in OnboardPrefs and enables the CTA
 * button, and then the choice is logged. A CTA tap logs a tracking event and schedules a runnable
 * half a second later. clearCardBackgrounds sends the stored club to the shared AuthViewModel,
 * asks the hosting OnBoardProfileActivity to show the journey screen and removes both borders.
 */
package app.onboard.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.databinding2.ThreeButtonBinding
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.ui.activity.OnBoardProfileActivity
import com.syvedex.onboard.viewmodels.AuthViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClubSelectFragment : BaseMediaFragment() {

    private val userManager : OnboardPrefs by inject()
    /**
     * Scoped to the hosting activity, so the club switch in clearCardBackgrounds goes to the same
     * view model instance the activity uses.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()
    private var binding : ThreeButtonBinding? = null


    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { binding = DataBindingUtil.inflate<ThreeButtonBinding>(inflater, R.layout.fragment_club_select, container, false); return binding?.root }

    override fun onResume() {
        super.onResume()
        binding?.leftContainer?.avatarImage?.setImageResource(R.drawable.beauty_club_card)

        binding?.leftContainer?.nameText?.setText(getString(R.string.learn_makeup_description))

        // Recomputed on each resume, so the button is enabled only while one of the two checkboxes
        // is ticked, as when the user comes back to this screen after choosing.
        binding?.ctaButton?.isEnabled = binding?.leftContainer?.checkBox?.isChecked == true || binding?.rightContainer?.checkBox?.isChecked == true

        binding?.rightContainer?.avatarImage?.setImageResource(R.drawable.culinary_club_card)

        binding?.rightContainer?.nameText?.setText(getString(R.string.learn_baking_description))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {

        super.onViewCreated(view, savedInstanceState)

        binding?.ctaButton?.setOnClickListener { trackCtaClick(it) }

        // The left card selects the beauty club (1), the right one the culinary club (2), as the
        // click dispatchers ClickRouter (kind 3) and MenuClickListener (kind 4) did.
        binding?.leftContainer?.root?.setOnClickListener { onClubCardClick(1, "BEAUTY") }

        binding?.rightContainer?.root?.setOnClickListener { onClubCardClick(2, "CULINARY") }

    }

    /** Selects the club, then reports it (the club type's name) with the onboarding source. */
    fun onClubCardClick(club: Int, clubName: String) {
        selectClub(club)
        // The club name and the fixed source go into the map passed to the tracker, next to the
        // event name.
        eventTracker.logEventWithFlags("tapped on club switcher", hashMapOf("selectClubType" to clubName, "source" to "Onboarding"))
    }

    // 1 selects the left (beauty) club card, 2 the right (culinary) one
    fun selectClub(club: Int) {
        // Club 0 throws before any view or preference is changed.
        if (club == 0) throw NullPointerException()
        // Turns the club number into a zero-based index: club 1 takes branch 0 (left card) and
        // club 2 takes branch 1 (right card).
        when(club - 1) {
            0 -> {

                binding?.leftContainer?.checkBox?.isChecked = true

                binding?.rightContainer?.checkBox?.isChecked = false

                binding?.leftContainer?.avatarImage?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.club_card_border) )

                binding?.rightContainer?.avatarImage?.setBackground(null)

                userManager.setClubType(1)

            }

            1 -> {

                binding?.leftContainer?.checkBox?.isChecked = false
                binding?.rightContainer?.checkBox?.isChecked = true
                binding?.rightContainer?.avatarImage?.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.club_card_border))
                binding?.leftContainer?.avatarImage?.setBackground(null)
                userManager.setClubType(2)
            }

        }

        // Runs after the branch, because a card has just been chosen.
        binding?.ctaButton?.isEnabled = true

    }

    fun clearCardBackgrounds()  {

        // Returns early when the fragment has no host, because the activity cast and the shared
        // view model below both need one.
        if(!isAdded) return

        // The chosen club becomes the user's club on the backend too.
        authViewModel.switchClub(userManager.clubType)
        (activity as OnBoardProfileActivity).showJourneyFragment()

        binding?.leftContainer?.avatarImage?.setBackground(null)

        binding?.rightContainer?.avatarImage?.setBackground(null)

    }

    fun trackCtaClick(view: View) {

        // Posts the runnable on the main thread 500 ms later; the event below is logged right
        // away.
        Handler(Looper.getMainLooper()).postDelayed(ClickDebounceRunnable(this, 0), 500L)

        eventTracker.trackEvent("CLICKED ON CTA", "Club Select Screen", binding?.ctaButton?.text.toString())

    }
}
