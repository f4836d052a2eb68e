/*
 * Shows a text and an image loaded from a URL in a full-width FrameLayout; setData fills them
 * after the constructor has inflated the layout into the view.
 */
package app.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextRowBinding
import app.dialog.loadUrl
import com.syvedex.R
import com.syvedex.uikit.data.DescIcon

class IconDescView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ImageTextRowBinding


    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.item_icon_desc, this, true)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(descIcon: DescIcon) {
        // Null fields are skipped, so a reused view keeps its earlier text or image.
        descIcon.desc?.let { binding.textView.text = it }
        descIcon.icon?.let { binding.imageView.loadUrl(it) }
    }
}
