/*
 * Tracks a horizontal drag on the send button during voice recording. It stores the x where the
 * finger went down, slides the button and its recording background with the finger, marks the icon
 * once the drag is far enough right, and ends the recording on release or cancel. Raw screen
 * coordinates are used so the moving button does not shift the reference. It returns false, so the
 * view's own touch handling, including long-press detection, still runs.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.view.MotionEvent;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.lorrelix.baselibrary.utils.AppUtils;

public class TextVoiceSenderDragTouchListener implements View.OnTouchListener {
    public final ChatActivity.TextVoiceSender sender;
    public final ChatActivity activity;

    public TextVoiceSenderDragTouchListener(ChatActivity.TextVoiceSender sender, ChatActivity activity) {
        this.sender = sender;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int motion = event.getAction();
        //使用绝对坐标，因为某些按键坐标会改变
        float touchX = event.getRawX();
        switch (motion) {
            case MotionEvent.ACTION_DOWN: {
                // Stored on every down, so a later move measures its offset from where this
                // gesture began.
                sender.mSendDownX = touchX;
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                sender.resetRecordAnim();
                if (sender.mRecording) {
                    // The result of motionInCancel at the release point is passed straight to
                    // finishRecord as its send flag.
                    boolean send = sender.motionInCancel(touchX);
                    sender.finishRecord(send);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (sender.mRecording && sender.isDragingRecord) {
                    sender.mCancel.setText(sender.motionInCancel(touchX) ? R.string.app_chat_send_later : R.string.app_chat_text_cancel);
                    float dx = touchX - sender.mSendDownX;
                    int voiceMargin = AppUtils.dip2px(activity.getApplicationContext(), 10f);
                    // Example: on a density-3 screen the margin is 30px; with a 48px wide button
                    // the threshold is 78, so dx 90 selects the icon and dx 60 does not.
                    boolean isRight = dx > activity.mSend.getWidth() + voiceMargin;
                    activity.mSend.setTranslationX(dx);
                    activity.bgSendBtnRecording.setTranslationX(dx);
                    //可选中标记
                    sender.mIcon.setSelected(isRight);
                }
            }
            break;
        }
        return false;
    }
}
