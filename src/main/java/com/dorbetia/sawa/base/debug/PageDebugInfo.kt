/*
 * Abstract debug entry; each subclass decides what a click does, given the hosting Activity.
 */
package com.dorbetia.sawa.base.debug

import android.app.Activity

abstract class PageDebugInfo {
    /**
     * Debug Info 被点击
     */
    abstract fun onClick(activity: Activity)
}
