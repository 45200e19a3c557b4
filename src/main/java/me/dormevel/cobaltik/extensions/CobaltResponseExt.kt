package me.dormevel.cobaltik.extensions

import me.dormevel.cobaltik.models.CobaltError
import me.dormevel.cobaltik.models.CobaltResponse
import me.dormevel.cobaltik.models.CobaltResponseStatus

fun CobaltResponse.isError(): Boolean {
    return status == CobaltResponseStatus.ERROR
}

/**
 * Throws [CobaltError] exception if this response is an error
 *
 * @return the instance on which [throwIfError] is executed (for chained callings)
 * @throws CobaltError if the response is an error
 */
fun CobaltResponse.throwIfError(): CobaltResponse {
    if (this.isError()) {
        // A null text still throws, using a placeholder message, so an error response never passes
        // through unchanged.
        throw CobaltError(text ?: "[No error text]")
    }
    return this
}
