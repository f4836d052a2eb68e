/*
 * Fills a form page's header so that each of its four views is shown only when the page supplies
 * its value and hidden otherwise. A null page hides all four.
 */
package app.form

import app.analytics.hide
import app.analytics.show
import app.databinding2.FormHeaderItemBinding
import app.dialog.loadUrl
import com.syvedex.uikit.data.form.FormBaseClass
import com.syvedex.uikit.utils.bindTextCommon

/** Fills a form page's header (form_header_item) from the page's data: icon, image, title, subtitle. */
object FormBinder {

    fun bind(header: FormHeaderItemBinding, data: FormBaseClass?) {
        // takeUnless turns an empty url into null, so a null or empty icon falls to the elvis
        // branch and hides the image.
        data?.icon.takeUnless { it.isNullOrEmpty() }?.let { header.imageStart.loadUrl(it); header.imageStart.show() }
            ?: header.imageStart.hide()
        data?.headerImage.takeUnless { it.isNullOrEmpty() }?.let { header.imageEnd.loadUrl(it); header.imageEnd.show() }
            ?: header.imageEnd.hide()
        // The title is only null-checked, so an empty title is still shown, with no text.
        data?.title?.let { header.titleView.bindTextCommon(it); header.titleView.show() } ?: header.titleView.hide()
        data?.subTitle?.let { header.subtitleView.bindTextCommon(it); header.subtitleView.show() } ?: header.subtitleView.hide()
    }
}
