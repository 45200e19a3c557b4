/*
 * Throwable error whose text is both a serializable field and the message.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

@Serializable
data class CobaltError(val text: String) : Error(text)
