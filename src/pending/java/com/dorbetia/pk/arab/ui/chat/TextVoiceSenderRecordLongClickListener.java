/*
 * Long-press handler that starts a voice recording when the input box is empty and nothing is
 * being recorded. It passes gates in order: the activity's send check, the audio permission,
 * handing any playing voice to playVoice, refusing while joined to an audio room, and refusing
 * during a connected phone call. Past them it creates the voice file, configures and starts the
 * recorder, stamps the start time, schedules a duration task every 500 ms and shows the recording
 * panel. It then gives haptic feedback and grows the button background, which also turns on drag
 * tracking in the touch listener.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.baselibrary.utils.PermissionUtils;

import java.io.File;

public class TextVoiceSenderRecordLongClickListener implements View.OnLongClickListener {
    public final ChatActivity.TextVoiceSender sender;
    public final ChatActivity activity;

    public TextVoiceSenderRecordLongClickListener(ChatActivity.TextVoiceSender sender, ChatActivity activity) {
        this.sender = sender;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        String inputText = activity.mInputText.getText().toString().trim();
        // Text in the box means this press is not for voice; a long press while already recording
        // is ignored as well.
        if (!sender.mRecording && inputText.isEmpty()) {
            boolean canRecord = false;
            if (activity.requestSendMessage()) {
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                if (PermissionUtils.checkPermissions(activity, permissions)) {
                    if (activity.mPlaying.getValue() != null) {
                        activity.playVoice(activity.mPlaying.getValue().uri);
                    }
                    if (AudioRoomManager.get().room().isJoined()) {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.voice_message_in_room);
                    } else if (PhoneCallManager.get().getState() != PhoneCallManager.State.CONNECTED) {
                        // The file is stored on the sender before the null check, so a null result
                        // also replaces any earlier mRecordFile.
                        File file = EaseManager.get(BaseApp.sApp).createVoiceFile(activity.mConversationId);
                        sender.mRecordFile = file;
                        if (file != null && Utils.createNewFile(file)) {
                            try {
                                // The recorder is built only on first use and reused afterwards;
                                // configRecord must run before prepare, and prepare before start,
                                // as MediaRecorder requires.
                                if (sender.mRecorder == null) {
                                    sender.mRecorder = new MediaRecorder();
                                }
                                sender.configRecord();
                                sender.mRecorder.prepare();
                                sender.mRecorder.start();
                                sender.mRecording = true;
                                sender.mEndTs = 0L;
                                // elapsedRealtime keeps counting through sleep and ignores
                                // wall-clock changes, so the measured duration is not disturbed by
                                // clock adjustments.
                                sender.mStartTs = SystemClock.elapsedRealtime();
                                // A fresh task is made for each recording because a TimerTask
                                // cannot be scheduled more than once.
                                TextVoiceSenderDurationTask countTask = new TextVoiceSenderDurationTask(sender);
                                sender.mCountTask = countTask;
                                // The first tick runs at once with delay 0, then every 500 ms.
                                sender.mTimer.schedule(countTask, 0L, 500L);
                                sender.mRecordRoot.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                // Any exception from configure, prepare or start undoes the
                                // attempt through stop then reset and shows the too-short message.
                                sender.stop();
                                sender.reset();
                                AppUtils.showLongToast(BaseApp.sApp, R.string.voice_too_short);
                            }
                        } else {
                            AppUtils.showLongToast(BaseApp.sApp, R.string.voice_send_failed);
                        }
                        canRecord = true;
                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.chat_send_failed);
                    }
                } else {
                    // Without the permission, a request is made with request code 128, and nothing
                    // is recorded on this press.
                    PermissionUtils.requestPermission(activity, permissions, 128,
                            (first, second, third, fourth) -> ChatActivity.TextVoiceSender._lambda$start$2(permissions,
                                    first, second, third, fourth));
                }
            }
            if (canRecord) {
                v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                //开始录音的动画
                if (!sender.isDragingRecord) {
                    sender.isDragingRecord = true;
                    AnimatorSet animatorSet = new AnimatorSet();
                    // The background scales from 1 to 2.1 on both axes over 200 ms with
                    // acceleration, while the send icon switches to the recording drawable.
                    ObjectAnimator xAnimator = ObjectAnimator.ofFloat(activity.bgSendBtnRecording, "scaleX", 1f, 2.1f);
                    ObjectAnimator yAnimator = ObjectAnimator.ofFloat(activity.bgSendBtnRecording, "scaleY", 1f, 2.1f);
                    animatorSet.setDuration(200);
                    animatorSet.setInterpolator(new AccelerateInterpolator());
                    animatorSet.playTogether(xAnimator, yAnimator);
                    animatorSet.start();
                    activity.bgSendBtnRecording.setVisibility(View.VISIBLE);
                    activity.mSend.setImageResource(R.drawable.ic_voice_recording);
                }
            }
        }
        // Returns true on every path, consuming the long press so no click is delivered after it.
        return true;
    }
}
