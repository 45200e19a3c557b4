package me.dormevel.cobaltik.extensions

import me.dormevel.cobaltik.models.CobaltError
import me.dormevel.cobaltik.wrapper.ErrorResponse
import me.dormevel.cobaltik.wrapper.WrappedCobaltResponse

/**
 * Throws [CobaltError] exception if this response is an error
 *
 * @return the instance on which [throwIfError] is executed (for chained callings)
 * @throws CobaltError if the response is [ErrorResponse]
 */
fun WrappedCobaltResponse.throwIfError(): WrappedCobaltResponse {
    // Only the ErrorResponse type is checked, not a status field; every other wrapped kind returns
    // unchanged.
    if (this is ErrorResponse) {
        throw CobaltError(text ?: "[No error text]")
    }
    return this
}
