/*
 * Serializable WrappedCobaltResponse subtype carrying a single, non-null streamUrl string.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable

@Serializable
data class StreamResponse(
    val streamUrl: String
) : WrappedCobaltResponse()
