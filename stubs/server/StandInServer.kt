// Stand-in for the app's backend: answers data/network/ApiService.kt on 127.0.0.1 from in-memory state seeded by seed.json.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

/** A refusal: a non-2xx reply whose JSON body carries "message". */
class HttpError(val code: Int, message: String) : Exception(message)

class Part(val filename: String?, val data: ByteArray)

/** One request: path parameters, query, JSON or multipart body, and the user its bearer token names. */
class Call(val params: List<String>, private val type: String, private val bytes: ByteArray, private val auth: String?, private val query: Map<String, String>) {
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject }.getOrNull()?.takeUnless { type.startsWith("multipart/") } ?: JsonObject()
    }
    private val form: Map<String, String> by lazy { if (type.startsWith("application/x-www-form-urlencoded")) decodeQuery(String(bytes, Charsets.UTF_8)) else emptyMap() }
    val parts: Map<String, Part> by lazy { if (type.startsWith("multipart/")) parseMultipart(bytes, type) else emptyMap() }

    /** The first non-blank value among [keys]: JSON body, multipart text part, then query. */
    fun str(vararg keys: String): String? = keys.firstNotNullOfOrNull { k ->
        (json.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: parts[k]?.takeIf { it.filename == null }?.data?.toString(Charsets.UTF_8) ?: form[k] ?: query[k])
            ?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun list(vararg keys: String): List<JsonObject> = keys.firstNotNullOfOrNull { json.get(it)?.takeIf { e -> e.isJsonArray }?.asJsonArray }
        ?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

    /** The signed-in user: the Authorization token (every leading "Bearer " stripped), else the body's "token". */
    fun user(): User = listOf(auth, str("token")).firstNotNullOfOrNull { v ->
        var t = v?.trim() ?: return@firstNotNullOfOrNull null
        while (t.startsWith("Bearer", true)) t = t.substring(6).trim()
        StandInServer.store.userByToken(t)
    } ?: throw HttpError(401, "Session expired. Please login again.")
}

class Router {
    internal val routes = mutableListOf<Triple<String, Regex, (Call) -> Any?>>()
    private fun add(method: String, p: String, h: (Call) -> Any?) { routes += Triple(method, Regex(p.trim('/').split("{}").joinToString("([^/]+)", transform = Regex::escape)), h) }
    fun get(p: String, h: (Call) -> Any?) = add("GET", p, h)
    fun post(p: String, h: (Call) -> Any?) = add("POST", p, h)
    fun patch(p: String, h: (Call) -> Any?) = add("PATCH", p, h)
    fun delete(p: String, h: (Call) -> Any?) = add("DELETE", p, h)
}

internal fun ok(message: String, vararg more: Pair<String, Any?>) = mapOf("success" to true, "message" to message) + more

object StandInServer {
    internal val gson = GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    internal lateinit var store: Store
    private var http: HttpServer? = null
    private val router = Router().apply { signIn(); home(); games(); money(); gateways() }
    private val verbose = System.getProperty("standin.verbose") == "true"
    private val state = System.getProperty("standin.state")?.let(::File)

    /** Base URL of the running server, "http://127.0.0.1:PORT/". */
    var baseUrl = ""
        private set

    /** Starts on 127.0.0.1 ([port] 0: a free one) with state from the seed (and -Dstandin.state, if set); returns the base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val seed = File(System.getProperty("standin.seed") ?: "stubs/server/seed.json").takeIf { it.isFile }?.readText()
            ?: StandInServer::class.java.getResource("/server/seed.json")?.readText() ?: error("stand-in server: no seed (set -Dstandin.seed=<file>)")
        store = Store(JsonParser.parseString(seed).asJsonObject).also { st -> state?.let(st::load) }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply { createContext("/", ::handle); start() }
        baseUrl = "http://127.0.0.1:${http!!.address.port}/"
        return baseUrl
    }

    @Synchronized
    fun stop() { http?.stop(0); http = null }

    /** The OTP last made (or sent by SMS) for [phone], or null. */
    fun otpFor(phone: String): String? = if (!::store.isInitialized) null else synchronized(store) { store.otps[Store.phoneKey(phone)] }

