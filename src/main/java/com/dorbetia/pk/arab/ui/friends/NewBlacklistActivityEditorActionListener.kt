/*
 * Keyboard action handler for NewBlacklistActivity's search field, where only the IME search
 * action runs toSearch and is reported as consumed.
 */
package com.dorbetia.pk.arab.ui.friends

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class NewBlacklistActivityEditorActionListener(private val activity: NewBlacklistActivity) : TextView.OnEditorActionListener {
    /**
     * Unlike the friend list version, view is nullable here, and it is never read.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.toSearch()
            true
        } else false
    }

}
