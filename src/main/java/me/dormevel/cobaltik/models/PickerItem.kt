/*
 * One entry of a picker answer; only url is required.
 */
package me.dormevel.cobaltik.models

import kotlinx.serialization.Serializable

@Serializable
data class PickerItem(
    val url: String,
    val type: String? = null,
    val thumb: String? = null
)
