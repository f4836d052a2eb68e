/*
 * Loads the image at position in imageList into imageView, preferring a local URI over the remote
 * URL, which falls back to empty.
 */
package app.observers

import app.dialog.loadUri
import app.dialog.loadUrl

class PhotoImageBinder(private val fragment: UploadAssignmentFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val imageObject = fragment.imageList[position]
        val iv = fragment.binding?.imageView
        if (imageObject.localImageUri != null) {
            iv?.loadUri(imageObject.localImageUri!!)
        } else {
            iv?.loadUrl(imageObject.imgUrl ?: "")
        }
    }

}
