/*
 * On each countdown tick of a reactive dialog, rewrites its text with the remaining count and, at
 * zero, reports an AUTO_DISMISS action for that dialog.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.sawa.live.reactive.ReactiveAction
import com.dorbetia.sawa.live.reactive.ReactiveDialogModel
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * Description: 反应弹窗倒计时
 */
class ReactiveDialogCountdownListener(
    private val reactiveDialogModel: ReactiveDialogModel,
    private val activity: AudioLiveActivity,
) : (CommDialog, Int) -> Unit {
    override fun invoke(commDialog: CommDialog, countdown: Int) {
        commDialog.refreshContent(reactiveDialogModel.getTextWithCountdown(countdown))
        // Only a count of exactly 0 sends the report; the key is empty because the action comes
        // from the timer rather than a button.
        if (countdown == 0) {
            activity.mReactiveViewModel.clickDialog(
                reactiveDialogModel.dialogId,
                ReactiveAction.AUTO_DISMISS,
                ""
            )
        }
    }
}
