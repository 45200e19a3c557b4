/*
 * Both CobaltRaw calls run on this IO dispatcher, off the caller's thread.
 */
package me.dormevel.cobaltik

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val RequestDispatcher: CoroutineDispatcher = Dispatchers.IO
