/*
 * Shows a welcome bonus screen built from the Overlay and Offering passed as arguments. onResume
 * takes one of three paths. For an expired influencer workshop with a message, it shows that
 * message in the header and the overlay two seconds later. For any other influencer workshop, it
 * attaches an InfluencerBookingFragment in the child container; otherwise it shows the overlay at
 * once. showOverlay fills the overlay views and makes the content area call back into the parent
 * FreeOfferingFragment.
 */
package app.onboard.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.OnboardPrefs
import app.analytics.show
import app.databinding2.ChatHeaderBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.onboard.data.Offering
import com.syvedex.onboard.data.Overlay
import com.syvedex.uikit.utils.bindTextCommon
import org.koin.android.ext.android.inject

class WelcomeBonusFragment : BaseMediaFragment() {

    private var binding: ChatHeaderBinding? = null
    private val userManager: OnboardPrefs by inject()

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome_bonus, container, false)
        return binding?.root
    }

    @Override
    override fun onResume() {
        // This runs on every resume, so the branch below repeats each time the screen returns;
        // the child transaction is skipped when the booking fragment is already attached.
        super.onResume()
        // Either argument may be absent: a null offering falls to the final else branch, and a
        // null overlay leaves the overlay texts unset.
        val overlaysItem: Overlay? = arguments?.getParcelable(SCREEN_PROPS)
        val offeringProps: Offering? = arguments?.getParcelable(OFFERING_PROPS)

        if (offeringProps?.isInfluencerWorkshop == true) {
            // An expired workshop without messageInfo, or one that has not expired, goes to the
            // booking branch instead.
            if (offeringProps.isWorkshopExpired == true && offeringProps.messageInfo != null) {
                offeringProps.messageInfo?.apply {
                    binding?.headerInclude?.let {
                        // Load the image from URL
                        it.avatarView.loadUrl(icon.orEmpty())
                        // Set title and message
                        it.subtitleView.text = this.title
                        it.titleView.text = this.message
                        it.rootLayout.show()
                        // 8 dp converted to pixels, used below as the corner radius.
                        val valColor = DimensionUtils.dpToPx(8F).toFloat()
                        val bgColor =
                            DimensionUtils.getColor(requireContext(), R.color.commonPrimary)
                        // Both gradient stops are the same color, so this draws a solid rounded
                        // rectangle.
                        it.rootLayout.background = GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            intArrayOf(bgColor, bgColor)
                        ).apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = valColor
                        }
                    }
                }
                // The delayed call is not cancelled when the fragment goes away; showOverlay
                // returns early once the fragment is no longer added.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        showOverlay(overlaysItem)
                    },
                    2000L
                )
            } else if (childFragmentManager.findFragmentByTag("influencer_booking_fragment") == null) {
                val fragment = InfluencerBookingFragment()
                val bundle = Bundle().apply {
                    putParcelable("tab_data", offeringProps)
                }
                fragment.arguments = bundle
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.child_fragment_container,
                        fragment,
                        "influencer_booking_fragment"
                    ).addToBackStack("influencer_booking_fragment").commit()
            }
        } else {
            showOverlay(overlaysItem)
        }
    }


    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.trackSimpleEvent("LANDED ON WELCOME BONUS SCREEN")
    }


    /**
     * The nullable cast accepts a missing parent, in which case only the event is logged. The
     * label comes from subtitleText, which showOverlay fills from the overlay's ctaText.
     */
    fun onBonusCtaClicked(it: View) {
        (parentFragment as FreeOfferingFragment?)?.reshowOffering()
        eventTracker.trackEventOptional(
            "CLICKED ON CTA",
            "Bonus Screen",
            binding?.subtitleText?.text.toString()
        )
    }

    fun showOverlay(overlaysItem: Overlay?) {
        binding?.apply {
            if (isAdded.not())
                return

            rootLayout.show()
            // Each overlay field is applied only when present, so missing ones keep the layout's
            // own text or image.
            overlaysItem?.title?.let { actionText.bindTextCommon(it) }

            overlaysItem?.subtitle?.let { footerText.bindTextCommon(it) }

            overlaysItem?.bottomText?.let { titleText.bindTextCommon(it) }

            overlaysItem?.ctaText?.let { subtitleText.text = it }

            overlaysItem?.ctaDrawable?.let { leftImage.loadUrl(it) }

            // Set image resource based on club type
            if (userManager.clubType == "CULINARY")
                rightImage.setImageResource(R.drawable.culinary_illustration)
            else
                rightImage.setImageResource(R.drawable.makeup_illustration)

            // Scales the illustration to full size over 1000 ms, starting from whatever scale it
            // currently has.
            rightImage.animate().scaleX(1f).scaleY(1f).setDuration(1000).start()

            contentLayout.let {
                val valColor = DimensionUtils.dpToPx(4f).toFloat()
                // The color is resolved from a theme attribute of the view's context, unlike the
                // header above, which uses a fixed color resource.
                val bgColor = DimensionUtils.getThemeColor(contentLayout.context, R.attr.clubPrimary)
                it.background =
                    GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(bgColor, bgColor)).apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = valColor
                    }
                // Making the whole content area clickable routes every tap there to
                // onBonusCtaClicked.
                it.setOnClickListener { view -> onBonusCtaClicked(view) }
            }
        }

    }

    /**
     * Argument keys read in onResume; the booking child receives its offering under "tab_data"
     * instead.
     */
    companion object {
        private const val OFFERING_PROPS = "offering_props"
        private const val SCREEN_PROPS = "screen_props"
    }


}
