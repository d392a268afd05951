/*
 * Shows a countdown dialog for each event. It closes the previous dialog and converts the model's
 * timestamp into seconds left. It then builds a non-cancelable CommDialog with up to two buttons,
 * and clicks, countdown ticks and dismissal each go to their own listener class. The dialog is
 * kept on the activity so the next event can close it.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.live.reactive.ReactiveButtonModel
import com.dorbetia.sawa.live.reactive.ReactiveDialogModel
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * 响应式对话框
 */
class ReactiveDialogObserver(
    private val activity: AudioLiveActivity
) : Observer<Event<*>> {
    override fun onChanged(event: Event<*>) {
        // This runs first, so even a handled or expired event closes the open dialog.
        activity.mReactiveDialog?.dismiss()
        val content = event.contentIfNotHandled as ReactiveDialogModel? ?: return
        // Division truncates toward zero: 10,500 ms left gives 10, and 999 ms past the timestamp
        // gives 0, which still shows.
        val countdown = ((content.validTimeStamp - System.currentTimeMillis()) / 1000).toInt()
        if (countdown < 0) {
            return
        }

        val builder = CommDialog.newBuilder(activity)
            .setContent(content.getTextWithCountdown(countdown))
            .setTitle(content.title)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setCountdown(countdown)
            .setOnCountdownCallback(ReactiveDialogCountdownListener(content, activity))
            .setOnDismissListener(ReactiveDialogDismissListener(activity))
        // Only the first two buttons are added; any further ones are dropped.
        var i = 0
        while (i < 2 && i < content.btns.size) {
            val (key, text) = content.btns[i] as ReactiveButtonModel
            builder.addItem(
                CommDialog.Item(
                    text,
                    CommDialog.Style.NORMAL,
                    ReactiveDialogClickListener(
                        activity,
                        content,
                        key
                    )
                )
            )
            i++
        }
        val dialog = builder.create()
        activity.mReactiveDialog = dialog
        dialog?.show()
    }
}
