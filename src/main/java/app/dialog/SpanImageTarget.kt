/*
 * Glide target that puts a loaded bitmap in front of a text view's text as an inline image. It
 * builds a spannable of a placeholder character, two spaces and the text, then passes it to
 * setSpannableText.
 */
package app.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import com.syvedex.uikit.data.TextCommon
import com.syvedex.uikit.views.ABTextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SpanImageTarget(
    private val textCommon: TextCommon,
    private val textView: ABTextView
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Log.i("onResourceReady", "url: ${textCommon.leftDrawable}")

        val imageSpan: ImageSpan =
            ImageSpan(textView.context, resource, ImageSpan.ALIGN_BASELINE)
        // The ImageSpan covers only the leading asterisk, which it replaces on screen; the two
        // spaces stay as the gap before the text.
        val spannableString = SpannableString("*  " + textCommon.text)
        spannableString.setSpan(imageSpan, 0, 1, 0)
        textView.setSpannableText(spannableString)
    }

    /**
     * Nothing is undone when the load is cleared, so the text view keeps the last image spannable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
