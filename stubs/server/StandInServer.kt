// Stand-in for the app's backend: answers data/network/ApiService.kt on 127.0.0.1 from in-memory state seeded by seed.json.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/** A refusal that becomes a non-2xx reply with a JSON body carrying "message". */
class HttpError(val code: Int, message: String) : Exception(message)

/** A reply with a chosen status; handlers return it, or any other value for a 200. */
class Reply(val code: Int, val body: Any?)

class Part(val name: String, val filename: String?, val type: String?, val data: ByteArray) {
    val text: String get() = String(data, Charsets.UTF_8)
}

/** One request: its path parameters, JSON or multipart body, bearer token and the user behind it. */
class Call(val method: String, val path: String, val params: List<String>, private val type: String, val bytes: ByteArray) {
    var auth: String? = null
    var query: Map<String, String> = emptyMap()
    val json: JsonObject by lazy {
        if (type.startsWith("multipart/") || bytes.isEmpty()) JsonObject()
        else runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }
    val parts: Map<String, Part> by lazy { if (type.startsWith("multipart/")) parseMultipart(bytes, type) else emptyMap() }

    /** The first non-blank string among [keys], from the JSON body or the multipart text parts. */
    fun str(vararg keys: String, from: JsonObject = json): String? {
        for (k in keys) {
            val v = from.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: parts[k]?.takeIf { it.filename == null }?.text ?: query[k]
            if (!v.isNullOrBlank()) return v.trim()
        }
        return null
    }

    fun list(vararg keys: String): List<JsonObject> =
        keys.firstNotNullOfOrNull { json.get(it)?.takeIf(JsonElement::isJsonArray) }?.asJsonArray
            ?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

    /** The signed-in user: the Authorization header's token (every leading "Bearer " stripped), else a "token" field. */
    fun user(): User {
        val store = StandInServer.store
        val t = bare(auth) ?: bare(str("token"))
        return t?.let { store.userByToken(it) } ?: throw HttpError(401, "Session expired. Please login again.")
    }

    /** The user a path id names (any of _id, phone, name, email or token), for the calls sent without a token. */
    fun pathUser(i: Int = 0): User =
        StandInServer.store.findUser(params.getOrNull(i)) ?: throw HttpError(404, "User not found")

    private fun bare(v: String?): String? {
        var t = v?.trim() ?: return null
        while (t.startsWith("Bearer", ignoreCase = true)) t = t.substring(6).trim()
        return t.takeIf { it.isNotEmpty() && it != "null" }
    }
}

class Router {
    internal class Route(val method: String, val regex: Regex, val handler: (Call) -> Any?)
    internal val routes = mutableListOf<Route>()
    private fun add(method: String, pattern: String, h: (Call) -> Any?) {
        routes += Route(method, Regex(pattern.trim('/').split("{}").joinToString("([^/]+)") { Regex.escape(it) }), h)
    }
    fun get(p: String, h: (Call) -> Any?) = add("GET", p, h)
    fun post(p: String, h: (Call) -> Any?) = add("POST", p, h)
    fun patch(p: String, h: (Call) -> Any?) = add("PATCH", p, h)
    fun delete(p: String, h: (Call) -> Any?) = add("DELETE", p, h)
}

object StandInServer {
    internal val gson = GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private var http: HttpServer? = null
    internal lateinit var store: Store
    private val router = Router().apply { signIn(); home(); games(); money() }
    val verbose = System.getProperty("standin.verbose") == "true"
    private val state = System.getProperty("standin.state")?.let(::File)

    /** Base URL of the running server, e.g. "http://127.0.0.1:PORT/". */
    var baseUrl: String = ""
        private set

    /** Starts on 127.0.0.1 ([port] 0 = any free port) with fresh state from the seed file; returns the base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        store = Store(loadSeed()).also { st -> state?.let(st::load) }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> handle(ex) }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/"
        return baseUrl
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
    }

    /** The OTP last made for [phone] (digits only, last 10), or null if none was asked for. */
    fun otpFor(phone: String): String? = synchronized(store) { store.otps[Store.phoneKey(phone)] }

