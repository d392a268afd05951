/*
 * Runs the adapter's filter with the trimmed search text when Enter is pressed in the search
 * field, and consumes only that key.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.KeyEvent
import android.view.View

class MusicListSearchKeyListener(private val activity: MusicListActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Both key-down and key-up events for Enter trigger the filter.
        if (keyCode == KeyEvent.KEYCODE_ENTER) { //在search输入框，监听到Enter， 执行搜索
            activity.mMusicAdapter.filter(activity.mSearchEdit.text.toString().trim())
            handled = true
        }
        return handled
    }
}
