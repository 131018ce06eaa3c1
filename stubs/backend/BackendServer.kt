// Stand-in for the app's REST backends: one local HTTP server (the JDK's com.sun.net.httpserver)
// that answers the endpoints the jobs call, for every service at once. Each service keeps the path
// of its real base URL (garlanex-api/, keapp-api/api/, app-api/api/, OTP-Api/api/,
// business-fm-api/, maps/api/), so BuildConfig.backendUrl only swaps scheme and host for this
// server's. Answers are computed from the request and from what earlier requests left in Store.
// Start: `BackendServer.launch()` (tests, in-process launcher) or its main (prints the URL to pass as
// -Dbackend.url=... or BACKEND_URL=...).
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One request as a handler sees it: path parameters, query, headers and the JSON body. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonElement,
) {
    /** The body as an object (an empty one when the body is no object). */
    val json: JsonObject get() = if (body.isJsonObject) body.asJsonObject else JsonObject()

    /** A value by name: path parameter, then query parameter, then top-level body field. */
    fun str(name: String): String? = params[name] ?: query[name] ?: json.str(name)

    /** The bearer token of the Authorization header, if any. */
    val token: String? get() = headers["authorization"]?.trim()?.substringAfterLast(' ')?.takeIf { it.isNotEmpty() }
}

/** An answer: HTTP status, body and its type (JSON unless said). */
class Reply(val status: Int, val body: String, val type: String = "application/json; charset=utf-8")

/** Thrown by a handler to refuse a request; the server turns it into an error reply. */
class Refused(val status: Int, val code: String, message: String) : RuntimeException(message)

private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Any?)

/**
 * One backend: its base paths (the path of its real base URL; a later one is tried after the
 * services whose first path it is) and its routes. A handler returns the payload, which wrap
 * sends inside the envelope the app's response wrappers read, or a Reply as it is.
 */
abstract class Service(val store: Store, vararg val basePaths: String) {
    private val routes = mutableListOf<Route>()

    protected fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)
    protected fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)
    protected fun put(path: String, handler: (Call) -> Any?) = add("PUT", path, handler)
    protected fun patch(path: String, handler: (Call) -> Any?) = add("PATCH", path, handler)
    protected fun delete(path: String, handler: (Call) -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    /** A payload in this service's envelope. */
    protected open fun wrap(payload: Any?): Reply = Reply(200, envelope(200, "Success", payload))

    /** The member that the call's token belongs to; refuses the call when it has none. */
    protected fun member(call: Call): Member =
        store.memberByToken(call.token) ?: throw Refused(401, "401", "Unauthorized: log in first")

    /** Finds the route for a path below basePath and runs it; null when none matches. */
    fun handle(method: String, rest: String, query: Map<String, String>, headers: Map<String, String>, body: JsonElement): Reply? {
        val parts = rest.trim('/').split('/')
        // A literal segment wins over a parameter: v1/OTP/Verify before v1/OTP/{mobileNo}.
        for (route in routes.sortedBy { r -> r.pattern.count { it.startsWith("{") } }) {
            if (route.method != method || route.pattern.size != parts.size) continue
            val params = HashMap<String, String>()
            val matched = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = parts[i]; true } else p.equals(parts[i], ignoreCase = true)
            }
            if (!matched) continue
            return try {
                when (val out = route.handler(Call(method, rest, params, query, headers, body))) {
                    is Reply -> out
                    else -> wrap(out)
                }
            } catch (e: Refused) {
                Reply(e.status, error(e.status, e.code, e.message ?: ""))
            } catch (e: RuntimeException) {
                // A request without the fields a rule needs (or with unreadable ones) is refused, as a server would.
                Reply(400, error(400, "BAD_REQUEST", "Bad request: $e"))
            }
        }
        return null
    }
}

private val gson: Gson = GsonBuilder().create()

/** JSON text of a payload (maps, lists, numbers, strings, JsonElements). */
fun toJson(value: Any?): String = gson.toJson(value ?: JsonNull.INSTANCE)

/**
 * The response envelope. The app's wrappers read it under several names (Resource: data, state,
 * message; BaseResponse: code, message, data; ApiResponse: meta, data; the tracking response:
 * success, code, message, data; older ones statusCode/statusDesc): all are given.
 */
