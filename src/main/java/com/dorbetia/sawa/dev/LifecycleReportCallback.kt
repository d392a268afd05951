package com.dorbetia.sawa.dev

import android.app.Activity
import android.os.Bundle
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.lifecycle.EmptyActivityLifecycleCallbacks

/**
 * Writes each activity's main lifecycle steps to the log, so a log shows which screens were open.
 */
class LifecycleReportCallback : EmptyActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = report(activity, "onCreate")

    override fun onActivityResumed(activity: Activity) = report(activity, "onResume")

    override fun onActivityPaused(activity: Activity) = report(activity, "onPause")

    override fun onActivityDestroyed(activity: Activity) = report(activity, "onDestroy")

    private fun report(activity: Activity, event: String) {
        L.i("Lifecycle", "${activity.javaClass.simpleName} $event")
    }
}
