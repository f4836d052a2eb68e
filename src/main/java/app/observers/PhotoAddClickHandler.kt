/*
 * Add-photo click: the index is unused; asks for storage permission, then logs the click event.
 */
package app.observers

class PhotoAddClickHandler(private val fragment: UploadAssignmentFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.requestStoragePermission()
        fragment.eventTracker.trackEvent("ASSIGNMENT ADD PHOTO CLICKED", fragment.eventMap)
    }

}
