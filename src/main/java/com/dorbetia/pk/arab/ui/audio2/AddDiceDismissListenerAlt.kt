/*
 * On popup close, refreshes the held dice message's row on the activity's public screen whenever
 * that message does not report isNormal.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.widget.PopupWindow

import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible

class AddDiceDismissListenerAlt(
    private val visible: AddDiceVisible,
    private val activity: AudioLiveActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (!visible.isNormal()) {
            //弹窗dismiss，更新消息状态
            activity.publicScreenViewContainer.notifyItemChanged(visible)
        }
    }
}
