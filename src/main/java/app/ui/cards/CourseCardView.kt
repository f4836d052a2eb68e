/*
 * Renders a course card from a CourseCard model and is meant to be rebound repeatedly, for example
 * by a list adapter. bindCard is the only entry point: it applies an optional gradient, sizes the
 * card from orientation and position, then fills the title, subtitle, icons, a generated list of
 * description rows and an optional call-to-action button. Most optional parts have their
 * visibility set on every bind, so a reused view does not keep showing data from an earlier card.
 * The CTA click is passed to the supplied HomeActionListener along with the whole card.
 */
package app.ui.cards

import com.syvedex.uikit.utils.medOrUrl
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.dialog.dpToPx
import app.dialog.loadUrl
import app.dialog.screenWidth
import app.analytics.hide
import app.analytics.show
import app.home.listener.HomeActionListener
import com.syvedex.R
import app.databinding.SingleTextBinding2
import app.databinding.CardBinding2
import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.ORIENTATION
import com.syvedex.uikit.utils.bindTextCommon

class CourseCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout
     * and every view lookup goes through this binding.
     */
    private val binding: CardBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_course_card,
        this,
        true
    )

    init {
        // Full width by default; bindCard replaces these params on every call.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bindCard(card: CourseCard, orientation: ORIENTATION, position: Int, recyclerItemListener: HomeActionListener) {
        // The gradient is applied only when both start and end colors are non-empty. Otherwise
        // setGradientColors is not called and the container keeps the colors it already has.
        card.background?.run {
            if (startColor?.isNotEmpty() == true) {
                endColor?.let {
                    if (it.isNotEmpty()) {
                        // Invalid color strings fall back to a light grey
                        val start = try {
                            Color.parseColor(startColor)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }
                        val end = try {
                            Color.parseColor(endColor)
                        } catch (e: Exception) {
                            Color.parseColor("#EDEDED")
                        }
                        binding.cardContainer.setGradientColors(start, end)
                    }
                }
            }
        }
        // Only horizontal cards after the second position get a fixed width of 85% of the screen,
        // so a 1080 px screen gives 918 px. Every other card fills its parent, and both branches
        // add a 16 dp right margin.
        if(orientation == ORIENTATION.HORIZONTAL && position>1){
            binding.root.context.let {
                val width = (it.screenWidth() * 0.85f).toInt()
                layoutParams = LayoutParams(width,LayoutParams.WRAP_CONTENT)
                (layoutParams as LayoutParams).setMargins(0, 0, 16f.dpToPx(), 0)
            }
        }else{
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            (layoutParams as LayoutParams).setMargins(0, 0, 16f.dpToPx(), 0)
        }
        card.title?.let {
            binding.title.bindTextCommon(it)
        }
        // Visibility is set on every bind, so a view reused for a card without a title hides the
        // old one.
        binding.title.isVisible = card.title != null

        card.subTitle?.let {
            binding.subtitle.bindTextCommon(it)
        }
        binding.subtitle.isVisible = card.subTitle != null

        card.rightIcon?.medOrUrl?.let {
            binding.rightIcon.loadUrl(it)
        }
        // The icon stays visible only when the URL is non-null and non-empty.
        binding.rightIcon.isVisible = !card.rightIcon?.medOrUrl.isNullOrEmpty()

        card.image?.let {
            binding.image.loadUrl(it)
        }

        // Rows from the previous bind are cleared first; without this, rebinding would append
        // duplicate description rows.
        binding.desContainer.removeAllViews()
        card.description?.items?.let {
            for(item in it){
                val inflater = LayoutInflater.from(binding.root.context)
                // Each row is inflated without a parent and then attached by addView, which
                // supplies the container's layout params. A non-null but empty list still shows
                // the container, with no rows in it.
                val data: SingleTextBinding2 = DataBindingUtil.inflate(inflater, R.layout.item_check_course, null, false)
                data.text.bindTextCommon(item)
                binding.desContainer.addView(data.root)
            }
            binding.desContainer.show()
        } ?: run {
            binding.desContainer.hide()
        }

        card.cta?.run {
            // The button is shown only when it has text. Invalid text or background colors fall
            // back to the same grey instead of failing the bind.
            if(text != null){
                binding.cta.text = text

                val textColorInt = try {
                    Color.parseColor(textColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                binding.cta.setTextColor(
                    ColorStateList.valueOf(textColorInt)
                )
                val colorInt = try {
                    Color.parseColor(color)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                binding.cta.backgroundTintList = ColorStateList.valueOf(colorInt)
                binding.cta.show()
                // The listener is replaced on every bind, so a click reports the card that was
                // bound last.
                binding.cta.setOnClickListener { recyclerItemListener.onCtaClick(card) }
            }else{
                binding.cta.hide()
            }
        }?: run {
            binding.cta.hide()
        }
    }

    companion object{
        const val DEFAULT_STYLE = 0
    }
}
