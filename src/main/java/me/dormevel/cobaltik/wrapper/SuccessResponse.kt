/*
 * Carries a possibly null text payload as a serializable WrappedCobaltResponse subtype.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable

@Serializable
data class SuccessResponse(
    val text: String?
) : WrappedCobaltResponse()
