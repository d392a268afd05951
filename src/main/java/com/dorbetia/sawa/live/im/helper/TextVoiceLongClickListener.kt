/*
 * Starts a voice recording on a long press while the text input is blank. Recording is turned away
 * unless audio permission is granted, no audio room is joined and no phone call is connected.
 * Otherwise a voice file is created, the sender's MediaRecorder is configured and started,
 * timestamps and a half-second counting timer are set, and the recording panel is shown. All
 * recording state lives on TextVoiceSender, which TextVoiceTouchListener later reads to follow the
 * drag and finish or cancel.
 */
package com.dorbetia.sawa.live.im.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.regularization.PermissionHelper
import com.lorrelix.baselibrary.utils.AppUtils
import com.dorbetia.pk.arab.R

class TextVoiceLongClickListener(
    private val sender: TextVoiceSender
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Trimming every char up to space drops blanks and control chars, so input of only spaces
        // counts as empty.
        val inputText = sender.inputBinding.inputContent.text.toString().trim { it <= ' ' }.isEmpty()
        // Recording starts only when none is running and nothing is typed; otherwise the press is
        // just consumed.
        if (!sender.isRecording && inputText) {
            var canRecord = false
            if (PermissionHelper.checkPermission(sender.fragment.requireActivity(), "RECORD_AUDIO")) {
                sender.listener.stopPlayVoice()
                // An active audio room or a connected phone call only shows a toast and records
                // nothing.
                if (AudioRoomManager.get().room().isJoined) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.phone_calls_message_tips_on_audio_livestream)
                } else if (PhoneCallManager.get().state == PhoneCallManager.State.CONNECTED) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.phone_calling)
                } else {
                    // 创建本地文件
                    sender.recordFile =
                        EaseManager.get(BaseApp.sApp).createVoiceFile(sender.uid.toString())
                    // A null file or failed file creation ends in the storage toast.
                    if (sender.recordFile != null && Utils.createNewFile(sender.recordFile!!)) {
                        try {
                            // The recorder is reused across presses and reset before each
                            // configuration.
                            if (sender.recorder == null) {
                                sender.recorder = MediaRecorder()
                            }
                            sender.recorder?.run {
                                // Setup errors are swallowed here; if they leave the recorder
                                // unusable, prepare or start below throws into the outer catch.
                                try {
                                    reset()
                                    setAudioSource(MediaRecorder.AudioSource.MIC)
                                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC) //设置录制的声音的编码格式
                                    setAudioSamplingRate(8000) //设置录制的声音的采样率
                                    setOutputFile(
                                        sender.recordFile!!.absolutePath //设置录制的声音保存的文件
                                    )
                                    // Caps recording at 60000 ms; reaching it is reported to the
                                    // sender as info listener.
                                    setMaxDuration(60000)
                                    setAudioChannels(2)
                                    setOnErrorListener(sender)
                                    setOnInfoListener(sender)
                                } catch (e: Exception) {
                                }
                            }
                            sender.recorder?.run {
                                prepare()
                                start()
                            }
                            // State is set only after start returns, so a throw leaves isRecording
                            // false and canRecord with it.
                            sender.isRecording = true
                            sender.endTs = 0L
                            sender.startTs = SystemClock.elapsedRealtime()
                            sender.countTask = sender.RecordTimerTask()
                            // The first tick runs at once, then every 500 ms; elapsedRealtime
                            // keeps the measured length free of wall-clock changes.
                            sender.timer.schedule(
                                sender.countTask,
                                0,
                                500
                            )
                            sender.inputBinding.recordContent.toVisible()
                        } catch (e: Exception) {
                            sender.stop()
                            sender.reset()
                            AppUtils.showLongToast(BaseApp.sApp, R.string.live_im_toast_record_failed)
                        }
                    } else {
                        AppUtils.showLongToast(BaseApp.sApp, R.string.live_im_toast_check_storage_status)
                    }
                    // Set only when the recorder actually started above.
                    canRecord = sender.isRecording
                }
            } else {
                // Without permission it is only requested, and this press records nothing.
                PermissionHelper.requestPermission(
                    sender.fragment.requireActivity(),
                    "RECORD_AUDIO",
                    true,
                    StartPermissionCallBack()
                )
            }
            if (canRecord) {
                // FLAG_IGNORE_GLOBAL_SETTING vibrates even when haptic feedback is off in system
                // settings.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // The flag stops the grow animation from restarting while a drag is already
                // marked.
                if (!sender.isDraggingRecord) {
                    sender.isDraggingRecord = true
                    val animatorSet = AnimatorSet()
                    val sx =
                        ObjectAnimator.ofFloat(sender.inputBinding.bgRecording, "scaleX", 1.0f, 2.0f)
                    val sy =
                        ObjectAnimator.ofFloat(sender.inputBinding.bgRecording, "scaleY", 1.0f, 2.0f)
                    // Both axes grow from 1x to 2x together in 200 ms, speeding up toward the end.
                    animatorSet.duration = 200
                    animatorSet.interpolator = AccelerateInterpolator()
                    animatorSet.playTogether(sx, sy)
                    animatorSet.start()
                    sender.inputBinding.bgRecording.toVisible()
                    sender.inputBinding.btnSend.setImageResource(R.drawable.bg_record_state)
                }
            }
        }
        // Returning true consumes the long press in every path, so release does not also fire a
        // click.
        return true
    }
}
