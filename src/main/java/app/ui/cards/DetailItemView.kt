package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.ViewUtils
import app.databinding.ImageTextContainerBinding
import com.syvedex.R
import com.syvedex.uikit.data.Detail
import com.syvedex.uikit.utils.bindTextCommon

/**
 * Shows one detail text with an image whose visibility the data controls.
 */
class DetailItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextContainerBinding

    init {
        // Inflate the binding layout
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_detail, this, true)

        // Set up layout parameters
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Set data for the detail item view
     * @param detail Detail object containing text data
     */
    fun setData(detail: Detail?) {
        // Set text from Common model using utility
        detail?.text?.let { binding.textView.bindTextCommon(it) }

        // Show or hide the image based on the show property
        detail?.detailImage?.show?.let { show ->
            if (show) {
                ViewUtils.makeVisible(binding.imageView)
            } else {
                ViewUtils.makeGone(binding.imageView)
            }
        }
    }
}
