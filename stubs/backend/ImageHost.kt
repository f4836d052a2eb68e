// Stand-in for the image host the group chat uploads photos to (Cloudinary's upload API: a photo as a
// data URI in, the stored image's url out); a route of the backend stand-in, reached through the setting
// image_upload_url. The photo is kept with the backend's files and served at files/{id}.
package stubs.backend

import java.util.Base64

internal fun imageHostRoutes(s: Store): List<Route> = listOf(
    Route("POST", "image/upload", true) { q ->
        val file = q.b.s("file") ?: throw HttpError(400, "file is required")
        if (!file.startsWith("data:image/") || !file.contains(";base64,")) throw HttpError(400, "file must be an image data URI")
        val bytes = Base64.getMimeDecoder().decode(file.substringAfter(";base64,"))
        val id = s.newId("f")
        s.files[id] = bytes
        val url = "${s.baseUrl}files/$id"
        Raw(obj("public_id" to id, "url" to url, "secure_url" to url, "bytes" to bytes.size, "resource_type" to "image",
            "format" to file.substringAfter("data:image/").substringBefore(';'), "created_at" to s.iso(System.currentTimeMillis())))
    },
)
