/*
 * Turns a button tap in a reactive dialog into a CLICK_BUTTON report to the activity's reactive
 * ViewModel, naming the dialog by id and the button by key.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.reactive.ReactiveAction
import com.dorbetia.sawa.live.reactive.ReactiveDialogModel
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * Description:  反应弹窗点击事件
 */
class ReactiveDialogClickListener(
   private val activity: AudioLiveActivity,
   private val reactiveDialogModel: ReactiveDialogModel,
   private val key: String
) : (CommDialog) -> Unit {
    /**
     * The CommDialog argument is not used; the dialog id and button key come from the constructor.
     */
    override fun invoke(it: CommDialog) {
        activity.mReactiveViewModel
            .clickDialog(
                reactiveDialogModel.dialogId,
                ReactiveAction.CLICK_BUTTON,
                key
            )
    }
}
