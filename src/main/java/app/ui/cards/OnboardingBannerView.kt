/*
 * Binds an onboarding banner with caption and label text, an image shown in either avatar or
 * photo, a gradient background, an optional close control and an optional call-to-action. Each
 * section reads one optional part of the OBBanner. Caption, label, CTA container and thumbnail are
 * shown or hidden on every bind. Taps go to HomeActionListener: the whole banner sends the
 * TapAction, and the close control sends that action together with the banner's position and
 * count.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.dialog.dpToPx
import app.dialog.loadUrl
import app.analytics.hide
import app.analytics.show
import app.home.listener.HomeActionListener
import com.syvedex.R
import app.databinding.RoundedImageBinding
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.OBBanner
import com.syvedex.uikit.utils.bindTextCommon

class OnboardingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: RoundedImageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.onboarding_banner,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    fun bind(banner: OBBanner, action: HomeBaseResponse.TapAction?, listener: HomeActionListener?, position: Int, count: Int) {
        with(binding) {
            banner.title?.let {
                caption.show()
                caption.bindTextCommon(it)
            } ?: run {
                caption.hide()
            }

            banner.subTitle?.let {
                label.show()
                label.bindTextCommon(it)
            } ?: run {
                label.hide()
            }

            banner.image?.run {
                url?.let {
                    // Only an explicit true selects avatar; false or null selects photo, and the
                    // view not chosen is hidden.
                    if(showOnRight == true){
                        avatar.show()
                        photo.hide()
                        avatar.loadUrl(it)
                    } else{
                        photo.loadUrl(it)
                        avatar.hide()
                        photo.show()
                    }

                    // Only the exact string "fitCenter" selects FIT_CENTER; any other value,
                    // including null, crops to fill. Both image views get the same scale type.
                    if(scaleType == "fitCenter"){
                        photo.scaleType = ImageView.ScaleType.FIT_CENTER
                        avatar.scaleType = ImageView.ScaleType.FIT_CENTER
                    } else{
                        photo.scaleType = ImageView.ScaleType.CENTER_CROP
                        avatar.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
                // Padding values are converted from dp on each side. A missing padding resets both
                // views to zero, so a reused view drops the padding of an earlier banner.
                padding?.run {
                    photo.setPadding(left.dpToPx(), top.dpToPx(), right.dpToPx(), bottom.dpToPx())
                    avatar.setPadding(left.dpToPx(), top.dpToPx(), right.dpToPx(), bottom.dpToPx())
                } ?: kotlin.run {
                    photo.setPadding(0,0,0,0)
                    avatar.setPadding(0,0,0,0)
                }
                // cornerRadius is passed on without dpToPx, so 12 becomes 12f. Only photo receives
                // it, and a null value gives square corners.
                val radius = this.cornerRadius?.toFloat() ?: 0f
                photo.cornerRadius = radius

            }

            banner.background?.run {
                // The background gradient runs from top-left to bottom-right with 8 dp corners and
                // replaces the root's background.
                val radius = 8f.dpToPx().toFloat()
                // Invalid color strings fall back to a light grey
                val start = try {
                    Color.parseColor(startColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                val end = try {
                    Color.parseColor(endColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(start, end))
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = radius
                root.background = drawable
            }

            // The close control is made visible only when isCancelable is true.
            if(banner.isCancelable == true){
                logo.visibility = View.VISIBLE
            }

            banner.cta?.let {
                icon.loadUrl(it.leftDrawable?:"")
                title.text = it.text
                val textColorInt = try {
                    Color.parseColor(it.textColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                title.setTextColor(ColorStateList.valueOf(textColorInt))

                val radius = 8f.dpToPx().toFloat()
                // Both ends use the CTA color, so the gradient is a flat fill.
                val start = try {
                    Color.parseColor(it.color)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                val end = try {
                    Color.parseColor(it.color)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
                val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(start, end))
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = radius
                container.background = drawable

                // A CTA shows its container in place of the thumbnail; without a CTA, the
                // thumbnail is shown instead.
                container.show()
                thumbnail.hide()
            } ?: run {
                container.hide()
                thumbnail.show()
            }

            // A null action or listener makes the banner tap a no-op.
            binding.root.setOnClickListener { action?.let { listener?.onTapAction(it) } }

            // The close tap reports the action along with position and count; with a null
            // listener, it does nothing.
            binding.logo.setOnClickListener { listener?.onBannerClose(action, position, count) }
        }
    }
}
