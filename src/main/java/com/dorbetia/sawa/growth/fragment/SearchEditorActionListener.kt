/*
 * Starts the invite fragment's search when the keyboard's search action fires.
 */
package com.dorbetia.sawa.growth.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchEditorActionListener(
    private val fragment: InviteMemberFragment
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.search()
            return true
        }
        // Returning false leaves every other action to the default handling.
        return false
    }
}
