/*
 * Watches config changes and, the first time this device passes the firebasePerformanceThreshold
 * sample check, turns on Firebase performance collection and starts CaptureManager; isEnable
 * reports whether that has happened.
 */
package com.dorbetia.sawa.monitor

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.config.ConfigEntryPoint
import com.dorbetia.sawa.config.ConfigRepository
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

object PerformanceMonitor {
    /**
     * true初始化完成
     */
    private var inited: Boolean = false

    private val configRepository: ConfigRepository by lazy {
        EntryPointAccessors.fromApplication(
            GlobalContext.get(),
            ConfigEntryPoint::class.java
        ).configRepository
    }

    fun init() {
        GlobalScope.launch {
            configRepository.configChangedFlow.collect {
                // Once inited is true, later config emissions are ignored, so a lowered threshold
                // never turns collection back off.
                if (!inited) {
                    if (SampleGenerator.check(
                            "PerformanceMonitor",
                            it.firebasePerformanceThreshold
                        )
                    ) {
                        FirebasePerformance.getInstance()
                            .isPerformanceCollectionEnabled = true
                        inited = true
                        // This can still do nothing if the capture config is disabled.
                        CaptureManager.start()
                    }
                }
            }
        }
    }

    /**
     * 是否开启PerformanceMonitor
     */
    fun isEnable() = inited

}
