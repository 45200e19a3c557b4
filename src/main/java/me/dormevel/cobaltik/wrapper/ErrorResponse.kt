/*
 * Serializable error variant of WrappedCobaltResponse that carries a nullable text.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val text: String?
) : WrappedCobaltResponse()
