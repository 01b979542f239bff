// Stand-in for the app's own backend API (network/api/LiveStreamApi.kt, paths /app-centre/app/live/...):
// a loopback HTTP server that keeps bound cameras, viewing quota, stream status and pushing devices in memory.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the stand-ins received it; [path] is without the query, [query] is the raw query or "". */
data class ReceivedRequest(val method: String, val path: String, val query: String, val body: String)

/**
 * The backend on 127.0.0.1 and a free port. The chat API ([chat]) is served on the same
 * port, as the app reaches both through one base URL.
 */
class BackendServer {

    /** A camera bound to a user, serialized as the app's Camera bean. */
    data class BoundCamera(val deviceName: String, val deviceNumber: String)

    /** The viewing meter of one user, in minutes. */
    private class Meter(var total: Long, var used: Long = 0)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    private val received = CopyOnWriteArrayList<ReceivedRequest>()
    private val cameras = ConcurrentHashMap<Long, MutableList<BoundCamera>>()
    private val meters = ConcurrentHashMap<Long, Meter>()
    private val statuses = ConcurrentHashMap<Long, Int>()
    private val pushing = ConcurrentHashMap.newKeySet<String>()

    /** The chat API mounted on this server (its requests live there). */
    val chat = ChatServer()

    /** Requests received so far, oldest first. */
    val requests: List<ReceivedRequest> get() = received.toList()

    /** Devices that asked for a push URL. */
    val pushingDevices: Set<String> get() = pushing.toSet()

    /** The last update/stream status per user id. */
    fun streamStatus(userId: Long): Int? = statuses[userId]

    /** The cameras bound to [userId]. */
    fun camerasOf(userId: Long): List<BoundCamera> = cameras[userId]?.let { synchronized(it) { it.toList() } } ?: emptyList()

    /** Binds a camera to [userId], as bind-device does (for a host that sets up an account). */
    fun bindCamera(userId: Long, deviceNumber: String, deviceName: String) {
        val list = cameras.computeIfAbsent(userId) { mutableListOf() }
        synchronized(list) { list.removeAll { it.deviceNumber == deviceNumber }; list += BoundCamera(deviceName, deviceNumber) }
    }

    /** Sets the total of [userId] (also for a user already metered). */
    fun setTotalStream(userId: Long, total: Long) {
        meterOf(userId).let { synchronized(it) { it.total = total } }
    }

    /** Minutes [userId] has used so far. */
    fun usedStream(userId: Long): Long = meters[userId]?.let { synchronized(it) { it.used } } ?: 0

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("BackendServer not started")

