package me.dormevel.cobaltik.extensions

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging

/** Wrapper for KotlinLogging logger constructor
 * @see KotlinLogging.logger
 *
 * @param func lambda for constructing logger instance
 * @return logger with name of caller function in [func]
 */
fun logger(func: () -> Unit): KLogger {
    // KotlinLogging derives the logger name from where the lambda is declared.
    return KotlinLogging.logger(func)
}
