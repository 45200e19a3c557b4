package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

/** Body of POST /api/json; [aFormat] is left out when not set. */
@Serializable
data class CobaltRequest(
    val url: String,
    val aFormat: AudioFormat? = null
)