    /** Declares a result, settling the day's bids on it: kind "main" (session "open"/"close", a panna),
     *  "starline" (slot name, a panna), "jackpot" or "gali" (a two-digit jodi). */
    fun declare(kind: String, market: String, result: String, session: String = "open") =
        changing { store.declare(kind, market, result, session) }

    /** Changes a user's wallet as the admin would, leaving a credit/debit record. */
    fun credit(phone: String, amount: Double) = changing {
        store.adminCredit(store.findUser(phone) ?: throw HttpError(404, "User not found"), amount)
    }

    private fun <T> changing(f: () -> T): T = synchronized(store) { f().also { state?.let(store::save) } }

    private fun loadSeed(): JsonObject {
        val prop = System.getProperty("standin.seed")
        val file = File(prop ?: "stubs/server/seed.json")
        val text = if (file.isFile) file.readText()
        else StandInServer::class.java.getResource("/server/seed.json")?.readText()
            ?: error("stand-in server: seed file not found at ${file.absolutePath} (set -Dstandin.seed=<path>)")
        return JsonParser.parseString(text).asJsonObject
    }

    private fun handle(ex: HttpExchange) {
        var code = 200
        var body: Any? = null
        var bytesOut: ByteArray? = null
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").trim('/')
        try {
            val bytes = ex.requestBody.readBytes()
            if (ex.requestMethod == "GET" && path.startsWith("static/")) {
                bytesOut = store.image(path.removePrefix("static/")) ?: throw HttpError(404, "No such image")
            } else if (ex.requestMethod == "GET" && path.startsWith("uploads/")) {
                bytesOut = synchronized(store) { store.uploads[path.removePrefix("uploads/")] } ?: throw HttpError(404, "No such file")
            } else {
                var match: Pair<Router.Route, MatchResult>? = null
                for (r in router.routes) {
                    if (r.method != ex.requestMethod) continue
                    val m = r.regex.matchEntire(path) ?: continue
                    match = r to m
                    break
                }
                val (route, m) = match ?: throw HttpError(404, "No route for ${ex.requestMethod} /$path")
                val call = Call(ex.requestMethod, path, m.groupValues.drop(1), ex.requestHeaders.getFirst("Content-Type") ?: "", bytes)
                call.auth = ex.requestHeaders.getFirst("Authorization")
                call.query = ex.requestURI.rawQuery?.split('&')?.filter { '=' in it }?.associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                } ?: emptyMap()
                body = if (ex.requestMethod == "GET") synchronized(store) { route.handler(call) } else changing { route.handler(call) }
                if (body is Reply) { code = body.code; body = body.body }
            }
        } catch (e: HttpError) {
            code = e.code
            body = mapOf("success" to false, "status" to false, "message" to e.message)
        } catch (e: Exception) {
            code = 500
            body = mapOf("success" to false, "status" to false, "message" to "Server error: ${e.message}")
            if (verbose) e.printStackTrace()
        }
        if (verbose) println("stand-in ${ex.requestMethod} /$path -> $code")
        val out = bytesOut ?: gson.toJson(body ?: mapOf<String, Any>()).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", when { bytesOut == null -> "application/json; charset=utf-8"; path.endsWith(".jpg") -> "image/jpeg"; else -> "image/png" })
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }
}

internal fun parseMultipart(bytes: ByteArray, type: String): Map<String, Part> {
    val boundary = type.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ')
    if (boundary.isEmpty()) return emptyMap()
    val text = String(bytes, Charsets.ISO_8859_1)
    return text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { chunk ->
        val c = chunk.removePrefix("\r\n")
        val head = c.substringBefore("\r\n\r\n")
        val data = c.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val ctype = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
        name to Part(name, file, ctype, data.toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}