    /** The base URL with a trailing slash, e.g. http://127.0.0.1:12345/ */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    @Synchronized
    fun start(): BackendServer {
        if (server != null) return this
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext(PREFIX) { ex -> Http.serve(ex, received, ::route) }
        chat.mountOn(s)
        val pool = Executors.newCachedThreadPool()
        s.executor = pool
        s.start()
        server = s
        executor = pool
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun meterOf(userId: Long): Meter = meters.computeIfAbsent(userId) { Meter(DEFAULT_TOTAL_STREAM) }

    private fun route(ex: HttpExchange, body: String) {
        val query = Http.query(ex)
        when (ex.requestMethod to ex.requestURI.path.removePrefix(PREFIX)) {
            "POST" to "bind-device" -> {
                val json = Http.jsonObject(body) ?: return Http.fail(ex, 400, "body is not a JSON object")
                val userId = json.long("monitorAppUserId") ?: return Http.fail(ex, 400, "monitorAppUserId missing")
                val number = json.string("cameraDevice")
                if (number.isNullOrEmpty()) return Http.fail(ex, 400, "cameraDevice missing")
                val name = json.string("cameraDeviceName") ?: ""
                bindCamera(userId, number, name)
                Http.json(ex, 200, gson.toJson(mapOf("deviceNumber" to number, "deviceName" to name, "monitorAppUserId" to userId)))
            }
            "GET" to "get-cameras" -> {
                val userId = query["monitorAppUserId"]?.toLongOrNull() ?: return Http.fail(ex, 400, "monitorAppUserId missing")
                Http.json(ex, 200, gson.toJson(camerasOf(userId)))
            }
            "POST" to "calculate-stream" -> {
                val json = Http.jsonObject(body) ?: return Http.fail(ex, 400, "body is not a JSON object")
                val userId = json.long("monitorAppUserId") ?: return Http.fail(ex, 400, "monitorAppUserId missing")
                val meter = meterOf(userId)
                val resp = synchronized(meter) {
                    val before = meter.used
                    // One minute of viewing, as long as any is left.
                    if (meter.used < meter.total) meter.used += 1
                    mapOf(
                        "lastUsedStream" to before,
                        "lastUsedTraffic" to meter.used - before,
                        "leftStream" to maxOf(0, meter.total - meter.used),
                        "overflowFlag" to (meter.used >= meter.total),
                        "totalFlow" to meter.total,
                        "totalUsedStream" to meter.used,
                    )
                }
                Http.json(ex, 200, gson.toJson(resp))
            }
            "GET" to "get/stream-detail" -> {
                val userId = query["monitorAppUserId"]?.toLongOrNull() ?: return Http.fail(ex, 400, "monitorAppUserId missing")
                val meter = meterOf(userId)
                val resp = synchronized(meter) {
                    mapOf(
                        "overflowFlag" to (meter.used >= meter.total),
                        "leftStream" to maxOf(0, meter.total - meter.used),
                        "totalFlow" to meter.total,
                        "totalUsedStream" to meter.used,
                    )
                }
                Http.json(ex, 200, gson.toJson(resp))
            }
            "GET" to "push-stream" -> {
                val number = query["deviceNumber"]
                if (number.isNullOrEmpty()) return Http.fail(ex, 400, "deviceNumber missing")
                val url = streamUrl(query["type"], number) ?: return Http.fail(ex, 400, "unknown type")
                pushing += number
                Http.json(ex, 200, gson.toJson(url))
            }
            "GET" to "pull-stream" -> {
                val number = query["deviceNumber"]
                if (number.isNullOrEmpty()) return Http.fail(ex, 400, "deviceNumber missing")
                val url = streamUrl(query["type"], number) ?: return Http.fail(ex, 400, "unknown type")
                Http.json(ex, 200, gson.toJson(url))
            }
            "POST" to "update/stream" -> {
                val json = Http.jsonObject(body) ?: return Http.fail(ex, 400, "body is not a JSON object")
                val userId = json.long("monitorAppUserId") ?: return Http.fail(ex, 400, "monitorAppUserId missing")
                val status = json.long("status")?.toInt() ?: return Http.fail(ex, 400, "status missing")
                statuses[userId] = status
                Http.json(ex, 200, gson.toJson(mapOf("monitorAppUserId" to userId, "status" to status)))
            }
            else -> Http.fail(ex, 404, "no such endpoint")
        }
    }

    /** The stream URL of [deviceNumber]; the app asks only for [type] RTS (artc). */
    private fun streamUrl(type: String?, deviceNumber: String): String? =
        if (type?.uppercase() == "RTS") "artc://127.0.0.1/live/$deviceNumber" else null

    private fun JsonObject.long(name: String): Long? =
        get(name)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asLong }.getOrNull() }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        const val PREFIX = "/app-centre/app/live/"
        const val DEFAULT_TOTAL_STREAM = 60L
    }
}

/** Small HTTP helpers shared by the stand-in servers. */
internal object Http {

    /** Reads the body, records the request, runs [handler]; an exception answers 500. */
    fun serve(ex: HttpExchange, log: MutableList<ReceivedRequest>, handler: (HttpExchange, String) -> Unit) {
        try {
            val body = ex.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
            log += ReceivedRequest(ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery ?: "", body)
            handler(ex, body)
        } catch (e: Exception) {
            runCatching { fail(ex, 500, e.toString()) }
        } finally {
            ex.close()
        }
    }

    fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val key = it.substringBefore('=')
            val value = if ('=' in it) it.substringAfter('=') else ""
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    fun jsonObject(body: String): JsonObject? =
        runCatching { JsonParser.parseString(body) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject

    fun json(ex: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    fun fail(ex: HttpExchange, code: Int, message: String) {
        val o = JsonObject()
        o.addProperty("code", code)
        o.addProperty("msg", message)
        json(ex, code, o.toString())
    }
}
