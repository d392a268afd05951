/*
 * Runnable that opens the soft keyboard for the given input; it does nothing when imeManager is
 * null.
 */
package com.dorbetia.sawa.live.friends.submit

import android.widget.EditText

class FriendsBroadcastBottomDialogFragmentShowKeyboardTask(private val fragment: FriendsBroadcastBottomDialogFragment, private val inputBroadcastContent : EditText) :
    Runnable {
    override fun run() {
        fragment.imeManager?.showSoftInput(inputBroadcastContent, 0)
    }
}
