/*
 * Binds a free workshop offering to a call-to-action card in a RecyclerView row. It sets the
 * image, the title, the optional date and price text, and the button label with a leading
 * drawable. A click on the button hands the offering to the callback. Optional views are reset
 * before their values are applied, so a recycled row shows no stale content.
 */
package app.onboard.ui

import android.view.Gravity
import android.widget.FrameLayout.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DimensionUtils
import app.dialog.loadDrawable
import app.dialog.loadUrl
import com.syvedex.onboard.data.Offering
import com.syvedex.uikit.utils.bindTextCommon
import app.databinding2.CtaButtonBinding

class FreeWorkshopViewHolder(private val binding: CtaButtonBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(freeWorkshop: Offering.FreeWorkshop, onClickCallback: (Offering.FreeWorkshop)->Unit, isStatic: Boolean?){
        // When isStatic is true, the card spans the full width. When it is false or null, the card
        // wraps its content with a 20dp end margin.
        if(isStatic == true){
            binding.frameLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
        } else {
            binding.frameLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
                marginEnd = DimensionUtils.dp(20f)
            }
        }
        // When the URL is null, the image is cleared and nothing is loaded.
        binding.roundedImageView.setImageDrawable(null)
        freeWorkshop.imageUrl?.let {
            binding.roundedImageView.loadUrl(it)
        }
        binding.thirdTextView.text = freeWorkshop.title

        // Cleared first so that a null date leaves the view blank instead of keeping the text of a
        // previously bound row.
        binding.firstTextView.text = ""
        freeWorkshop.date?.let {
            binding.firstTextView.bindTextCommon(it)
        }

        binding.secondTextView.text = ""
        freeWorkshop.priceText?.let {
            binding.secondTextView.bindTextCommon(it)
        }

        binding.button.text = freeWorkshop.ctaText
        // The loaded drawable arrives through the callback and is placed as the button's left icon
        // at its intrinsic size.
        loadDrawable(binding.button.context, binding.button.resources, freeWorkshop.ctaDrawable) { drawable ->
            binding.button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        binding.button.setOnClickListener { onClickCallback(freeWorkshop) }
    }

}