    /** Declares the result of [day] (today unless given) and settles the bids on it: kind "main" (a panna; session "open"/"close"),
     *  "starline" (slot name, a panna), "jackpot" or "gali" (a jodi). */
    fun declare(kind: String, market: String, result: String, session: String = "open", day: LocalDate = LocalDate.now()) =
        changing { store.declare(kind, market, result, session, day) }

    /** Credits (or, negative, debits) a user's wallet as the admin would. */
    fun credit(phone: String, amount: Double) = changing { store.adminCredit(store.findUser(phone) ?: throw HttpError(404, "User not found"), amount) }

    /** Sets the app version that api/app/version announces, as the admin would. */
    fun announceVersion(version: String) = changing { store.settings.obj("appVersion").addProperty("latest_version", version) }
    /** Blocks ([active] false) or unblocks a user as the admin would. */
    fun setActive(phone: String, active: Boolean) = changing { (store.findUser(phone) ?: throw HttpError(404, "User not found")).active = active }
    /** Sets a general setting (e.g. "withdraw_timings") as the admin would. */
    fun setting(key: String, value: String) = changing { store.settings.obj("general").addProperty(key, value) }

    /** Under the store's lock, on the store's current day (its first call of a day starts that day). */
    private fun <T> locked(f: () -> T): T = synchronized(store) { store.turnDay(); f() }

    private fun <T> changing(f: () -> T): T = locked { f().also { state?.let(store::save) } }

    private fun handle(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").trim('/')
        val method = ex.requestMethod
        var code = 200
        var out: ByteArray
        try {
            val bytes = ex.requestBody.readBytes()
            out = when {
                method == "GET" && path.startsWith("static/") -> synchronized(store) { store.image(path.removePrefix("static/")) }
                method == "GET" && path.startsWith("uploads/") -> synchronized(store) { store.uploads[path.removePrefix("uploads/")] }
                else -> null
            } ?: run {
                val (_, regex, handler) = router.routes.firstOrNull { it.first == method && it.second.matches(path) }
                    ?: throw HttpError(404, "No route for $method /$path")
                val query = ex.requestURI.rawQuery?.let(::decodeQuery)
                val call = Call(regex.matchEntire(path)!!.groupValues.drop(1), ex.requestHeaders.getFirst("Content-Type") ?: "", bytes,
                    ex.requestHeaders.getFirst("Authorization"), query ?: emptyMap())
                val body = if (method == "GET") locked { handler(call) } else changing { handler(call) }
                gson.toJson(body).toByteArray()
            }
        } catch (e: Exception) {
            code = (e as? HttpError)?.code ?: 500
            out = gson.toJson(mapOf("success" to false, "status" to false, "message" to if (e is HttpError) e.message else "Server error: $e")).toByteArray()
            if (verbose && e !is HttpError) e.printStackTrace()
        }
        if (verbose) println("stand-in $method /$path -> $code")
        val image = path.startsWith("static/") || path.startsWith("uploads/")
        ex.responseHeaders.set("Content-Type", if (code != 200 || !image) "application/json; charset=utf-8" else if (path.endsWith(".png")) "image/png" else "image/jpeg")
        ex.sendResponseHeaders(code, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }
}

internal fun decodeQuery(q: String): Map<String, String> = q.split('&').filter { '=' in it }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

internal fun parseMultipart(bytes: ByteArray, type: String): Map<String, Part> {
    val boundary = type.substringAfter("boundary=", "").substringBefore(';').trim('"', ' ').takeIf { it.isNotEmpty() } ?: return emptyMap()
    return String(bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to Part(Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
            chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}
