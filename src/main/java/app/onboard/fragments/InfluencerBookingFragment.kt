/*
 * Shows a free workshop offer from the "tab_data" argument: a header message filled in with the
 * user's names, a card for the first workshop item, and a skip button. onCreateView creates the
 * binding and onViewCreated fills it, so onViewCreated relies on that order. The skip button shows
 * only inside ViewFreeWorkshopsActivity, whose toolbar is then hidden. Tapping the card's
 * call-to-action hands the workshop to the parent FreeOfferingFragment. An exhausted free trial
 * dims the card and hides its controls.
 */
package app.onboard.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.FreeWorkshopAdapter
import app.analytics.OnboardPrefs
import app.analytics.hide
import app.analytics.show
import app.databinding2.SettingsRowBinding
import app.dialog.colorCompat
import app.dialog.dp
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.Offering
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.workshop.ui.activity.ViewFreeWorkshopsActivity

class InfluencerBookingFragment : BaseMediaFragment() {

    private var workshopAdapter: FreeWorkshopAdapter? = null

    private var binding: SettingsRowBinding? = null
    /**
     * Koin resolves this on first access through InfluencerBookingUserManagerLazy; SYNCHRONIZED
     * makes that happen once even if several threads read it.
     */
    private val userManager: OnboardPrefs by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        InfluencerBookingUserManagerLazy(this)
    )
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_influncer_booking, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every use below is null-safe, so a missing argument clears the skip button's text and
        // leaves the other views as the layout defines them.
        val data = arguments?.getParcelable<Offering>(TAB_DATA)


        // Outside ViewFreeWorkshopsActivity the skip button stays hidden, though its text and
        // listener are still set below.
        if (activity is ViewFreeWorkshopsActivity) {
            val activity = activity as ViewFreeWorkshopsActivity
            activity.hideToolbar()
            binding?.primaryButton?.show()
        } else {
            binding?.primaryButton?.hide()
        }

        binding?.apply {

               primaryButton.text = data?.skipText
               primaryButton.setOnClickListener(this@InfluencerBookingFragment::onPrimaryCancelClick)
               data?.items?.let {
                   // Only the first item is shown; an empty list leaves the card as it is.
                   val item = it.firstOrNull() ?: return@let
                   binding?.ctaSection?.apply {
                       item.imageUrl?.let {
                           imageView.loadUrl(it)
                       }
                       ctaText.text = item.title
                       item.date?.let { titleText.bindTextCommon(it) }
                       item.priceText?.let { subtitleText.bindTextCommon(it) }
                   }
                   // The call-to-action is enabled only when there is an item to claim.
                   iconCta.ctaText.text = item.ctaText
                   iconCta.isEnabled = true
                   iconCta.setOnClickListener {
                       openWorkshopPopup(data, item)
                   }

               }

            data?.messageInfo?.let { messageInfo ->
                headerSection.apply {
                   avatarView.loadUrl(messageInfo.icon ?: "")
                    subtitleView.text = messageInfo.title
                    // Both placeholders come from OnboardPrefs. "{firstName}" is replaced first,
                    // and "{name}" cannot match inside it because the case differs. A null message
                    // gives empty text, and trim drops whitespace left at the ends.
                    titleView.text = messageInfo.message
                        ?.replace("{firstName}", userManager.firstName)
                        ?.replace("{name}", userManager.fullName)
                        .orEmpty()
                        .trim()
                    rootLayout.show()
                    val brandColor = requireContext().colorCompat(R.color.commonPrimary)
                    // Both gradient stops use the same brand color, so the header gets a flat fill
                    // with rounded corners and the orientation has no visible effect.
                    rootLayout.background = GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.TL_BR
                        colors = intArrayOf(brandColor, brandColor)
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 8f.dp.toFloat()
                    }
                }
            }

            // Comparing with true treats a null flag as not exhausted.
            if(data?.freeTrialExhausted == true){
                ctaSection.root.alpha = 0.5f
                primaryButton?.hide()
                rightContainer.hide()
                ctaSection.animationView.hide()
            }


        }
    }

    /**
     * Skipping closes the free workshops screen this button shows on.
     */
    private fun onPrimaryCancelClick(view: View) {
        activity?.onBackPressed()

        // The event is logged after the back navigation is requested.
        eventTracker.trackSimpleEvent("WHATSAPP SKIP TAPPED")
    }

    /** The picked workshop is claimed through the free offering tab hosting this screen. */
    private fun openWorkshopPopup(data: Offering?, item: Offering.FreeWorkshop) {
        (parentFragment as? FreeOfferingFragment)?.onClaimNowClicked(item)
    }

    companion object {
        /**
         * Must match the key under which the caller stores the Offering argument.
         */
        private const val TAB_DATA = "tab_data"
        private const val SHOW_TITLE = "show_title"
        const val DEFAULT_VALUE = 0
    }
}