fun envelope(code: Int, message: String, data: Any?): String = toJson(
    linkedMapOf(
        "code" to code, "statusCode" to code, "success" to (code in 200..299), "isSuccess" to (code in 200..299),
        "state" to "SUCCESS", "meta" to mapOf("code" to code), "message" to message, "statusDesc" to message, "data" to data,
    )
)

/**
 * An answer for calls that read the payload bare (not inside an envelope): its fields at the top,
 * with the envelope's fields beside them and the payload again as data.
 */
fun bare(payload: Map<String, Any?>): Reply = Reply(200, toJson(
    linkedMapOf<String, Any?>("code" to 200, "statusCode" to 200, "success" to true, "isSuccess" to true, "message" to "Success", "statusDesc" to "Success")
        .apply { putAll(payload); if ("data" !in payload) put("data", payload) }
))

/** An answer in the older KeApp shape: status_Code, a message per language and the payload as result. */
fun legacy(result: Any?, message: String = "Success"): Reply = Reply(200, toJson(
    linkedMapOf("status_Code" to 200, "statusCode" to 200, "message" to mapOf("en" to message, "th" to message), "result" to result)
))

/**
 * An error body: the envelope fields, and the errors (numeric code, localized message) both at
 * the top, as ErrorParser reads them, and under error, as BaseResponse carries them.
 */
fun error(status: Int, code: String, message: String): String {
    val errors = listOf(mapOf("code" to status, "keyName" to code, "message" to mapOf("en" to message, "th" to message), "description" to mapOf("en" to message, "th" to message)))
    return toJson(linkedMapOf(
        "code" to status, "statusCode" to status, "success" to false, "isSuccess" to false, "state" to "ERROR",
        "message" to message, "statusDesc" to message, "data" to null, "errors" to errors, "error" to mapOf("errors" to errors),
    ))
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.num(name: String): Double? = str(name)?.toDoubleOrNull()
fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
fun JsonObject.arr(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

class BackendServer(port: Int = 0) {
    val store = Store()
    private val services: List<Service> = listOf(
        GarlaNexService(store), KeAppService(store), CrmService(store), OtpService(store), TrackingService(store), MapsService(store),
    )
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Base URL of this server, the value of the backend.url setting. */
    val url: String get() = "http://localhost:${http.address.port}"

    fun start(): BackendServer {
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.let { URLDecoder.decode(it, "UTF-8") }
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text) }.getOrNull()?.takeUnless { it.isJsonNull } ?: JsonObject()
        // The services whose base path the URL carries go first; then the others, as one app-wide
        // ApiService is made on several base URLs and its calls may land on any of them.
        val bases = services.flatMap { it.basePaths.toList() }.distinct().sortedByDescending { it.length }
        val base = bases.firstOrNull { path.contains("/$it/", ignoreCase = true) }
        val rest = base?.let { path.substring(path.indexOf("/$it/", ignoreCase = true) + it.length + 2) }
        val order = services.sortedBy { s -> s.basePaths.indexOfFirst { it.equals(base, true) }.let { if (it < 0) Int.MAX_VALUE else it } }
        // One request at a time works on the store, so each sees the whole effect of those before it.
        val reply = synchronized(store) { rest?.let { r -> order.firstNotNullOfOrNull { it.handle(exchange.requestMethod.uppercase(), r, query, headers, body) } } }
            ?: Reply(404, error(404, "NOT_FOUND", "No endpoint ${exchange.requestMethod} $path"))
        log("${exchange.requestMethod} $path -> ${reply.status}")
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        @Volatile private var running: BackendServer? = null

        /**
         * Starts the server once per class loader and points the backend.url setting at it, again on every call: each
         * Robolectric sandbox loads its own copy of this class, and the setting is the whole JVM's. Each call starts from
         * an empty store, so no test sees what another left, whatever their order.
         */
        @JvmStatic
        @Synchronized
        fun launch(): BackendServer = (running ?: BackendServer().start().also { running = it }).also {
            it.store.clear()
            System.setProperty("backend.url", it.url)
        }

        fun log(line: String) = println("[backend] $line")

        /** Runs the server on the given port (default 8080) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            log("listening at ${server.url} (start the app with -Dbackend.url=${server.url} or BACKEND_URL=${server.url})")
            Thread.currentThread().join()
        }
    }
}
