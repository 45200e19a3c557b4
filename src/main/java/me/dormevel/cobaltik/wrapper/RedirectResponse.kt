/*
 * Serializable WrappedCobaltResponse subtype carrying a single, non-null redirectUrl string.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable

@Serializable
data class RedirectResponse(
    val redirectUrl: String
) : WrappedCobaltResponse()
