/*
 * Submits a room password from the set-password window. Exactly four characters are sent to the
 * current room through AudioRoomManager and close the window; any other length shows a toast and
 * leaves the window open.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.lorrelix.baselibrary.utils.AppUtils

class RoomPwdSubmitClick(private val window: RoomPwdSetWindow) : View.OnClickListener {
    override fun onClick(v: View) {
        val pwd = window.mInputText.text.toString()
        if (pwd.length != 4) {
            AppUtils.showLongToast(v.context, R.string.room_password_length)
        } else {
            AudioRoomManager.get().room().changeRoomPwd(pwd)
            window.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
