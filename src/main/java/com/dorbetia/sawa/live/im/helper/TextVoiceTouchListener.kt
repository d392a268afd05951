/*
 * Follows the finger during voice recording: the down position is stored, moves slide the send
 * button and its background and switch the cancel hint, and lifting or cancelling resets the
 * animation and finishes the recording as sent or cancelled.
 */
package com.dorbetia.sawa.live.im.helper

import android.view.MotionEvent
import android.view.View
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.pk.arab.R

class TextVoiceTouchListener(
    private val sender: TextVoiceSender
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        val x = event.rawX
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw X is in screen coordinates, so the delta stays right while the button itself
                // is translated.
                sender.sendDownX = x
            }
            MotionEvent.ACTION_MOVE -> {
                // Only drags after the long press has started recording move anything.
                if (sender.isRecording && sender.isDraggingRecord) {
                    val cancelText = if (sender.motionInCancel(x)) {
                        R.string.tips_text_swipe_up_to_cancel
                    } else {
                        R.string.tips_text_swipe_up_to_send
                    }
                    sender.inputBinding.tvCancel.setText(cancelText)
                    val dx = x - sender.sendDownX
                    // The threshold is 10.dp plus the button width: with 30 and 100, dx 131
                    // selects the voice icon, dx 120 does not.
                    val isSelected = dx > (10.dp + sender.inputBinding.btnSend.width)
                    sender.inputBinding.btnSend.translationX = dx
                    sender.inputBinding.bgRecording.translationX = dx
                    sender.inputBinding.voiceIcon.isSelected = isSelected
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                sender.resetRecordAnim()
                if (sender.isRecording) {
                    // The final X decides between cancel and send.
                    sender.finishRecord(sender.motionInCancel(x))
                }
            }
        }
        // Returning false leaves the view's own long-press and click detection running.
        return false
    }
}
