// Stand-in for Instagram's sign-in and Graph API as the app calls them (app.social.connect.InstagramAuth,
// app.instagram.api.InstagramApi): the authorize page (api.instagram.com/oauth/authorize), the code for
// token exchange (api.instagram.com/oauth/access_token), the long-lived token (graph.instagram.com/access_token),
// the account (graph.instagram.com/v12.0/me) and its photos (/v12.0/me/media, paged). One seeded account with
// a few photos and a video; codes are single-use. A small HTTP server on loopback (JDK com.sun.net.httpserver); the app
// reaches it when the system property instagram_url holds its URL.
package stubs.instagram

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.UUID

object InstagramServer {
    /** The seeded account and its photos. */
    const val USERNAME = "asha.cooks"
    private const val USER_ID = "17841400000000001"
    val photos = (1..5).map { "https://media.example/insta/asha-$it.jpg" }
    /** Its posts: the photos, with a video among them. */
    private val media = photos.map { "IMAGE" to it }.let { it.take(2) + ("VIDEO" to "https://media.example/insta/asha-reel.mp4") + it.drop(2) }

    private var server: HttpServer? = null
    private val codes = HashMap<String, String>()        // code -> redirect_uri it was given for
    private val shortTokens = HashSet<String>()
    private val longTokens = HashSet<String>()
    private val gson = Gson()

    /** Starts on 127.0.0.1 with a port the OS picks; returns the URL to give instagram_url. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        stop()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> synchronized(this) { serve(ex) } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        codes.clear(); shortTokens.clear(); longTokens.clear()
    }

    private fun serve(ex: HttpExchange) {
        val q = form(ex.requestURI.rawQuery) + form(String(ex.requestBody.readBytes(), Charsets.UTF_8))
        try {
            when (ex.requestURI.path) {
                "/oauth/authorize" -> {
                    // The account signs in and allows the app: back to the app's redirect with a code.
                    val redirect = q["redirect_uri"] ?: throw Refused("redirect_uri is required")
                    if (q["response_type"] != "code" || q["client_id"].isNullOrEmpty()) throw Refused("Invalid request")
                    val code = UUID.randomUUID().toString().replace("-", "")
                    codes[code] = redirect
                    ex.responseHeaders.add("Location", redirect + (if ('?' in redirect) "&" else "?") + "code=" + URLEncoder.encode(code, "UTF-8"))
                    ex.sendResponseHeaders(302, -1)
                    ex.close()
                    return
                }
                "/oauth/access_token" -> {
                    val code = q["code"].orEmpty()
                    if (q["grant_type"] != "authorization_code" || q["client_secret"].isNullOrEmpty()) throw Refused("Invalid grant")
                    val given = codes.remove(code)
                    if (given == null || given != q["redirect_uri"]) throw Refused("Matching code was not found or was already used")
                    val token = "IGQS" + UUID.randomUUID()
                    shortTokens += token
                    send(ex, 200, mapOf("access_token" to token, "user_id" to USER_ID))
                }
                "/access_token" -> {
                    if (q["grant_type"] != "ig_exchange_token" || q["access_token"] !in shortTokens) throw Refused("Invalid access token")
                    val token = "IGQL" + UUID.randomUUID()
                    longTokens += token
                    send(ex, 200, mapOf("access_token" to token, "token_type" to "bearer", "expires_in" to 5_184_000L))
                }
                "/v12.0/me" -> {
                    token(q)
                    send(ex, 200, mapOf("id" to USER_ID, "username" to USERNAME))
                }
                "/v12.0/me/media" -> {
                    token(q)
                    val from = q["after"]?.toIntOrNull() ?: 0
                    val limit = q["limit"]?.toIntOrNull() ?: 25
                    val page = media.drop(from).take(limit)
                    val next = (from + page.size).takeIf { it < media.size }
                    send(ex, 200, mapOf("data" to page.mapIndexed { i, (type, url) ->
                        mapOf("id" to "${USER_ID}_${from + i + 1}", "media_type" to type, "media_url" to url) },
                        "paging" to mapOf("cursors" to mapOf("before" to from.toString(), "after" to next?.toString()))))
                }
                else -> send(ex, 404, mapOf("error" to mapOf("message" to "Unknown path ${ex.requestURI.path}", "code" to 404)))
            }
        } catch (e: Refused) {
            send(ex, 400, mapOf("error_type" to "OAuthException", "code" to 400, "error_message" to e.message))
        }
    }

    private fun token(q: Map<String, String>) {
        if (q["access_token"] !in longTokens && q["access_token"] !in shortTokens) throw Refused("Invalid OAuth access token")
    }

    private class Refused(message: String) : Exception(message)

    private fun form(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(ex: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
