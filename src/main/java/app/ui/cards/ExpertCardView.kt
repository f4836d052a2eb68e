/*
 * A card view that inflates its layout once into itself and fills it from an ExpertCard through
 * setData, which can be called again with new items. Each text and the image are shown only when
 * the card has a value for them and are otherwise hidden (GONE).
 */
package app.ui.cards

import com.syvedex.uikit.utils.medOrUrl
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBinding
import app.dialog.loadUrlSized
import com.syvedex.R
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.utils.bindTextCommon

class ExpertCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: FrameBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_expert_new, this, true)

    fun setData(item: ExpertCard) {
        binding.apply {
            item.title?.let { subtitleView.bindTextCommon(it) }
            subtitleView.isVisible = item.title != null
            item.subTitle?.let { titleView.bindTextCommon(it) }
            titleView.isVisible = item.subTitle != null

            // The image loads at size 180 over a placeholder drawable. The next line repeats the
            // same medOrUrl check, so a card without an image collapses the view.
            item.image?.medOrUrl?.let { imageView.loadUrlSized(it, R.drawable.beauty_placeholder, 180, false) }
            imageView.isVisible = item.image?.medOrUrl != null
        }
    }
}
