/*
 * Joins the stored room with the entered password through the shared use case, passing the stored
 * force flag.
 */
package com.dorbetia.sawa.live.audio

import android.text.TextUtils
import com.dorbetia.pk.arab.ui.audio2.InputPasswordDialog

class JoinRoomPasswordListener(
    private val roomId: Int,
    private val force: Boolean
) : InputPasswordDialog.InputPasswordListener {
    override fun onInputted(password: String) {
        // Any input that is not exactly four characters, including empty, finishes the flow
        // instead.
        if (TextUtils.isEmpty(password) || password.length != 4) {
            //关闭
            AudioLiveManager.finish()
        } else {
            AudioLiveManager.useCase.joinRoom(roomId, password, force)
        }
    }
}
