package app.analytics

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the link preview that a "url_preview" chat message carries as JSON in its data: the page
 * url, the site's name, the title, the description and the preview image url. Missing keys read
 * as empty strings; data that is not JSON throws JSONException.
 */
class UrlPreviewParser @Throws(JSONException::class) constructor(json: String?) {

    private val jsonObject = JSONObject(json ?: throw JSONException("no preview data"))

    val url: String = jsonObject.optString("url")
    val siteName: String = jsonObject.optString("site_name")
    val title: String = jsonObject.optString("title")
    val description: String = jsonObject.optString("description")
    val imageUrl: String = jsonObject.optString("image")
}
