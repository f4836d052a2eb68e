/*
 * Starts a uCrop screen for an image Uri from a fragment. It either writes the result to a cache
 * file named after the source's display name or writes back to the source Uri. Colours, JPEG-style
 * compression quality, a single fixed aspect-ratio option and an optional circular mask are set on
 * the options before the intent starts. The fragment receives the result under UCrop.REQUEST_CROP.
 */
package app.analytics

import android.net.Uri
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import com.syvedex.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import androidx.core.content.ContextCompat

object ImageCropper {

    private var bitmapMaxHeight: Int = 1000
        private set

    private var bitmapMaxWidth: Int = 1000
    /**
     * The max result size below is applied only while this flag is true.
     */
    private var setBitmapMaxWidthHeight: Boolean = false
    private const val IMAGE_COMPRESSION = 80


    fun cropImage(
        sourceUri: Uri,
        fragment: Fragment,
        aspectRatioTitle: String, aspectRationX: Float, aspectRationY: Float,
        circleDimmed: Boolean?=false, useSourceUri: Boolean? = false
    ) {
        // A fragment that is not attached to a context starts nothing.
        val context = fragment.context ?: return
        val destinationUri = if (useSourceUri == true) sourceUri else context.run {
            Uri.fromFile(
                File(
                    cacheDir,
                    try {
                        // Any exception, including a null cursor from the !! or a missing column,
                        // gives the fallback name instead of failing the crop.
                        contentResolver.query(sourceUri, null, null, null, null)!!.use { cursor -> with (cursor) {
                            val nameIndex = getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            moveToFirst()
                            // Wrapping the name in File(...).name keeps only its last path
                            // component, so separators in the display name cannot point outside
                            // cacheDir.
                            val name: String = File(getString(nameIndex)).name
                            close()
                            if (name == "." || name == "..") "" else name
                        } }
                    } catch (e: Exception) { "" }
                )
            )
        }
        val options: UCrop.Options = UCrop.Options()
            .apply { setCompressionQuality(IMAGE_COMPRESSION)  }
        if (circleDimmed==true) options.setCircleDimmedLayer(true)
        options.setToolbarColor(context.let { ContextCompat.getColor(it, R.color.colorPrimary) })
        options.setStatusBarColor(context.let { ContextCompat.getColor(it, R.color.colorPrimary) })
        options.setActiveWidgetColor(context.let { ContextCompat.getColor(it, R.color.error_red) })
        options.setToolbarWidgetColor(context.let { ContextCompat.getColor(it, R.color.text_color_white) })
        // Index 0 selects this ratio as the one the crop screen starts with, and it is the only
        // ratio offered.
        options.setAspectRatioOptions(0, AspectRatio(aspectRatioTitle, aspectRationX, aspectRationY))
        if(setBitmapMaxWidthHeight){
            options.withMaxResultSize(bitmapMaxWidth, bitmapMaxHeight)
        }
        if (destinationUri != null) {
            // uCrop 2.2.0 starts only support-library fragments, so the AndroidX fragment
            // starts the crop intent itself, with uCrop's request code.
            fragment.startActivityForResult(UCrop.of(sourceUri, destinationUri)
                .withOptions(options)
                .getIntent(context), UCrop.REQUEST_CROP)
        }
    }

}
