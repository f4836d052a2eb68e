/*
 * Shows one image in a container whose height is its measured width times heightFactor. setData
 * either hides the container or makes it visible. It sizes the container now if layout is settled,
 * or after the next layout pass otherwise, and starts the image load at once. Horizontal margins
 * come from outerMargin in dp.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.ViewUtils
import app.dialog.DimensionUtils
import app.dialog.loadImageDefaults
import app.databinding.TwoViewBinding
import com.syvedex.R
import com.syvedex.uikit.data.Image

class ImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TwoViewBinding

    init {
        val imageView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.item_imageview_adapter, this, true
        ) as TwoViewBinding
        binding = imageView
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        this.layoutParams = layoutParams
    }

    fun setData(data: Image) {
        // A null heightFactor hides the container.
        if (data.heightFactor != null) {
            // Set directly so that a container hidden by an earlier call with a null heightFactor
            // becomes visible again.
            binding.container.visibility = View.VISIBLE
            // Reads the container width at call time, so it must run after layout; before that the
            // width is 0 and the height would also be 0. Example: a width of 1080 px and a
            // heightFactor of 0.5 give a height of 540 px.
            fun applyLayoutParams() {
                val targetWidth = binding.container.width.toFloat()
                val newHeight = (targetWidth * data.heightFactor!!).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    newHeight
                )

                // Use the outerMargin from data if it's not null
                data.outerMargin?.let { margin ->
                    val dpval = margin.toInt().toFloat()
                    // Applied to left and right only; top and bottom stay 0.
                    val marginHorizontal = DimensionUtils.dpToPx(dpval)
                    layoutParams.setMargins(marginHorizontal, 0,marginHorizontal ,0)
                }

                binding.container.layoutParams = layoutParams
            }

            // Check if the view is already laid out and not in the process of a layout pass
            if (binding.container.isLaidOut && !binding.container.isLayoutRequested) {
                applyLayoutParams()
            } else {
                // Wait for the view to be laid out and then apply layout params
                binding.container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so it runs only once. Setting layoutParams triggers
                        // another layout, which would otherwise call it again.
                        v.removeOnLayoutChangeListener(this)
                        applyLayoutParams()
                    }
                })
            }

            // Load the image
            binding.icon.loadImageDefaults(data)

        } else {
            // Hide the container if data.heightFactor is null
            ViewUtils.hide(binding.container)
        }
    }

}
