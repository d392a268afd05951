package com.dorbetia.sawa.monitor

/**
 * Implemented by collectors that add named Long metrics to the shared map on each capture round.
 */
interface ICaptureListener {
    fun onCapture(data: MutableMap<String, Long>)
}
