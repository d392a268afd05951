/*
 * Key handler that hides the soft keyboard when Enter is released in the broadcast input.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.dorbetia.pk.arab.R

class FriendsBroadcastBottomDialogFragmentKeyListener(private val fragment: FriendsBroadcastBottomDialogFragment) :
    View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if(event.action == KeyEvent.ACTION_UP) {
                val inputBroadcastContent : EditText = fragment.view!!.findViewById(R.id.inputBroadcastContent)
                fragment.setKeyboardVisible(inputBroadcastContent, false)
            }
            // Returning true for both Enter down and up consumes the key, so the view's default
            // Enter handling is skipped; other keys return false and fall through.
            return true;
        }
        return false
    }
}
