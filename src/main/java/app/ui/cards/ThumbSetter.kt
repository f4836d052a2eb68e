/*
 * Sets a non-null drawable as the seek bar thumb of the given ProgressCertificateView and ignores
 * null.
 */
package app.ui.cards

import android.graphics.drawable.Drawable
import com.syvedex.uikit.views.ui.ProgressCertificateView

class ThumbSetter(val view: ProgressCertificateView) : Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            view.binding.seekBar.thumb = drawable
        }
    }

}
