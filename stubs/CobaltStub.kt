// A stand-in for the media-download API server, which can't run here: it decides each answer from
// the request by the rules in shared/api.md and fetches nothing.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLEncoder

class CobaltStub(port: Int = 0, private val limit: Int = Int.MAX_VALUE) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val startTime = System.currentTimeMillis()
    private var requests = 0
    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/json") { answer(it, json(it)) }
        server.createContext("/api/serverInfo") {
            answer(it, buildJsonObject {
                // The version, commit, branch and name are fixed here, while the real server
                // reports those of its own build.
                put("version", "1.0-stub"); put("commit", "none"); put("branch", "stub"); put("name", "stand-in")
                put("url", "http://${it.requestHeaders.getFirst("Host")}/"); put("cors", 1); put("startTime", "$startTime")
            })
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun json(ex: HttpExchange) = buildJsonObject {
        val body = runCatching { Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
        val link = body?.get("url")?.jsonPrimitive?.contentOrNull
        val format = body?.get("aFormat")?.jsonPrimitive?.contentOrNull
        val file = runCatching { URI(link).path.substringAfterLast('/') }.getOrDefault("")
        when {
            ++requests > limit -> { put("status", "rate-limit"); put("text", "over the limit of $limit requests") }
            link?.matches(Regex("https?://.*")) != true -> { put("status", "error"); put("text", "$link is not a link") }
            ',' in file -> {
                val items = file.split(',').map { it to typeOf(it) }
                put("status", "picker")
                put("pickerType", if (items.all { it.second == "photo" }) "images" else "various")
                putJsonArray("picker") {
                    items.forEach { (f, t) -> addJsonObject { put("url", link.substringBeforeLast('/') + "/$f"); put("type", t) } }
                }
            }
            '.' in file && (format == null || format == "BEST") -> { put("status", "redirect"); put("url", link) }
            '.' in file -> { put("status", "stream"); put("url", "$url/api/stream?url=${URLEncoder.encode(link, "UTF-8")}&format=$format") }
            else -> { put("status", "success"); put("text", "nothing to download at $link") }
        }
    }

    private fun typeOf(file: String) = when (file.substringAfterLast('.').lowercase()) {
        "jpg", "jpeg", "png", "webp" -> "photo"
        "gif" -> "gif"
        else -> "video"
    }

    private fun answer(ex: HttpExchange, body: JsonObject) {
        val code = mapOf("error" to 400, "rate-limit" to 429)[body["status"]?.jsonPrimitive?.content] ?: 200
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

/** Starts the stand-in: `port [request limit]`. */
fun main(args: Array<String>) {
    val stub = CobaltStub(args[0].toInt(), args.getOrNull(1)?.toInt() ?: Int.MAX_VALUE)
    println("stand-in listening at ${stub.url}")
}
