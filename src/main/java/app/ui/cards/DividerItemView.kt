package app.ui.cards

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.DividerBinding
import com.syvedex.R
import com.syvedex.uikit.data.Divider

class DividerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: DividerBinding

    init {
        // Inflate the binding layout
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_divider, this, true)

        // Set up layout parameters
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Set data for the divider view
     * @param divider Divider object containing style information
     */
    fun setData(divider: Divider?) {
        // Set color if available
        divider?.view?.color?.let { colorString ->
            val color = try {
                Color.parseColor(colorString)
            } catch (e: Exception) {
                Color.parseColor("#EDEDED") // Default color in case of parsing error
            }
            binding.divider.setBackgroundColor(color)
        }

        // Set height if available
        divider?.view?.height?.let { heightValue ->
            val layoutParams = binding.divider.layoutParams
            // Height is applied as raw pixels with no dp conversion. toInt truncates, so 1.9
            // becomes 1.
            layoutParams.height = heightValue.toInt()
            // The params are reassigned, not just mutated, so the view requests a new layout.
            binding.divider.layoutParams = layoutParams
        }

        // Set padding for container based on style or default values from resources
        val defaultHorizontalPadding = binding.root.context.resources.getDimension(R.dimen.size16)
        val defaultVerticalPadding = binding.root.context.resources.getDimension(R.dimen.size10)

        // When the remove flag is true the padding is 0. Otherwise the resource default is
        // used.
        val horizontalPadding = divider?.view?.removeHorizontalMargin?.takeIf { it }?.let { 0 }
            ?: defaultHorizontalPadding.toInt()
        val verticalPadding = divider?.view?.removeVerticalMargin?.takeIf { it }?.let { 0 }
            ?: defaultVerticalPadding.toInt()

        binding.container.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }
}
