/*
 * Holds a mutable url and audio format, which build copies into a new CobaltRequest; each build
 * after further changes gives a separate request.
 */
package me.dormevel.cobaltik.wrapper.builders

import me.dormevel.cobaltik.models.AudioFormat
import me.dormevel.cobaltik.models.CobaltRequest

/** Its own options, so `request(url) { audioFormat = ... }` sets them directly. */
class CobaltRequestBuilder(var url: String) : RequestBuilder<CobaltRequestBuilder> {
    var audioFormat: AudioFormat? = null

    override val options: CobaltRequestBuilder
        get() = this

    override fun build() = CobaltRequest(url, audioFormat)
}
