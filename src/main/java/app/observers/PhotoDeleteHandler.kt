package app.observers

class PhotoDeleteHandler(private val fragment: UploadAssignmentFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // position must be a valid index into imageList, or removeAt throws.
        fragment.dataChanged = true
        fragment.imageList.removeAt(position)
        fragment.updateImageList()
        fragment.eventTracker.trackEvent("ASSIGNMENT PHOTO DELETED", fragment.eventMap)
    }

}
