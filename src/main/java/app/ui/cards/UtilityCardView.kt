/*
 * Fills an info card from an InfoCardResponse. It sets the two texts and their colours parsed from
 * hex strings, loads the icon through Glide with full disk caching, and can set a two-colour
 * background on the root. Every colour falls back to #EDEDED.
 */
package app.ui.cards

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GradientLayoutBinding
import com.syvedex.R
import com.syvedex.uikit.data.InfoCardResponse
import com.bumptech.glide.Glide

class UtilityCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: GradientLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ab_utility_card, this, true)

    fun setData(item: InfoCardResponse) {
        // The description view shows the title's text and the title view shows des's text, and the
        // colours follow the same pairing.
        binding.description.text =
            item.title?.text
        binding.title.text =
            item.des?.text
        // A missing colour falls back to #EDEDED, as does a string parseColor rejects.
        val titleColorHex = item.title?.color ?: "#EDEDED"
        binding.description.setTextColor(
            try { Color.parseColor(titleColorHex) } catch (_: Exception) { Color.parseColor("#EDEDED") }
        )
        val desColorHex = item.des?.color ?: "#EDEDED"
        binding.title.setTextColor(
            try { Color.parseColor(desColorHex) } catch (_: Exception) { Color.parseColor("#EDEDED") }
        )
        // Glide ties the request to this view's lifecycle; DiskCacheStrategy.ALL caches both the
        // source and the transformed image.
        Glide.with(this).load(item.icon?.url).diskCacheStrategy(DiskCacheStrategy.ALL).into(
            binding.icon
        )
        val startColorHex = item.backgroundColor?.startColor
        val endColorHex =item.backgroundColor?.endColor

        // A background is set only when both colours are non-empty, and an unparsable one falls
        // back alone. For example, "#FF0000" and "zz" give red blending into #EDEDED.
        if(!startColorHex.isNullOrEmpty() && !endColorHex.isNullOrEmpty()) {
            val startColor = try { Color.parseColor(startColorHex) } catch (_: Exception) { Color.parseColor("#EDEDED") }
            val endColor = try { Color.parseColor(endColorHex) } catch (_: Exception) { Color.parseColor("#EDEDED") }
            binding.root.setGradientColors(startColor, endColor)
        }
    }
}
