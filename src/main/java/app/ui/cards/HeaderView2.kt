/*
 * A section header view that shows a title, an optional image and an optional tag, with the title
 * indented so it can start after the tag. setData first sets the tag's visibility and text, then
 * measures the tag, and only then builds the indented title, so this order matters. Margins are
 * set last and replace the layout params from init.
 */
package app.ui.cards

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.hide
import app.analytics.show
import app.databinding.HeaderBinding
import app.dialog.IndentSpan
import app.dialog.applyRoundedBackground
import app.dialog.dp
import com.syvedex.R
import com.syvedex.uikit.data.Header
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide

class HeaderView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_layout_header_text, this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setData(header: Header?) {
        header?.text?.let { binding.headerTitle.bindTextCommon(it) }
        // A non-empty url shows the image and loads it with Glide. An empty url hides it, and a
        // null url leaves its visibility as it was.
        header?.image?.url?.let { url ->
            if (url.isNotEmpty()) {
                binding.ivHeader.visibility = View.VISIBLE
                Glide.with(binding.root).load(url).into(binding.ivHeader)
            } else {
                binding.ivHeader.visibility = View.GONE
            }
        }

          binding.tag.show()
          binding.tag.applyRoundedBackground(R.color.white, 4f.dp)
           // A null, empty or blank tag hides the view prepared just above. Otherwise the view
           // gets the tag text, which has to happen before the measurement below.
           header?.tag.let {
               if (it.isNullOrBlank()) {
                   binding.tag.hide()
               } else {
                   binding.tag.show()
                   binding.tag.text = it
               }
           }
        if (header?.tag != null) {
            if (!header.tag.isNullOrEmpty()) {
                binding.headerTitle.text = header.text?.text
                // measure(0, 0) passes UNSPECIFIED specs, so the tag reports its natural width
                // before any layout pass. A tag 60 px wide gives a 70 px indent.
                binding.tag.measure(0, 0)
                val textWidth = binding.tag.measuredWidth
                val indentWidth = 10 + textWidth
                // Indent the title by the measured width of the tag
                val spannable = SpannableString(header.text?.text)
                spannable.setSpan(
                    IndentSpan(1, indentWidth),
                    0,
                    spannable.length,
                    0
                )

                binding.headerTitle.text = spannable
            } else binding.headerTitle.text = header.text?.text
        }
        // removeHorizontalMargin drops the side margins from 16 dp to 0, and removeVerticalMargin
        // cuts the top and bottom margins from 10 dp to 4 dp.
        val horizontalMargin = if (header?.removeHorizontalMargin == true) 0 else 16f.dp
        val verticalMargin = if (header?.removeVerticalMargin == true) 4f.dp else 10f.dp
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                horizontalMargin, verticalMargin,
                horizontalMargin, verticalMargin
            )
        }
    }
}
