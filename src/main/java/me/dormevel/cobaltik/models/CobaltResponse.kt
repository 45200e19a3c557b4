package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

/** Which of the optional fields are set depends on [status]. */
@Serializable
data class CobaltResponse(
    val status: CobaltResponseStatus,
    val url: String? = null,
    val text: String? = null,
    val pickerType: PickerType? = null,
    val picker: List<PickerItem>? = null,
    val audio: String? = null
)
