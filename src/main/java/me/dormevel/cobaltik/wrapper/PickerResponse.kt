/*
 * Serializable picker variant of WrappedCobaltResponse: a picker type, its list of items and a
 * nullable audio URL.
 */
package me.dormevel.cobaltik.wrapper

import kotlinx.serialization.Serializable
import me.dormevel.cobaltik.models.PickerItem
import me.dormevel.cobaltik.models.PickerType

@Serializable
data class PickerResponse(
    val type: PickerType,
    val items: List<PickerItem>,
    val audioUrl: String?
) : WrappedCobaltResponse()
