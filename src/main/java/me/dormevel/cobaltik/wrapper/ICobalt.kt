package me.dormevel.cobaltik.wrapper

import me.dormevel.cobaltik.models.CobaltRequest
import me.dormevel.cobaltik.models.CobaltServerInfo
import me.dormevel.cobaltik.wrapper.builders.CobaltRequestBuilder
import me.dormevel.cobaltik.wrapper.builders.RequestBuilder

/**
 * Every request overload returns WrappedCobaltResponse, so callers must check the subtype (such as
 * ErrorResponse or PickerResponse) before reading fields. getServerInfo returns a nullable result,
 * so callers need to handle the case where no info comes back.
 */
interface ICobalt {

    /**
     * This is read-only through the interface, so callers cannot reassign the server.
     */
    val serverUrl: String

    /**
     * Makes a generic request using a [RequestBuilder].
     *
     * @param builder The builder used to configure the request.
     * @param setupOptions A lambda to customize the builder's options before building.
     * @return WrappedCobaltResponse containing the request result.
     */
    suspend fun <T> request(builder: RequestBuilder<T>, setupOptions: (T) -> Unit): WrappedCobaltResponse

    /**
     * Convenience function to request resources by URL with optional configuration.
     *
     * @param url The URL to request.
     * @param setupOptions Optional lambda for configuring CobaltRequestBuilder.
     * @return WrappedCobaltResponse containing the response.
     */
    suspend fun request(url: String, setupOptions: (CobaltRequestBuilder.() -> Unit)? = null): WrappedCobaltResponse

    /**
     * Sends a request to the Cobalt API.
     *
     * @param requestObj The request object.
     * @return The response from the Cobalt API.
     */
    suspend fun request(requestObj: CobaltRequest): WrappedCobaltResponse

    /**
     * Gets information about the Cobalt server.
     *
     * @return CobaltServerInfo object.
     */
    suspend fun getServerInfo(): CobaltServerInfo?

}
