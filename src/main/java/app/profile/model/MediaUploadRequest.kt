/*
 * Upload payload holding an optional file plus preset tag, preset and file strings with defaults.
 */
package app.profile.model

import java.io.File

class MediaUploadRequest (
    var upload: File? = null,
    private val tags: String = "inf-app",
    private val upload_preset: String = "default-preset",
    private val file: String = ""
)
