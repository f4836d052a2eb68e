// Stand-in for the app's REST backend: the server behind the Retrofit interfaces (OnboardApi, HomeApi,
// WorkshopApi, GroupService, AssignmentApi, FormApi, PaymentApi, ReferralService, MediaApi,
// FeedbackApi, and the profile/ and feed/ paths for ProfileApi and FeedApi), whose paths all start
// with /new/api/. A small HTTP server on loopback (JDK com.sun.net.httpserver), state in memory,
// seeded from data/Seed.kt; writes apply. Routes.kt holds the table of handlers.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** One request as the handlers see it; [user] is the caller found from the Bearer token. */
class Req(
    val method: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonElement?,
    val raw: ByteArray,
    val contentType: String,
    val user: JsonObject?,
    val token: String?,
) {
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qi(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default
    fun qb(name: String): Boolean? = q(name)?.toBoolean()
    val b: JsonObject get() = body as? JsonObject ?: JsonObject()
    val me: JsonObject get() = user ?: throw HttpError(401, "Not logged in")
    val uid: String get() = me.s("_id")!!
}

class HttpError(val status: Int, message: String) : RuntimeException(message)

/** A handler result sent as it is, without the {isSuccess, data} envelope. */
class Raw(val json: JsonElement)

class Route(val method: String, pattern: String, val open: Boolean, val handler: (Req) -> Any?) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex("/new/api/" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1)).toMap()
    }
}

object BackendServer {
    private var server: HttpServer? = null
    var store: Store = Store()
        private set
    var baseUrl: String? = null
        private set

    /** Starts on 127.0.0.1 ([port] 0 = chosen by the OS) with fresh seeded state; returns the base URL. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        store = Store()
        val routes = routes(store) + partnerRoutes(store) + imageHostRoutes(store)
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> serve(ex, routes) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/new/api/"
        store.baseUrl = baseUrl!!
        return baseUrl!!
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The OTP last generated for [contact] (as sent to users/requestOtp), for tests. */
    @JvmStatic
    fun otpFor(contact: String): String? = store.otps[contact]

    private fun serve(ex: HttpExchange, routes: List<Route>) {
        var status = 200
        var out: JsonElement
        try {
            val path = ex.requestURI.rawPath
            val method = ex.requestMethod.uppercase()
            var params: Map<String, String>? = null
            val route = routes.firstOrNull { r -> r.match(method, path)?.also { params = it } != null }
                ?: throw HttpError(404, "No route for $method $path")
            val raw = ex.requestBody.readBytes()
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = if (raw.isEmpty() || type.startsWith("multipart")) null
            else try { JsonParser.parseString(String(raw, Charsets.UTF_8)) } catch (e: Exception) { null }
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val user = store.userForToken(token)
            if (!route.open && user == null) throw HttpError(401, "Missing or unknown token")
            val req = Req(method, params!!.mapValues { decode(it.value) }, query(ex.requestURI.rawQuery),
                body, raw, type, user, token)
            val result = synchronized(store) { route.handler(req) }
            if (result is ByteArray) return send(ex, 200, result, "application/octet-stream")
            out = if (result is Raw) result.json else obj("isSuccess" to true, "data" to result)
        } catch (e: HttpError) {
            status = e.status
            out = obj("isSuccess" to false, "message" to e.message,
                "error" to obj("message" to e.message, "code" to e.status))
        } catch (e: Exception) {
            status = 500
            out = obj("isSuccess" to false, "message" to e.toString(), "error" to obj("message" to e.toString(), "code" to 500))
            e.printStackTrace()
        }
        send(ex, status, GSON.toJson(out).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { kv -> kv.substringBefore('=').let(::decode) to URLDecoder.decode(kv.substringAfter('=', ""), "UTF-8") }
}

/** Starts the stand-in; the optional argument is the port (default: chosen by the OS). */
fun main(args: Array<String>) {
    val url = BackendServer.start(args.firstOrNull()?.toIntOrNull() ?: 0)
    println("Backend stand-in listening; base URL: $url")
}

// ---- small JSON helper over Gson's tree ----

internal val GSON: Gson = GsonBuilder().disableHtmlEscaping().create()

internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> if (x != null) o.add(k.toString(), js(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(js(it)) } }
    else -> GSON.toJsonTree(v)
}

internal fun obj(vararg kv: Pair<String, Any?>): JsonObject = js(mapOf(*kv)) as JsonObject
internal fun arr(items: Iterable<Any?>): JsonArray = js(items) as JsonArray
internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
internal fun JsonObject.i(k: String): Int? = get(k)?.takeIf { it.isJsonPrimitive }?.asInt
internal fun JsonObject.bool(k: String): Boolean? = get(k)?.takeIf { it.isJsonPrimitive }?.asBoolean
internal fun JsonObject.o(k: String): JsonObject? = get(k) as? JsonObject
/** The array under [k], added empty when missing (for writes). */
internal fun JsonObject.arr(k: String): JsonArray = get(k) as? JsonArray ?: JsonArray().also { add(k, it) }
internal fun JsonObject.objs(k: String): List<JsonObject> = (get(k) as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
internal fun JsonObject.strs(k: String): List<String> = (get(k) as? JsonArray)?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString }.orEmpty()
internal fun JsonObject.put(k: String, v: Any?): JsonObject = apply { if (v == null) remove(k) else add(k, js(v)) }
internal fun JsonObject.copy(): JsonObject = deepCopy()

/** TextCommon / TitleSubtitleCard.Text shape. */
internal fun text(t: String?, size: Int? = null, color: String? = null, font: String? = null) =
    obj("text" to t, "textSize" to size, "textColor" to color, "font" to font)

/** One page of [all] (pages count from 1) under [key], with the paging fields the list models read. */
internal fun page(all: List<Any>, page: Int, limit: Int, key: String = "items", vararg extra: Pair<String, Any?>): JsonObject {
    val size = if (limit > 0) limit else 10
    val from = ((if (page > 0) page else 1) - 1) * size
    return obj("page" to page, "limit" to size, "totalCount" to all.size,
        "totalPages" to (all.size + size - 1) / size, key to all.drop(from).take(size), *extra)
}
