package com.dorbetia.sawa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as coroutineLaunch

/**
 * Process-wide coroutine scope for work that outlives any screen. Blocks start on the main thread;
 * a failing child does not cancel the others.
 */
object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutineLaunch(block = block)
}
