/*
 * Fills one expandable purchase panel in a RecyclerView: texts and an icon from PurchaseDetails,
 * an optional support footer, a step list inflated into bottomBar, and a validity caption built
 * from two, one or no dates. Each bind sets the action row's open state from isExpanded. Taps on
 * closeButton or divider flip that state and report the adapter position only when opening. Step
 * and support CTA taps pass their tap action to onTrackCtaClicked and onContactSupportClicked, and
 * the companion functions route layout-bound clicks to the same callbacks.
 */
package app.profile.adapter2

import app.animation.collapseIcon
import app.animation.expandIcon
import app.databinding.DetailPanelBinding
import app.databinding.TrackBaseBinding
import app.dialog.DimensionUtils
import app.dialog.loadUrl
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DateUtils
import com.syvedex.R
import com.syvedex.profile.data.ContactSupport
import com.syvedex.profile.data.PurchaseDetails
import com.syvedex.profile.data.Step
import com.syvedex.uikit.data.HomeBaseResponse
import app.analytics.hide
import app.analytics.invisible
import app.analytics.show
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CourseDetailViewHolder(
    val binding: DetailPanelBinding,
    onToggle: (Int) -> Unit,
    onClick: (Int) -> Unit,
    val onTrackCtaClicked: (tapAction: HomeBaseResponse.TapAction?) -> Unit,
    private val onContactSupportClicked: (tapAction: HomeBaseResponse.TapAction?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_TYPE = 0

        /** ViewClickDispatcher's entry for a step's track button: its tap action goes to the callback. */
        @JvmStatic
        fun onTrackClick(step: Step, holder: CourseDetailViewHolder, view: View) {
            // A step whose cta or tapAction is null makes the tap do nothing.
            step.cta?.tapAction?.let { holder.onTrackCtaClicked(it) }
        }

        /** ClickDispatcher's entry for the support button: its tap action goes to the callback. */
        @JvmStatic
        fun onContactSupportClick(support: ContactSupport, holder: CourseDetailViewHolder, view: View) {
            support.cta?.tapAction?.let { holder.onContactSupportClicked(it) }
        }
    }

    init {
        // Both the close button and the divider toggle the panel with the constructor's onClick,
        // so that callback hears about expansions.
        binding.closeButton.setOnClickListener { toggleCourseDetail(onClick) }
        binding.divider.setOnClickListener { toggleCourseDetail(onClick) }
    }

    /**
     * Uses actionRow's current visibility as the state. If the row is visible, the tap hides it
     * and collapses the icon. Otherwise it shows the row, expands the icon and passes
     * adapterPosition to onToggle, which is RecyclerView.NO_POSITION (-1) when the holder has no
     * bound position.
     */
    fun toggleCourseDetail(onToggle: (Int) -> Unit) {
        val binding = binding
        if (binding.actionRow.visibility == View.VISIBLE) {
            binding.actionRow.visibility = View.GONE
            binding.closeButton.collapseIcon()
        } else {
            binding.actionRow.visibility = View.VISIBLE
            binding.closeButton.expandIcon()
            onToggle(adapterPosition)
        }
    }

    /**
     * Sets every field on each call. With null input all texts become null, and footer, caption,
     * titleText, valueText, iconView, header, bottomBar and actionRow are hidden, with no steps
     * added.
     */
    fun bindPurchaseDetails(purchaseDetails: PurchaseDetails?) {
        val binding = binding
        binding.apply {
            subtitleText.text = purchaseDetails?.name
            titleText.text = purchaseDetails?.desc
            actionText.text = purchaseDetails?.fullAddress
            valueText.text = purchaseDetails?.subtitle
            // The elvis branch runs only when contactSupport is null, because the let block ends
            // with setOnClickListener, which returns Unit rather than null.
            purchaseDetails?.contactSupport?.let {
                footer.show()
                footerText.text = it.title
                panel.image.loadUrl(it.cta?.leftDrawable ?: "")
                panel.text.text = it.cta?.text
                panel.container.setOnClickListener { _ ->
                    it.cta?.tapAction?.let { tapAction -> onContactSupportClicked(tapAction) }
                }
            } ?: footer.hide()
            // Each optional view is hidden when its source is null or empty; header follows
            // fullAddress, which is the text shown in actionText.
            titleText.visibility = if (purchaseDetails?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            valueText.visibility = if (purchaseDetails?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            iconView.visibility = if (purchaseDetails?.subtitleIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
            header.visibility = if (purchaseDetails?.fullAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottomBar.visibility = if (purchaseDetails?.steps.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottomBar.visibility = if (purchaseDetails?.steps.isNullOrEmpty()) View.GONE else View.VISIBLE
            iconView.loadUrl(purchaseDetails?.subtitleIcon ?: "")

            // Rounded background for the address container
            val cornerRadius = DimensionUtils.dpToPx(8f).toFloat()
            val color = DimensionUtils.getColor(binding.root.context, R.color.black_russian)
            // Two equal colors make the gradient a solid fill, so the orientation has no visible
            // effect; a new drawable is built on every bind.
            val background = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
            background.setShape(GradientDrawable.RECTANGLE)
            background.setCornerRadius(cornerRadius)
            header.background = background

            // Restore the expanded state
            if (purchaseDetails?.isExpanded == true) {
                // The state is set directly from isExpanded, so a reused holder shows this item's
                // state rather than the previous item's.
                actionRow.visibility = View.VISIBLE
                closeButton.rotation = 180f
            } else {
                actionRow.visibility = View.GONE
                closeButton.rotation = 0f
            }

            // Without this, a reused holder would keep the previous item's step rows and append
            // the new ones after them.
            bottomBar.removeAllViews() // Clear previous child views

            // Null steps are skipped but still take an index. With steps [A, null], A sits at
            // index 0 and the last index 1 is the skipped null, so A keeps its connector.
            purchaseDetails?.steps?.forEachIndexed { index, step ->
                if (step == null) return@forEachIndexed
                // Inflated with no parent and not attached, then added to bottomBar below, where
                // addView gives it bottomBar's default layout params.
                val itemBinding = DataBindingUtil.inflate<TrackBaseBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.item_track,
                    null,
                    false
                )

                itemBinding.text.text = step.text
                itemBinding.image.loadUrl(step.leftImage ?: "")
                itemBinding.cta.text = step.cta?.text ?: "Track Order"

                // Active steps get white text and an unpadded image. Inactive ones get a 4dp inset
                // on each side of the image and the disabled text color.
                if (step.isActive) {
                    itemBinding.text.setTextColor(
                        DimensionUtils.getColor(itemBinding.root.context, R.color.white)
                    )
                    itemBinding.image.setPadding(0, 0, 0, 0)
                } else {
                    itemBinding.image.setPadding(
                        DimensionUtils.dpToPx(4f),
                        DimensionUtils.dpToPx(4f),
                        DimensionUtils.dpToPx(4f),
                        DimensionUtils.dpToPx(4f)
                    )
                    itemBinding.text.setTextColor(
                        DimensionUtils.getColor(itemBinding.root.context, R.color.text_disabled_color)
                    )
                }

                if (step.cta?.text.isNullOrEmpty()) {
                    itemBinding.cta.invisible()
                } else {
                    itemBinding.cta.show()
                }
                itemBinding.cta.applyEnabledStyle()
                itemBinding.cta.setOnClickListener{
                    step.cta?.tapAction?.let { tapAction -> onTrackCtaClicked(tapAction) }
                }
                // The last step has no connector line
                if (index == purchaseDetails.steps.size - 1) {
                    itemBinding.trackView.hide()
                }
                bottomBar.addView(itemBinding.root)
            }
            // A present validity shows the caption. The branches depend on which of startDate and
            // endDate are non-empty, and their order means each of the last two sees exactly one
            // date.
            purchaseDetails?.validity?.let { validity ->
                captionText.show()

                when {
                    // Both dates go through DateUtils.formatDate with "dd MMMM ''yy", where the
                    // doubled quote prints a literal apostrophe before the two-digit year, and
                    // they are joined as "text start - end".
                    !validity.startDate.isNullOrEmpty() && !validity.endDate.isNullOrEmpty() -> {
                        captionText.text = String.format(
                            "%s %s - %s",
                            validity.text,
                            DateUtils.formatDate(validity.startDate, "dd MMMM ''yy"),
                            DateUtils.formatDate(validity.endDate, "dd MMMM ''yy")
                        )
                    }
                    validity.startDate.isNullOrEmpty() && validity.endDate.isNullOrEmpty() -> {
                        captionText.text = validity.text
                    }
                    // Only the end date is present. It is read as a UTC timestamp with
                    // milliseconds and a literal Z and printed in the device zone and locale, so a
                    // time late in the UTC day can show as the next day east of UTC. A parse
                    // failure leaves validity.text followed by a space.
                    validity.startDate.isNullOrEmpty() -> {
                        val endDate = validity.endDate ?: ""
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val outputFormat = SimpleDateFormat("dd MMMM ''yy", Locale.getDefault()).apply {
                            timeZone = TimeZone.getDefault()
                        }
                        val formattedDate = try {
                            outputFormat.format(inputFormat.parse(endDate)!!)
                        } catch (e: Exception) {
                            ""
                        }
                        captionText.text = String.format(
                            "%s %s",
                            validity.text,
                            formattedDate.replace("PM", "pm").replace("AM", "am")
                        )
                    }
                    // Mirror of the end-date branch for a lone startDate, with the same
                    // UTC-to-local conversion and empty date text on a parse error.
                    validity.endDate.isNullOrEmpty() -> {
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val outputFormat = SimpleDateFormat("dd MMMM ''yy", Locale.getDefault()).apply {
                            timeZone = TimeZone.getDefault()
                        }
                        val formattedDate = try {
                            outputFormat.format(inputFormat.parse(validity.startDate)!!)
                        } catch (e: Exception) {
                            ""
                        }
                        captionText.text = String.format(
                            "%s %s",
                            validity.text,
                            formattedDate.replace("PM", "pm").replace("AM", "am")
                        )
                    }
                }
            } ?: run {
                captionText.hide()
            }

        }
    }
}
