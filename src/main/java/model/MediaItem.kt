package model

/**
 * A folder of the device's media as media.MediaQuery lists it: its bucket id and name, the path of
 * its newest file and how many files it holds.
 */
data class MediaBucket(
    val bucketId: String,
    val name: String,
    val path: String,
    val size: Int,
)

/** One picked-or-pickable file of a bucket. */
sealed class MediaItem {
    abstract val path: String
    abstract var isSelected: Boolean
}

data class ImageItem(
    override val path: String,
    override var isSelected: Boolean,
) : MediaItem()

/** A video with its length in milliseconds and its size in bytes as MediaStore gives it. */
data class VideoItem(
    override val path: String,
    override var isSelected: Boolean,
    val duration: Long,
    val size: String?,
) : MediaItem()
