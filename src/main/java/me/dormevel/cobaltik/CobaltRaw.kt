/*
 * Sends requests to a Cobalt server over HTTP. Each call switches to RequestDispatcher, builds its
 * URL with appendPath, and decodes the JSON reply into a model.
 */
package me.dormevel.cobaltik

import io.ktor.client.call.body
import io.ktor.client.request.*
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.withContext
import me.dormevel.cobaltik.models.CobaltRequest
import me.dormevel.cobaltik.models.CobaltResponse
import me.dormevel.cobaltik.models.CobaltServerInfo

class CobaltRaw(
    override val serverUrl: String
) : ICobaltRaw {
    /**
     * Posts the request as a JSON body to /api/json and decodes the reply as CobaltResponse.
     */
    override suspend fun request(request: CobaltRequest): CobaltResponse = withContext(RequestDispatcher) {
        // use closes the client once the call returns or throws.
        ktor.use { client ->
            client.post(appendPath("/api/json")) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body()
        }
    }

    override suspend fun getServerInfo(): CobaltServerInfo = withContext(RequestDispatcher) {
        ktor.use { client ->
            client.get(appendPath("/api/serverInfo")).body()
        }
    }

    /**
     * Drops one trailing slash from serverUrl when the path starts with one, so "host/" plus
     * "/api/json" gives "host/api/json".
     */
    private fun appendPath(path: String): String {
        val url = if (path.startsWith("/") && serverUrl.endsWith("/"))
            serverUrl.removeSuffix("/")
        else
            serverUrl

        return "${url}${path}"
    }
}
