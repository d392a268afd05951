/*
 * Starts a block on Dispatchers.IO in the receiver scope; the Job is not returned, so callers
 * cannot cancel or join it.
 */
package com.dorbetia.sawa.base.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit) {
    launch(Dispatchers.IO) { block() }
}
