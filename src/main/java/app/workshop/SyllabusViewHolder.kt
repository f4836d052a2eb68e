/*
 * Renders one workshop card: name, date, workshop image, an optional expert block, and up to two
 * tags from the item's tagContainer. The click listener is attached once in init and reads
 * adapterPosition at tap time, so the callback gets the current position instead of one captured
 * at bind. Each optional view is shown or hidden on every bind. A visible state tag takes its
 * background, text color and icon tint from its state string: "BOOKED", "ATTENDED" or "MISSED".
 */
package app.workshop

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.uikit.utils.loadStartIcon
import com.syvedex.workshop.data.SyllabusResponse.Workshop
import app.databinding.ExpertCardBinding2
import dialog.applyTagStyle
import app.dialog.dpToPx
import app.dialog.getAttrColor
import app.dialog.loadSizedDefaults
import app.analytics.hide
import app.analytics.show

class SyllabusViewHolder(
    private val binding: ExpertCardBinding2,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
            // adapter position, and onClick then receives -1.
            onClick(adapterPosition)
        }
    }

    fun bind(item: Workshop) {
        with(binding) {
            // Text is set only for a non-null name. The visibility line after it hides the view
            // otherwise, so stale text from a recycled row is never seen.
            item.workshopName?.let {
                workshopNameTv.setText(it)
            }
            workshopNameTv.setVisibility(
                if (item.workshopName != null) View.VISIBLE else View.GONE,
            )
            item.workshopDate?.let {
                dateTv.bindTextCommon(it)
            }
            dateTv.setVisibility(if (item.workshopDate == null) View.GONE else View.VISIBLE)
            // A null workshopImage is passed as an empty URL together with the beauty placeholder.
            imageLayout.loadSizedDefaults(
                url = item.workshopImage ?: "",
                placeholderResId = R.drawable.beauty_placeholder,
            )

            // expertNameTv is shown only when both the expert image and the name are present.
            if (item.expertImage != null) {
                expertImage.show()
                // item.expertImage is non-null inside this branch, so it is passed without a
                // fallback.
                expertImage.loadSizedDefaults(
                    url = item.expertImage,
                    placeholderResId = R.drawable.expert_dp_placeholder,
                )
                item.expertName?.let {
                    expertNameTv.setText(it)
                }
                expertNameTv.setVisibility(if (item.expertName != null) View.VISIBLE else View.GONE)
            } else {
                expertImage.hide()
                expertNameTv.hide()
            }

            // Tags are hidden when the workshop has no tag container
            with(item.tagContainer) {
                // with() makes tagContainer the receiver, so this, typeTag and stateTag refer to
                // it; a null container hides both tags.
                if (this != null) {
                    if (typeTag != null) {
                        // A null isVisible is treated as false and hides the type tag.
                        if (typeTag.isVisible == true) {
                            typeTagTv.apply {
                                setText(typeTag.text)
                                applyTagStyle(
                                    R.color.commonPrimary,
                                    dpToPx(4f),
                                )
                                show()
                            }
                        } else {
                            typeTagTv.hide()
                        }
                    } else {
                        typeTagTv.hide()
                    }
                    if (stateTag != null) {
                        if (stateTag.isVisible == true) {
                            stateTagTv.apply {
                                setText(stateTag.text)
                                // A state other than the three listed, including null, changes no
                                // styling, so the view keeps whatever background and colors it
                                // last had, yet it is still shown below.
                                when (stateTag.state) {
                                    "BOOKED" -> {
                                        // BOOKED is styled through applyTagStyle with theme text
                                        // color and a colorPrimary icon tint. The other two states
                                        // set a border drawable directly and tint text and icon
                                        // the same color.
                                        applyTagStyle(R.color.green_color, dpToPx(4f))
                                        setTextColor(
                                            getAttrColor(
                                                this.context,
                                                R.attr.onCommonPrimary,
                                            ),
                                        )
                                        loadStartIcon(
                                            stateTag.icon,
                                            R.color.colorPrimary,
                                        )
                                    }
                                    "ATTENDED" -> {
                                        background =
                                            ContextCompat.getDrawable(
                                                this.context,
                                                R.drawable.green_border_filled_drawable,
                                            )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                stateTagTv.context,
                                                R.color.green_color,
                                            ),
                                        )
                                        loadStartIcon(
                                            stateTag.icon,
                                            R.color.green_color,
                                        )
                                    }
                                    "MISSED" -> {
                                        background =
                                            ContextCompat.getDrawable(
                                                this.context,
                                                R.drawable.red_border_filled_drawable,
                                            )
                                        setTextColor(
                                            ContextCompat.getColor(
                                                stateTagTv.context,
                                                R.color.error_text_red,
                                            ),
                                        )
                                        loadStartIcon(
                                            stateTag.icon,
                                            R.color.error_text_red,
                                        )
                                    }
                                }
                                // Runs for every visible state tag, whether or not its state
                                // matched a branch above.
                                show()
                            }
                        } else {
                            stateTagTv.hide()
                        }
                    } else {
                        stateTagTv.hide()
                    }
                } else {
                    typeTagTv.hide()
                    stateTagTv.hide()
                }
            }
        }
    }
}
