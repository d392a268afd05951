/*
 * Gives Application.ActivityLifecycleCallbacks methods empty bodies, so a subclass overrides only
 * the callbacks it needs.
 */
package com.dorbetia.sawa.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Open so callers can extend it or pass an anonymous subclass to
 * registerActivityLifecycleCallbacks.
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
