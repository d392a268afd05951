/*
 * On popup dismissal, asks the activity's public-screen container to refresh the held dice
 * message, skipping that refresh when the message reports isNormal.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.widget.PopupWindow

import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible

class AddDiceDismissListener(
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
