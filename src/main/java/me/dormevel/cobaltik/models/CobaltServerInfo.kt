/*
 * Decoded server info; no field has a default, so any missing one fails decoding.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

@Serializable
data class CobaltServerInfo(
    val version: String,
    val commit: String,
    val branch: String,
    val name: String,
    val url: String,
    val cors: Int,
    val startTime: String
)
