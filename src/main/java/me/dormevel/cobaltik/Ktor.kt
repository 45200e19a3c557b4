/*
 * Supplies HTTP clients on the CIO engine whose JSON decoding ignores keys the models don't
 * declare, so extra server fields don't break decoding.
 */
package me.dormevel.cobaltik

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/** A new client on every read, since CobaltRaw closes it after each call. */
val ktor: HttpClient
    get() = HttpClient(CIO) {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
    }
