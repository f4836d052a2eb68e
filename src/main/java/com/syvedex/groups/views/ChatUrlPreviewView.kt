/*
 * Shows a link preview card in a chat: a rounded dark panel with two text lines, an optional
 * thumbnail and an optional dismiss icon. The constructor inflates the layout through the lazy
 * binding and paints the background. After that, bindLinkData fills the views from a LinkData and
 * keeps it for later reads through getCurrentData. The thumbnail stays hidden unless the link has
 * an image that Glide loads successfully.
 */
package com.syvedex.groups.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.groups.chat.GroupChatListener
import com.syvedex.R
import com.syvedex.groups.data.GroupChatResponse.LinkData
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.databinding.ImageCardBinding
import app.observers.ClickDispatcher
import com.bumptech.glide.request.RequestOptions
import app.dialog.DimensionUtils
import app.dialog.LoadResultListener
import app.analytics.ViewUtils

class ChatUrlPreviewView : LinearLayout {

    /**
     * Inflated on first access, which happens in the constructor, and attached directly to this
     * LinearLayout as its child.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ImageCardBinding>(
            LayoutInflater.from(context), R.layout.url_preview_view, this, true
        )
    }

    var data: LinkData? = null

    var onChatItemClick: GroupChatListener? = null

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : super(context, attributeSet) {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val backgroundColor: Int =
            ContextCompat.getColor(
                binding.root.context, R.color.light_black
            )

        // Both gradient stops use the same color, so the fill is solid; the drawable is there for
        // its 14 dp corners, converted to pixels.
        val backgroundGradient: Drawable =
            GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(backgroundColor, backgroundColor)
            ).apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DimensionUtils.dpToPx(14f).toFloat()
            }
        binding.rootLayout.background = backgroundGradient
    }

    fun getCurrentData(): LinkData? {
        return this.data
    }

    /**
     * Only forgets the stored link; the texts, thumbnail and icon keep showing until the next
     * bind.
     */
    fun clearData() {
        this.data = null
    }

    fun bindLinkData(
        linkData: LinkData?,
        showCrossIcon: Boolean,
        crossIconClickCallback: () -> Unit
    ) {
        this.data = linkData
        binding.crossIcon.visibility = if (showCrossIcon) View.VISIBLE else View.GONE
        binding.subtitleView.text = linkData?.title
        binding.titleView.text = linkData?.des
        // True when the link has no image, either null or empty, in which case no load is started.
        val doesDataContainUrlImage = linkData?.image.isNullOrEmpty()
        if (doesDataContainUrlImage) {
            ViewUtils.hide(binding.previewIv)
        } else {
            val thumbnail = binding.previewIv
            // Stays hidden until the image has loaded successfully
            ViewUtils.hide(thumbnail)
            val imageLink = linkData?.image
            // Shows the thumbnail on a successful load and removes it from layout on failure.
            val callback = { isSuccess: Boolean ->
                binding.previewIv.visibility = if (isSuccess) View.VISIBLE else View.GONE
            }
            imageLink?.let { link ->
                val requestOptions = RequestOptions()
                requestOptions.centerCrop()
                // Loads through the application context, so the request follows the app's
                // lifecycle rather than the hosting screen's.
                Glide.with(thumbnail.context.applicationContext)
                    .asBitmap().load(link)
                    .listener(LoadResultListener(callback))
                    .apply(requestOptions)
                    .into(thumbnail)
            }

        }
        // Set again on every bind, replacing the previous listener so only the latest callback
        // fires.
        binding.crossIcon.setOnClickListener(ClickDispatcher(crossIconClickCallback, 2))
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
