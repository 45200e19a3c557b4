/*
 * Maps the status strings the server sends; an unlisted string fails to decode, and Cobalt.request
 * must branch on every value.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CobaltResponseStatus {
    @SerialName("error") ERROR,
    @SerialName("redirect") REDIRECT,
    @SerialName("stream") STREAM,
    @SerialName("success") SUCCESS,
    @SerialName("rate-limit") RATE_LIMIT,
    @SerialName("picker") PICKER
}
