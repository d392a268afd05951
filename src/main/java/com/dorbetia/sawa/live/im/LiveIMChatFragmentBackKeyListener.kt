/*
 * Dialog key listener: the back key calls onBackPress only on ACTION_UP but is consumed on down
 * and up alike, so the dialog's default back handling never runs; other keys pass through.
 */
package com.dorbetia.sawa.live.im

import android.content.DialogInterface
import android.view.KeyEvent

class LiveIMChatFragmentBackKeyListener(private val fragment: LiveIMChatFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    fragment.onBackPress()
                }
                return true
            }
            else -> false
        }
    }
}
