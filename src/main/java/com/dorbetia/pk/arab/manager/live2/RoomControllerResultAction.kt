/*
 * Turns an Int code into a Boolean for the wrapped callback, true only for 0. Any non-zero code
 * first shows the already-beginning toast.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.lorrelix.baselibrary.utils.AppUtils

internal class RoomControllerResultAction(
        private val action: Action1<Any?>
) : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        if (code != 0) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.toast_audio_room_dem_already_beginning)
        }
        action.action(code == 0)
    }

}
