package app.observers

class PhotoDeleteHandler(private val fragment: UploadAssignmentFragment) : (Int) -> Unit {

    override fun invoke(p1 : Int) {
        // p1 must be a valid index into imageList, or removeAt throws.
        fragment.dataChanged = true
        fragment.imageList.removeAt(p1)
        fragment.updateImageList()
        fragment.eventTracker.trackEvent("ASSIGNMENT PHOTO DELETED", fragment.eventMap)
    }

}
