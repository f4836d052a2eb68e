/*
 * A clickable span that opens a fixed store listing URL with ACTION_VIEW through the DotListView's
 * context and draws its text in the given color.
 */
package app.ui.cards

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class StoreLinkSpan(
    private val dotListView: DotListView,
    private val colorHex: String?
) : ClickableSpan() {

    override fun onClick(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")
        )
        dotListView.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the link color and underline, then the color is replaced. A null or
        // unparseable colorHex gives the grey.
        super.updateDrawState(ds)
        val colorInt = try {
            Color.parseColor(colorHex)
        } catch (e: Exception) {
            Color.parseColor("#EDEDED")
        }
        ds.color = colorInt
    }
}
