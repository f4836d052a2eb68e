/*
 * A full-width course card that binds an ExploreCourseCard through bind. bind sizes the card from
 * the list orientation and its position, fills the title, subtitle, icon and image, and sets up an
 * optional call-to-action button. The init block gives a match-parent default, and each bind call
 * replaces those layout params. Taps on the button go to the HomeActionListener passed to bind.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding.ImageTextBaseBinding
import app.dialog.dp
import app.dialog.loadImageModel
import app.dialog.loadSizedDefaults
import app.dialog.screenWidth
import app.groups.ui2.ItemClickListener
import app.home.listener.HomeActionListener
import com.syvedex.R
import com.syvedex.uikit.data.ExploreCourseCard
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.utils.bindTextCommon

class ExploreCourseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_explore_course_card, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(card: ExploreCourseCard, orientation: ORIENTATION?, index: Int, recyclerItemListener: HomeActionListener) {
        // In a horizontal list with several cards, each card takes 85% of the screen width
        if (orientation == ORIENTATION.HORIZONTAL && index > DEFAULT_INDEX + 1) {
            val width = (binding.root.context.screenWidth() * 0.85f).toInt()
            layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            (layoutParams as LayoutParams).setMargins(0, 0, 16f.dp, 0)
        } else {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            (layoutParams as LayoutParams).setMargins(0, 0, 16f.dp, 0)
        }
        binding.apply {

            card.title?.let { value.bindTextCommon(it) }
            value.isVisible = card.title != null
            card.subTitle?.let { subtitle.bindTextCommon(it) }
            subtitle.isVisible = card.subTitle != null

            card.icon?.let {
                icon.loadSizedDefaults(it, R.drawable.ic_circular_placeholder)
            }
            // The icon is visible only for a non-null, non-empty value.
            icon.isVisible = !card.icon.isNullOrEmpty()

            // The image goes into the view bound as arrow; this method does not change that view's
            // visibility.
            card.image?.let {
                arrow.loadImageModel(it, R.drawable.beauty_placeholder)
            }

            // The button shows only when a cta exists and has text. A missing cta or null text
            // hides it, so a reused view does not keep an earlier button.
            card.cta?.let { cta ->
                if (cta.text != null) {
                    binding.title.text = cta.text

                    // parseColor throws on a missing or malformed color string. The text color and
                    // the tint each fall back to the same fixed color, and each is handled
                    // separately so one bad value does not affect the other.
                    try {
                        binding.title.setTextColor(ColorStateList.valueOf(Color.parseColor(cta.textColor)))
                    } catch (e: Exception) {
                        binding.title.setTextColor(ColorStateList.valueOf(Color.parseColor("#EDEDED")))
                    }

                    try {
                        binding.title.backgroundTintList = ColorStateList.valueOf(Color.parseColor(cta.color))
                    } catch (e: Exception) {
                        binding.title.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EDEDED"))
                    }

                    binding.title.show()
                    binding.title.setOnClickListener(
                        ItemClickListener(
                            recyclerItemListener,
                            card,
                            4
                        )
                    )
                } else {
                    binding.title.hide()
                }
            } ?: binding.title.hide()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
