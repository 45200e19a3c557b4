/*
 * Picker kind; an unlisted string fails decoding, as with the status.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PickerType {
    @SerialName("various") VARIOUS,
    @SerialName("images") IMAGES
}
