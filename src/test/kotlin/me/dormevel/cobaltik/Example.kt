/*
 * Command-line demo: builds a Cobalt wrapper for the server named in the first argument and prints
 * its info, which is null if unreachable. It then requests each further link with MP3 audio.
 */
package me.dormevel.cobaltik

import kotlinx.coroutines.runBlocking
import me.dormevel.cobaltik.models.AudioFormat
import me.dormevel.cobaltik.wrapper.Cobalt

/** Prints the server's info, then the answer for each link: `serverUrl [link...]`. */
fun main(args: Array<String>) = runBlocking {
    val cobalt = Cobalt(args[0])
    println("server info: ${cobalt.getServerInfo()}")
    for (link in args.drop(1)) {
        println("$link -> ${cobalt.request(link) { audioFormat = AudioFormat.MP3 }}")
    }
}
