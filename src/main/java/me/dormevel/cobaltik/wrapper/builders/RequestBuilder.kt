/*
 * A builder exposes an options object, and build(setupOptions) passes it to the callback before
 * building, so the callback's edits reach the request.
 */
package me.dormevel.cobaltik.wrapper.builders

import me.dormevel.cobaltik.models.CobaltRequest

interface RequestBuilder<T> {
    /** Changed by setupOptions before [build]. */
    val options: T

    fun build(): CobaltRequest

    fun build(setupOptions: (T) -> Unit): CobaltRequest {
        setupOptions(options)
        return build()
    }
}
