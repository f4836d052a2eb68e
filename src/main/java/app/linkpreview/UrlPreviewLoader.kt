package app.linkpreview

import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a web page on a background thread and reads its link preview from the head: og:title
 * (else the title element), og:description (else the description meta tag) and og:image, made
 * absolute against the page. The result or the failure goes to [listener].
 */
class UrlPreviewLoader(private val listener: PreviewResultListener) {

    fun fetchPreview(url: String) {
        Thread {
            try {
                val target = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
                val connection = URL(target).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.instanceFollowRedirects = true
                val html = try {
                    if (connection.responseCode !in 200..299) {
                        listener.onError("HTTP " + connection.responseCode)
                        return@Thread
                    }
                    // The head is enough for the preview tags; the rest of a large page is not read.
                    connection.inputStream.bufferedReader().use { reader ->
                        val buffer = CharArray(MAX_CHARS)
                        var read = 0
                        while (read < MAX_CHARS) {
                            val n = reader.read(buffer, read, MAX_CHARS - read)
                            if (n < 0) break
                            read += n
                        }
                        if (read > 0) String(buffer, 0, read) else ""
                    }
                } finally {
                    connection.disconnect()
                }
                val title = meta(html, "og:title") ?: Regex("<title[^>]*>(.*?)</title>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
                    .find(html)?.groupValues?.get(1)?.trim()
                val description = meta(html, "og:description") ?: meta(html, "description")
                val image = meta(html, "og:image")?.let { URL(URL(target), it).toString() }
                listener.onPreviewLoaded(PreviewResult(title?.let(::unescape), description?.let(::unescape), image, target))
            } catch (e: Exception) {
                listener.onError(e.message)
            }
        }.start()
    }

    /** The content of the meta tag named (property= or name=) [key], in either attribute order. */
    private fun meta(html: String, key: String): String? {
        val name = Regex.escape(key)
        val patterns = listOf(
            "<meta[^>]+(?:property|name)=[\"']$name[\"'][^>]*content=([\"'])((?:(?!\\1)[\\s\\S])*)\\1",
            "<meta[^>]+content=([\"'])((?:(?!\\1)[\\s\\S])*)\\1[^>]*(?:property|name)=[\"']$name[\"']"
        )
        for (pattern in patterns) {
            val value = Regex(pattern, RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(2)?.trim()
            if (!value.isNullOrEmpty()) return value
        }
        return null
    }

    private fun unescape(text: String): String = text
        .replace("&amp;", "&").replace("&quot;", "\"").replace("&#39;", "'")
        .replace("&lt;", "<").replace("&gt;", ">")

    private companion object {
        const val MAX_CHARS = 64 * 1024
    }
}
