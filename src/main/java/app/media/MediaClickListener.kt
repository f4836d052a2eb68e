package app.media

/**
 * Told which media bucket (folder) of a picker list was tapped, by its adapter position.
 */
interface MediaClickListener {
    fun onMediaBucketClick(position: Int)
}
