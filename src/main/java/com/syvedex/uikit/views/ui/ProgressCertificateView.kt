/*
 * Draws a read-only ruler-style progress bar for a certificate card, with a title, a description,
 * a completion image and an image thumb. bind refreshes the two labels on every call, but the rest
 * of its setup runs only on the first call for a given view, guarded by a tag on the binding root.
 * That setup chooses a progress drawable from the card's colours, clamps the ruler count and the
 * progress, sizes the icon according to whether progress is complete, and loads the thumb image
 * asynchronously.
 */
package com.syvedex.uikit.views.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.syvedex.R
import com.syvedex.uikit.data.ProgressCertificateCard
import com.bumptech.glide.Glide
import app.databinding.RulerSeekBarBinding
import app.dialog.DimensionUtils
import app.dialog.DrawableCallbackTarget
import app.dialog.loadUrl
import androidx.core.content.ContextCompat
import kotlin.math.min

class ProgressCertificateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    val binding: RulerSeekBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.certificate_card,
        this,
        true
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(card: ProgressCertificateCard?) {
        binding.endLabel.text = card?.title
        binding.startLabel.text = card?.description
        // Once the tag is set, later calls return here, so the first card's image, colours and
        // progress stay in place even if a different card is passed.
        if (binding.root.tag == "ProgressCertificateCard") {
            return
        } else {
            binding.root.tag = "ProgressCertificateCard"
        }

        card?.let { data ->
            data.sliderCompleteImage?.let { url ->
                binding.icon.loadUrl(url)
            }
        }

        val data = card?.rularColor
        val gradient = data?.gradient
        val solidColor = data?.solidColor
        // The custom drawable needs all three gradient colours and the solid colour; if any of
        // them is null, the packaged drawable is used instead.
        if (gradient?.startColor != null && gradient.centerColor != null && gradient.endColor != null && solidColor != null) {
            // Solid background layer with the gradient clipped to the current progress.
            val solidDrawable = GradientDrawable()
            // A string that Color.parseColor rejects falls back to one fixed colour, here and for
            // each gradient stop below.
            solidDrawable.setColor(
                try {
                    Color.parseColor(solidColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
            )
            solidDrawable.cornerRadius = DimensionUtils.dpToPx(8f).toFloat()
            val gradientColors = intArrayOf(
                try {
                    Color.parseColor(gradient.startColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                },
                try {
                    Color.parseColor(gradient.centerColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                },
                try {
                    Color.parseColor(gradient.endColor)
                } catch (e: Exception) {
                    Color.parseColor("#EDEDED")
                }
            )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors)
            gradientDrawable.cornerRadius = DimensionUtils.dpToPx(8f).toFloat()
            // Layer 0 is the full-width solid track; layer 1 clips the top-left to bottom-right
            // gradient horizontally from the start edge, so its visible width follows the drawable
            // level.
            val layerDrawable = LayerDrawable(
                arrayOf(
                    solidDrawable,
                    ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
                )
            )
            layerDrawable.setId(0, R.id.background)
            layerDrawable.setId(1, R.id.progress)
            binding.seekBar.progressDrawable = layerDrawable
        } else {
            binding.seekBar.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_progress_drawable)
        }
        binding.seekBar.invalidate()
        // A null card or count becomes 0 and anything above 15 is capped, e.g. 20 gives 15.
        binding.seekBar.setRulerCount(min(card?.rularCount ?: 0, 15))
        // Null or 0 progress is drawn as 4 and values above 100 are capped: 0 gives 4, 60 stays
        // 60, 250 gives 100.
        val progress = min(
            if ((card?.progress ?: 0) == 0) 4 else (card?.progress ?: 0),
            100
        )

        val size: Int
        // At 100 the thumb is removed and the icon grows to 30dp; otherwise the icon is 25dp and
        // the thumb is loaded from sliderImage.
        if (progress == 100) {
            binding.seekBar.thumb = null
            size = DimensionUtils.dpToPx(30f)
        } else {
            size = DimensionUtils.dpToPx(25f)
            val resources = resources
            // Glide loads the bitmap asynchronously and the lambda sets the thumb only when the
            // image arrives, so the thumb can appear after bind has returned.
            Glide.with(this).asBitmap().load(card?.sliderImage)
                .into(DrawableCallbackTarget(resources) { thumb -> binding.seekBar.thumb = thumb })
        }

        // Width and height are changed on the existing params object, so requestLayout is needed
        // for them to take effect.
        binding.icon.layoutParams.height = size
        binding.icon.layoutParams.width = size
        binding.icon.requestLayout()
        binding.seekBar.progress = progress
        // Disabled so that the bar only displays progress and ignores touch.
        binding.seekBar.isEnabled = false
        binding.seekBar.setShowTopOfThumb(false)
    }
}
