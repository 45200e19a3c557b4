/*
 * Turns raw CobaltResponse answers into typed WrappedCobaltResponse subtypes. Every request
 * overload ends in request(CobaltRequest). A link with an options block becomes a
 * CobaltRequestBuilder, which is configured and built, and CobaltRaw then sends the request. The
 * answer's status picks the subtype. A server info lookup turns any exception into null.
 */
package me.dormevel.cobaltik.wrapper

import me.dormevel.cobaltik.CobaltRaw
import me.dormevel.cobaltik.extensions.logger
import me.dormevel.cobaltik.models.CobaltRequest
import me.dormevel.cobaltik.models.CobaltResponseStatus.*
import me.dormevel.cobaltik.models.CobaltServerInfo
import me.dormevel.cobaltik.wrapper.builders.CobaltRequestBuilder
import me.dormevel.cobaltik.wrapper.builders.RequestBuilder

class Cobalt(
    override val serverUrl: String
) : ICobalt {
    private val raw = CobaltRaw(serverUrl)
    private val log = logger {}

    override suspend fun <T> request(builder: RequestBuilder<T>, setupOptions: (T) -> Unit) =
        request(builder.build(setupOptions))

    /**
     * A null block becomes an empty one, so the request carries only the url.
     */
    override suspend fun request(url: String, setupOptions: (CobaltRequestBuilder.() -> Unit)?) =
        request(CobaltRequestBuilder(url), setupOptions ?: {})

    override suspend fun request(requestObj: CobaltRequest): WrappedCobaltResponse {
        val response = raw.request(requestObj)
        return when (response.status) {
            ERROR -> ErrorResponse(response.text)
            // The !! throws NullPointerException when a redirect or stream answer has no url,
            // while error, success and rate-limit pass on a text that may be null.
            REDIRECT -> RedirectResponse(response.url!!)
            STREAM -> StreamResponse(response.url!!)
            SUCCESS -> SuccessResponse(response.text)
            RATE_LIMIT -> RateLimitResponse(response.text)
            // pickerType and picker must both be present, but audio may be absent.
            PICKER -> PickerResponse(response.pickerType!!, response.picker!!, response.audio)
        }
    }

    /** Null, and logged, when the server can't be reached or answers something else. */
    override suspend fun getServerInfo(): CobaltServerInfo? = try {
        raw.getServerInfo()
    } catch (e: Exception) {
        log.warn { "No server info from $serverUrl: $e" }
        null
    }
}
