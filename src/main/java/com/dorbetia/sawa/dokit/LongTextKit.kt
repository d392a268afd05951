/*
 * Adds a debug-panel entry that swaps the text of every TextView on the current screen for very
 * long content, which helps check how layouts cope with overflow. onClickWithReturn starts at the
 * window's decor view, and handleLongText walks the whole view tree.
 */
package com.dorbetia.sawa.dokit

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.sawa.R
import com.dorbetia.sawa.base.font.FontManager
import com.didichuxing.doraemonkit.kit.AbstractKit

class LongTextKit : AbstractKit() {

    /**
     * Recurses depth-first through ViewGroups. Views that are neither a ViewGroup nor a TextView
     * are left as they are, so a button, which is a TextView, is rewritten too.
     */
    fun handleLongText(view: View) {
        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    handleLongText(view.getChildAt(i))
                }
            }
            is TextView -> {
                val typeface = view.typeface
                // Text using either of the two number fonts gets the longest digit string instead
                // of prose.
                if (typeface == FontManager.getPfDinMedium() || typeface == FontManager.getDinBold()) {
                    // This is Long.MAX_VALUE, 19 digits, the widest value a Long field can show.
                    view.text = "9223372036854775807"
                } else {
                    // One Chinese phrase repeated six times gives a long line for fields in
                    // ordinary fonts.
                    view.text = "这是一条重复的很长的文案" +
                            "这是一条重复的很长的文案" +
                            "这是一条重复的很长的文案" +
                            "这是一条重复的很长的文案" +
                            "这是一条重复的很长的文案" +
                            "这是一条重复的很长的文案"
                }
            }
        }
    }

    override fun onClickWithReturn(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        // Changes apply only to views attached at this moment, and any later rebinding of the
        // views brings the real text back.
        handleLongText(decorView)
        return true
    }

    override fun getIcon(): Int {
        return R.drawable.ic_launcher
    }

    override fun getName(): Int {
        return R.string.app_dev_long_string
    }

    override fun onAppInit(context: Context?) {
    }

    companion object
}
