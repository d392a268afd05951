/*
 * Runs a music search when Enter reaches the search field, filtering the adapter by the field's
 * text with its ends trimmed.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.KeyEvent
import android.view.View

class SearchEnterKeyListener(private val activity: ScanMusicActivity) : View.OnKeyListener{
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            //回车键事件
            activity.mMusicAdapter!!.filter(
                activity.mSearchMusic.text.toString()
                    .trim { it <= ' ' })
            // Returning true consumes Enter; other keys return false and keep their default
            // handling.
            return true
        }
        return false
    }
}
