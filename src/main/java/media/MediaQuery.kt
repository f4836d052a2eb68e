/*
 * Reads the device's external MediaStore to list image and video folders (buckets) and the items
 * inside one bucket. getFileBuckets, getImageBuckets and getVideoBuckets each open a cursor sorted
 * by date added. They pass it, with a matching per-bucket selection builder, to collectBuckets,
 * which runs one extra count query per bucket. The item methods query a single bucket through a
 * bound argument, walk from newest to oldest, skip repeated paths and files no longer on disk, and
 * flag items whose path appears in selectedPaths. Every walk checks for thread interruption and
 * then returns an empty list; the Context is the only shared state.
 */
package media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import model.ImageItem
import model.MediaBucket
import model.MediaItem
import model.VideoItem

class MediaQuery(private val context: Context) {

    /**
     * Builds one MediaBucket per distinct bucket id. A null cursor gives an empty list, and the
     * cursor is closed here on every return.
     */
    fun collectBuckets(
        cursor: Cursor?,
        uri: Uri,
        getSelection: (String) -> String
    ): ArrayList<MediaBucket> {
        val buckets = ArrayList<MediaBucket>()
        // Ids already turned into a bucket, so only the first row met per bucket, its newest,
        // supplies the bucket's path.
        val seenBucketIds = HashSet<String>()
        cursor?.let {
            // Rows are sorted by date added, so walking backwards keeps the newest item of each bucket.
            if (it.moveToLast()) {
                // In a Kotlin do-while, continue still evaluates moveToPrevious, so skipped rows
                // do not end the walk.
                do {
                    // Thread.interrupted() also clears the thread's interrupt flag; the partial
                    // list is dropped and the cursor closed before returning.
                    if (Thread.interrupted()) {
                        it.close()
                        return ArrayList()
                    }
                    val idx = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
                    val bucketId = it.getString(idx)
                    // Example: rows sorted ascending as A (bucket 1), B (bucket 2), C (bucket 1)
                    // are read C, B, A, giving bucket 1 with C's path, then bucket 2 with B's
                    // path; A is skipped here.
                    if (seenBucketIds.contains(bucketId)) continue
                    // The id is marked before the file check, so a bucket whose newest file is
                    // missing gets no entry, even if older files of it exist.
                    seenBucketIds.add(bucketId)
                    val path = it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA))
                    if (!File(path).exists()) continue
                    val bucketDisplayName =
                        it.getString(it.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME))
                    // The caller's builder makes the count query filter the same media kinds as
                    // the listing on the given uri.
                    val selection = getSelection(bucketId)
                    // Size is the row count of that selection; a null cursor or any exception
                    // during the query gives 0 instead of failing the whole list.
                    val size = try {
                        val countCursor =
                            context.contentResolver.query(uri, null, selection, null, MediaStore.MediaColumns.DATE_ADDED)
                        if (countCursor?.count != null && countCursor.count >= 0) {
                            val count = countCursor.count
                            countCursor.close()
                            count
                        } else {
                            countCursor?.close()
                            0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    // Buckets end up ordered by their newest item, newest first.
                    buckets.add(MediaBucket(bucketId, bucketDisplayName, path, size))
                } while (it.moveToPrevious())
            }
        }
        cursor?.close()
        return buckets
    }

    /**
     * Repeats the image-or-video filter of getFileBuckets, so counts on the Files URI include both
     * kinds.
     */
    private fun getSelectionImageAndVideoByBucketId(bucketId: String): String {
        return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")" +
                " AND " + MediaStore.MediaColumns.BUCKET_ID + "=" + bucketId
    }

    fun getFileBuckets(): ArrayList<MediaBucket> {
        val projection = arrayOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA
        )

        // The Files table holds every media kind, so the selection below keeps only images and
        // videos.
        val uri = MediaStore.Files.getContentUri("external")

        val selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")"
        val cursor = context.contentResolver.query(uri, projection, selection, null, MediaStore.MediaColumns.DATE_ADDED)

        return collectBuckets(cursor, uri, this::getSelectionImageAndVideoByBucketId)
    }

    private fun getSelectionImageByBucketId(bucketId: String): String {
        // The Images URI holds only images, so the bucket id alone is enough for the count.
        return MediaStore.MediaColumns.BUCKET_ID + "=" + bucketId
    }

    fun getImageBuckets(): ArrayList<MediaBucket> {
        val projection = arrayOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA
        )

        // No selection: every image row is read, and collectBuckets groups them by bucket id.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.MediaColumns.DATE_ADDED
        )

        return collectBuckets(
            cursor,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            this::getSelectionImageByBucketId
        )
    }

    /**
     * Lists the images and videos of one bucket, newest first, making a VideoItem or an ImageItem
     * from MEDIA_TYPE.
     */
    fun getMediaItems(bucketId: String, selectedPaths: List<String>): ArrayList<MediaItem> {
        val uri = MediaStore.Files.getContentUri("external")
        val projection =
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.SIZE)
        val selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")" +
                " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?"
        // The bucket id is bound through selectionArgs to the ? placeholder instead of being
        // written into the SQL text.
        val cursor = context.contentResolver.query(uri, projection, selection, arrayOf(bucketId), MediaStore.MediaColumns.DATE_ADDED)
        val medias = ArrayList<MediaItem>()
        // Separate path sets per kind, so a path is dropped only when it was already added as that
        // same kind.
        val imagePaths = HashSet<String>()
        val videoPaths = HashSet<String>()
        cursor?.let {
            if (it.moveToLast()) {
                do {
                    if (Thread.interrupted()) {
                        it.close()
                        return ArrayList()
                    }
                    val idType = it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    val mediaType = it.getInt(idType)
                    // Duration is read for every row, but only the video branch uses it.
                    val duration = it.getLong(it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                    if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                        val idPath = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                        val path = it.getString(idPath)
                        if (videoPaths.contains(path)) continue
                        if (!File(path).exists()) continue
                        // SIZE is read as a string and passed to VideoItem as is.
                        val size = it.getString(it.getColumnIndex(MediaStore.MediaColumns.SIZE))
                        medias.add(VideoItem(path, selectedPaths.contains(path), duration, size))
                        videoPaths.add(path)
                    } else {
                        val idPath = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                        val path = it.getString(idPath)
                        if (imagePaths.contains(path)) continue
                        if (!File(path).exists()) continue
                        // selectedPaths is a List, so each contains call scans it, costing time in
                        // proportion to its length per row.
                        medias.add(ImageItem(path, selectedPaths.contains(path)))
                        imagePaths.add(path)
                    }
                } while (it.moveToPrevious())
            }
        }
        cursor?.close()
        return medias
    }

    /**
     * Image-only form of getMediaItems, reading just the DATA column from the Images URI.
     */
    fun getImageItems(bucketId: String, selectedPaths: List<String>): ArrayList<ImageItem> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val selection = MediaStore.MediaColumns.BUCKET_ID + "=?"
        val cursor = context.contentResolver.query(uri, projection, selection, arrayOf(bucketId), MediaStore.MediaColumns.DATE_ADDED)
        val medias = ArrayList<ImageItem>()
        val paths = HashSet<String>()
        cursor?.let {
            if (it.moveToLast()) {
                do {
                    if (Thread.interrupted()) {
                        it.close()
                        return ArrayList()
                    }
                    val idPath = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val path = it.getString(idPath)
                    if (paths.contains(path)) continue
                    if (!File(path).exists()) continue
                    medias.add(ImageItem(path, selectedPaths.contains(path)))
                    paths.add(path)
                } while (it.moveToPrevious())
            }
        }
        cursor?.close()
        return medias
    }

    private fun getSelectionVideoByBucketId(bucketId: String): String {
        // The Video URI holds only videos, so the bucket id alone is enough for the count.
        return MediaStore.MediaColumns.BUCKET_ID + "=" + bucketId
    }

    fun getVideoBuckets(): ArrayList<MediaBucket> {
        val projection = arrayOf(
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA
        )

        // Like getImageBuckets but over the Video URI, so bucket counts include only videos.
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, MediaStore.MediaColumns.DATE_ADDED
        )

        return collectBuckets(
            cursor,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            this::getSelectionVideoByBucketId
        )
    }

    /**
     * Video-only form of getMediaItems; duration and size are read only after the path passes the
     * duplicate and existence checks.
     */
    fun getVideoItems(bucketId: String, selectedPaths: List<String>): ArrayList<VideoItem> {
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.SIZE)
        val selection = MediaStore.MediaColumns.BUCKET_ID + "=?"
        val cursor = context.contentResolver.query(uri, projection, selection, arrayOf(bucketId), MediaStore.MediaColumns.DATE_ADDED)
        val medias = ArrayList<VideoItem>()
        val videoPaths = HashSet<String>()
        cursor?.let {
            if (it.moveToLast()) {
                do {
                    if (Thread.interrupted()) {
                        it.close()
                        return ArrayList()
                    }
                    val idPath = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val path = it.getString(idPath)
                    if (videoPaths.contains(path)) continue
                    if (!File(path).exists()) continue
                    val duration = it.getLong(it.getColumnIndex(MediaStore.Video.VideoColumns.DURATION))
                    val size = it.getString(it.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    medias.add(VideoItem(path, selectedPaths.contains(path), duration, size))
                    videoPaths.add(path)
                } while (it.moveToPrevious())
            }
        }
        cursor?.close()
        return medias
    }
}
