/*
 * Measures cold start: onAppStart stamps elapsed realtime, onLauncherCreated clears the stamp when
 * the launcher was opened by this app itself, and onMainCreated, only with an interactive screen
 * and a Main-then-Launcher activity list, hooks the decor view so its first pre-draw reports the
 * elapsed time. The stamp is always cleared at the end of onMainCreated, so a stamp feeds one
 * report at most. The canReport flag is shared with the listener, letting onMainStop cancel a
 * report whose draw has not happened yet.
 */
package com.dorbetia.sawa.monitor.report

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import android.view.ViewTreeObserver
import com.dorbetia.pk.arab.ui.main.MainActivity
import com.dorbetia.pk.arab.ui.splash.LauncherActivity
import com.dorbetia.sawa.monitor.PerformanceMonitor
import com.dorbetia.sawa.monitor.SawaTrace
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.perf.metrics.Trace
import kotlin.jvm.JvmStatic

/**
 * Record the effect monitoring of cold start time
 */
object AppStartReport {

    private var appStartTimestamp: Long = 0L

    private fun reportAppStartTime(duration: Long) {
        if (duration > 0 && PerformanceMonitor.isEnable()) {
            // Cap the reported cold start time at 30 seconds
            val trace: Trace = SawaTrace("app_start")
            trace.start()
            // For example, a measured 42000 ms is reported as 30000, while 5200 ms passes
            // unchanged.
            trace.putMetric("time", minOf(duration, 30000L))
            trace.stop()
        }
    }

    fun onAppStart() {
        appStartTimestamp = SystemClock.elapsedRealtime()
    }

    private var canReport: Boolean = true

    @JvmStatic
    fun onLauncherCreated(activity: LauncherActivity) {
        // Read the referrer package from android.app.Activity.mReferrer via reflection
        val referrerPackageName = try {
            // Any failure here, including a missing field, yields null and then an empty string,
            // which never matches the package name.
            Activity::class.java.getDeclaredField("mReferrer").apply {
                isAccessible = true
            }.get(activity) as? String
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        } ?: ""
        val packageName = AppUtils.getAppPackageName()
        // Launched by this app itself: drop the start timestamp
        if (referrerPackageName.isNotEmpty() && referrerPackageName == packageName) {
            appStartTimestamp = 0L
        }
    }

    @JvmStatic
    fun onMainCreated(activity: MainActivity) {
        val powerManager = activity.getSystemService(Context.POWER_SERVICE)
        val isInteractive = if (powerManager is PowerManager) {
            powerManager.isInteractive
        } else {
            false
        }
        // A screen that is off, or a power service that is not a PowerManager, counts as
        // non-interactive and skips the measurement.
        if (appStartTimestamp != 0L && isInteractive) {// Only record cold start
            HomeShowReport.onMainCreated()
            canReport = true
            // Only report when the activity list is exactly MainActivity followed by LauncherActivity
            val activities = ActivityUtils.getActivityList()
            if (activities.size == 2 && activities[0] is MainActivity && activities[1] is LauncherActivity) {
                // Copied locally because the field is zeroed at the end of this method, before the
                // listener runs.
                val start = appStartTimestamp
                val view = activity.window.decorView
                view.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val observer = view.viewTreeObserver
                        if (observer.isAlive) {
                            observer.removeOnPreDrawListener(this)
                        }
                        // False once reported or after onMainStop, so at most one report is sent
                        // even when the listener stays registered because the observer was no
                        // longer alive.
                        if (canReport) {
                            canReport = false
                            reportAppStartTime(SystemClock.elapsedRealtime() - start)
                        }
                        return true
                    }
                })
            }
        }
        appStartTimestamp = 0L
    }

    @JvmStatic
    fun onMainStop() {
        canReport = false
        HomeShowReport.onMainStop()
    }
}
