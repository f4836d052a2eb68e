/*
 * Shows a course-completion card whose list of steps can be expanded or collapsed. bind paints a
 * fixed two-color gradient background, fills the title, the optional subtitle and the right icon,
 * wires the expand arrow, and rebuilds stepsContainer with one CourseStepView per step. The expand
 * toggle lives in the companion's onExpandClick, which reads and changes the same public binding
 * and notifies the listener. The arrow therefore follows the container's current visibility.
 */
package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.syvedex.uikit.utils.rotateDown
import com.syvedex.uikit.utils.rotateUp
import app.dialog.dpToPx
import app.analytics.hide
import app.analytics.show
import app.home.listener.HomeActionListener
import com.syvedex.R
import app.databinding.StepsCardBaseBinding
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CourseCompletionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Public so that the companion's onExpandClick can reach the views of a given card.
     */
    val binding: StepsCardBaseBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.course_completion_card,
            this,
            true
        )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(card: CourseCompletionCard, listener: HomeActionListener?) {
        with(binding){
            val radius = 4f.dpToPx().toFloat()
            // Invalid color strings fall back to a light grey
            val startColor = try {
                Color.parseColor("#212125")
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            val endColor = try {
                Color.parseColor("#151519")
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }
            // The two fixed colors run from top to bottom on a rectangle with 4 dp corners, and
            // this drawable replaces any background the layout set on cardView.
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
            cardView.background = drawable

            card.text?.let {
                title.bindTextCommon(it)
            }

            card.subtitle?.run {
                // The subtitle is hidden when it is missing or when its text is null or empty.
                if(!text.isNullOrEmpty()){
                    desc.bindTextCommon(this)
                }else{
                    desc.hide()
                }
            }?: run {
                desc.hide()
            }

            card.rightIconUrl?.let{
                // Glide is scoped to this view, and DiskCacheStrategy.ALL keeps both the original
                // and the transformed image on disk.
                Glide.with(this@CourseCompletionView).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(rightIcon)
            }

            // The click is passed to the companion method together with this card, so the toggle
            // reads its state from the views and not from a field.
            expand.setOnClickListener { onExpandClick(this@CourseCompletionView, listener, it) }

            card.steps?.run {
                // Old step views are removed before the new ones are added; if steps is null, the
                // previous steps stay in place.
                stepsContainer.removeAllViewsInLayout()
                forEachIndexed { index, courseStep ->
                    val step = CourseStepView(context)
                    // Every step gets the same listener, so step clicks go to whatever handles
                    // this card.
                    step.bind(courseStep, listener)
                    stepsContainer.addView(step)
                }
            }
        }
    }

    companion object {
        /**
         * The expand arrow's tap. The toggle follows the current visibility of stepsContainer.
         * Expanding calls onRefresh and collapsing calls onCriteriaCollapsed.
         */
        @JvmStatic
        fun onExpandClick(cardView: CourseCompletionView, listener: HomeActionListener?, view: View) {
            with(cardView.binding) {
                // No separate expanded flag exists. The container's visibility is the state, so
                // what the first tap does depends on the visibility set in the layout.
                if(stepsContainer.isVisible){
                    expand.rotateDown()
                    stepsContainer.hide()
                    listener?.onCriteriaCollapsed()
                }else{
                    expand.rotateUp()
                    stepsContainer.show()
                    listener?.onRefresh()
                }
            }
        }
    }
}
