/*
 * A Firebase Performance Trace built from the library's shared transport, app-state and gauge
 * instances and a new Clock, tagged with the current account's uid when that uid is non-zero.
 */
package com.dorbetia.sawa.monitor

import com.dorbetia.pk.arab.manager.AccountManager
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock

class SawaTrace(name: String): Trace(
    /* name= */ name,
    /* transportManager= */ TransportManager.getInstance(),
    /* clock= */ Clock(),
    /* appStateMonitor= */ AppStateMonitor.getInstance(),
    /* gaugeManager= */ GaugeManager.getInstance(),
) {
    companion object {
        const val TAG = "SawaTrace"
        const val UID = "uid"
    }

    init {
        val uid = AccountManager.get().uid
        // A zero uid adds no uid attribute, so such traces carry none.
        if (uid != 0) {
            putAttribute(UID, uid.toString())
        }
    }
}
