/*
 * Asks interceptSelectListener before any tab is selected; when the listener returns true, the
 * whole selection, including the indicator update, is dropped.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class InterceptSelectTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :TabLayout(context, attrs, defStyleAttr) {

    var interceptSelectListener: InterceptSelectListener? = null
    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        // A null tab skips the listener and goes straight to the superclass.
        tab?.let {
            if (interceptSelectListener?.onTabSelect(it, tab.position ) == true) {
                return
            }
        }
        super.selectTab(tab, updateIndicator)
    }

    interface InterceptSelectListener {
        /**
         *
         * @param index Int
         * @return Boolean 是否拦截
         */
        fun onTabSelect(tab: Tab?, index: Int): Boolean
    }
}
