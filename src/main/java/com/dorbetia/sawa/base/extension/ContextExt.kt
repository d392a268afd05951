/*
 * Extension helpers on Context: finding the Activity behind a context, loading theme-aware colors
 * and drawables, and starting an activity from any kind of context.
 */
package com.dorbetia.sawa.base.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ActivityUtils

fun Context.findActivity(): Activity? {
    // Each ContextWrapper is unwrapped through baseContext until an Activity turns up; a plain
    // non-wrapper context such as an application context ends the chain with null.
    return when(this){
        is Activity -> this
        is ContextWrapper -> this.baseContext.findActivity()
        else -> null
    }
}

fun Context.getColorCompact(@ColorRes resId: Int): Int {
    return ResourcesCompat.getColor(resources, resId, theme)
}

fun Context.getDrawableCompact(@DrawableRes resId: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, resId, theme)
}

/**
 * A non-Activity context is handed to ActivityUtils, so callers never need to know where the
 * context came from.
 */
fun Context.safeStartActivity(intent: Intent) {
    if (this is Activity) {
        startActivity(intent)
    } else {
        ActivityUtils.startActivity(intent)
    }
}
