/*
 * Draws one course step row: a flat grey rounded background, a title, a description, a state icon,
 * and two click targets that both report the step to the listener.
 */
package app.ui.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.dialog.dpToPx
import app.dialog.getColorCompat
import app.home.listener.HomeActionListener
import com.syvedex.R
import app.databinding.NavCardBaseBinding
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CourseStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: NavCardBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.item_course_step,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(item: CourseCompletionCard.CourseStep, listener: HomeActionListener?) {
        with(binding){
            val radius = 4f.dpToPx().toFloat()
            // Using the same color at both ends of the gradient gives a solid fill, so the TL_BR
            // orientation has no visible effect; the corners are 4 dp.
            val color = context.getColorCompat(R.color.card_grey)
            val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(color, color))
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            cardContainer.background = drawable

            item.title?.let {
                // The title is set as plain text, while the description goes through
                // bindTextCommon.
                titleTv.text = it
            }

            item.desc?.let {
                descTv.bindTextCommon(it)
            }

            // A step without a state icon URL leaves leftIcon with whatever it already shows.
            item.stateIconUrl?.let{
                Glide.with(this@CourseStepView).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(leftIcon)
            }

            // Tapping the button or the whole card triggers the same callback; with a null
            // listener, both taps do nothing.
            navigateButton.setOnClickListener { listener?.onCourseStepClick(item) }
            cardContainer.setOnClickListener { listener?.onCourseStepClick(item) }
        }
    }

    companion object{
        const val DEFAULT_STYLE = 0
    }
}
