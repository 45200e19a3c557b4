/*
 * Serializable WrappedCobaltResponse subtype whose only field, text, is allowed to be null.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable

@Serializable
data class RateLimitResponse(
    val text: String?
): WrappedCobaltResponse()
