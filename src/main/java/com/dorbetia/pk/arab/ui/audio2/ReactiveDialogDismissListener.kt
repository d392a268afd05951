/*
 * Clears the activity's mReactiveDialog reference when the reactive dialog is dismissed.
 */
package com.dorbetia.pk.arab.ui.audio2

/**
 * Description: 反应弹窗消失监听
 */
class ReactiveDialogDismissListener(private val activity: AudioLiveActivity) : () -> Unit {
    override fun invoke() {
        activity.mReactiveDialog = null
    }
}
