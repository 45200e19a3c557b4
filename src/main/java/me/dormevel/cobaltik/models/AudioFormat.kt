/*
 * Defines four audio format choices, serialized by kotlinx.serialization under their constant
 * names.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

@Serializable
enum class AudioFormat {
    BEST, MP3, OGG, WAV
}
