/*
 * Makes the chat input's send button work both as a text send and as a hold-to-record voice
 * button. Touch events on btnSend start a MediaRecorder capture into the cache dir, move the
 * recording background with the finger and mark the cancel zone. On release, the file is either
 * deleted or its path and whole-second duration go to Listener. A Timer updates the mm:ss label
 * every second. stop must run before the duration is read, and reset clears all recording state,
 * input text included.
 */
package com.dorbetia.sawa.live.im.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.ItemChatInputBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.ViewTooltip
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.lorrelix.baselibrary.utils.AppUtils

import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class TextVoiceSender(
    val fragment: Fragment,
    val inputBinding: ItemChatInputBinding,
    val uid: Int,
    val listener: Listener//监听
) : MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {

    interface Listener {
        /**
         * @param recordPath 录音文件路径
         * @param duration 时长
         */
        fun onSendVoiceMessage(recordPath: String, duration: Int)

        /**
         * 发送文本消息
         */
        fun onSendTextMessage(text: String)

        /**
         * 停止播放语音
         */
        fun stopPlayVoice()
    }

    //检查按到了哪个布局
    fun motionInCancel(x: Float): Boolean {
        // Only the horizontal axis counts: any raw X at or to the right of tvCancel's left screen
        // edge is in the cancel zone. For example, with tvCancel at 600, a finger at 650 cancels
        // and one at 590 does not.
        val location = IntArray(2)
        inputBinding.tvCancel.getLocationOnScreen(location)
        return x >= location[0]
    }

    /**
     * Both hold SystemClock.elapsedRealtime values; an endTs of 0 means not yet stopped.
     */
    var startTs: Long = 0L//开始录制的时间
    var endTs: Long = 0L//停止录制的时间
    @SuppressLint("ClickableViewAccessibility")
    /**
     * 处理发送按钮事件
     */
    private fun onSendTouch(event: MotionEvent): Boolean {
        // Returning true on ACTION_DOWN consumes the gesture, so the view's own click and
        // long-click handling does not run for it. With empty input and no tooltip, recording
        // therefore starts on press.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {//按下去
                //刚刚按下的时候
                sendDownX = event.rawX
                val message = inputBinding.inputContent.text.toString()
                return if (message.isEmpty() && viewTooltip == null) {
                    performVoiceContentLongClick()
                } else {
                    false
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                //松手的时候
                if (isRecording) {
                    if (motionInCancel(event.rawX)) {
                        finishRecord(true)//取消了发送
                    } else {
                        finishRecord(false)//走正常流程
                    }
                    return true
                } else {
                    isDraggingRecord = false
                    resetRecordAnim()
                }
                false
            }
            MotionEvent.ACTION_MOVE -> {
                //滑动到了取消布局
                if (isRecording) {
                    inputBinding.voiceIcon.isSelected = motionInCancel(event.rawX)
                    inputBinding.tvCancel.setText(
                        if (inputBinding.voiceIcon.isSelected) {
                            R.string.voice_message_cancel //快松开，取消发送
                        } else {
                            R.string.voice_message_slide_cancel //快速左滑动，取消发送
                        }
                    )
                    // Only the first move of a recording shows the background at full size and
                    // switches to the white mic icon.
                    if (event.action == MotionEvent.ACTION_MOVE && !isDraggingRecord) {
                        isDraggingRecord = true
                        inputBinding.bgRecording.visibility = View.VISIBLE

                        inputBinding.bgRecording.scaleX = 1f
                        inputBinding.bgRecording.scaleY = 1f

                        inputBinding.btnSend.setImageResource(R.drawable.icon_record_mic_white)
                    }
                    if (isDraggingRecord) {
                        inputBinding.bgRecording.animate()
                            .scaleX(0.5f)
                            .scaleY(0.5f)
                            .setDuration(50)
                            .start()
                        // Both follow the finger's offset from the press point; a press at 500
                        // with the finger at 420 gives -80.
                        inputBinding.bgRecording.translationX = event.rawX - sendDownX
                        inputBinding.btnSend.translationX = event.rawX - sendDownX
                    }
                }
                isRecording
            }
            else -> {
                false
            }
        }
    }

    var countTask: TimerTask? = null//计时
    /**
     * A cancelled Timer throws on schedule, so no recording may start after destroy.
     */
    val timer by lazy { Timer() }
    var isDraggingRecord: Boolean = false
    var isRecording: Boolean = false//是否正在录制
    var recordFile: File? = null//录制的文件
    var recorder: MediaRecorder? = null//声音录制器
    var sendDownX = 0f
    var viewTooltip: ViewTooltip? = null
    init {

        inputBinding.btnSend.setOnClickListener {
            // With a tooltip open, a click only closes it; otherwise the input text is sent, even
            // when empty.
            viewTooltip?.let { closeViewTooltip() } ?: sendTextMessage()
        }
        inputBinding.btnSend.setOnLongClickListener {
            performVoiceContentLongClick()
        }

        inputBinding.btnSend.setOnTouchListener { _, event -> onSendTouch(event) }
    }

    fun closeViewTooltip() {
        viewTooltip?.closeNow()
        viewTooltip = null
    }

    inner class RecordTimerTask : TimerTask() {
        override fun run() {
            // Runs on the Timer thread, so it posts to the view's thread instead of touching
            // views.
            inputBinding.recordContent.post { onCounting() }
        }
    }

    /**
     * 刷新录制时长，未滑到取消区域时让语音图标闪烁
     */
    fun onCounting() {
        // Seconds are truncated, so 75400 ms shows as 01:15. Outside the cancel zone the icon
        // flips visibility each tick; inside it, the icon stays visible.
        val secs = ((SystemClock.elapsedRealtime() - startTs) / 1000).toInt()
        inputBinding.voiceTiming.text = String.format(Locale.ENGLISH, "%02d:%02d", secs / 60, secs % 60)
        val visibility = inputBinding.voiceIcon.visibility
        if (inputBinding.voiceIcon.isSelected) {
            inputBinding.voiceIcon.toVisible()
        } else {
            inputBinding.voiceIcon.visibility = if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
    }

    fun destroy() {
        try {
            recorder?.run {
                stop()
                release()
            }
        } catch (ignore: Exception) {
        }
        timer.cancel()
        viewTooltip = null
    }

    /**
     * Duration is whole seconds from the first stop: 1900 ms sends 1, while 900 ms is deleted as
     * too short.
     */
    fun finishRecord(isCancel: Boolean) {
        stop()
        val secs = ((endTs - startTs) / 1000).toInt()
        if (isCancel) {
            Utils.safeDeleteFile(recordFile)//用户取消了发送，需要删除文件
        } else {//没有取消发送
            if (secs < 1) {
                Utils.safeDeleteFile(recordFile)
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_record_too_short)
            } else {
                //回调给上层
                recordFile?.path?.let { listener.onSendVoiceMessage(it, secs) }
            }
        }
        reset()
    }

    /**
     * 长按语音按钮
     */
    private fun performVoiceContentLongClick(): Boolean {
        // Returns true even without permission, so the long press is always consumed; no
        // permission is requested here.
        if (checkRecordPermission()) {
            listener.stopPlayVoice()
            startRecordAnim()
        }
        return true
    }

    /**
     * 是否已有录音权限
     */
    private fun checkRecordPermission(): Boolean {
        val context = fragment.context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * 显示录制布局并开始录制
     */
    private fun startRecordAnim() {
        inputBinding.recordContent.toVisible()
        startRecord()
    }

    /**
     * 开始录制并启动计时
     */
    private fun startRecord() {
        val file = File(BaseApp.sApp.cacheDir, "voice_${System.currentTimeMillis()}.aac")
        // The recorder object is reused across recordings, which works because stop and the
        // failure path both reset it.
        val mediaRecorder = recorder ?: MediaRecorder().also { recorder = it }
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.setOnErrorListener(this)
            mediaRecorder.setOnInfoListener(this)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            // On any setup failure the partial file is deleted and all state is cleared before the
            // toast.
            mediaRecorder.reset()
            Utils.safeDeleteFile(file)
            reset()
            AppUtils.showLongToast(BaseApp.sApp, R.string.call_record_failed)
            return
        }
        recordFile = file
        isRecording = true
        // Must be 0 so that the next stop stores this recording's end.
        endTs = 0L
        startTs = SystemClock.elapsedRealtime()
        val task = RecordTimerTask()
        countTask = task
        timer.schedule(task, 0L, 1000L)
    }

    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {//录制错误
        finishRecord(true)
        AppUtils.showLongToast(BaseApp.sApp, R.string.call_record_failed)
    }

    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        // Reaching the maximum only stops the recorder and leaves isRecording set, so release
        // still sends or cancels the file.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stop()
            AppUtils.showLongToast(BaseApp.sApp, R.string.call_record_exceed_max_duration)
        }
    }

    /**
     * 复位状态
     */
    fun reset() {
        endTs = 0L
        startTs = 0L
        sendDownX = 0f
        isRecording = false
        // Typed text is also cleared whenever a recording ends or fails.
        inputBinding.inputContent.setText("")

        resetRecordAnim()
        inputBinding.voiceIcon.isSelected = false
        inputBinding.tvCancel.setText(R.string.voice_message_slide_cancel)
        inputBinding.recordContent.toGone()
    }

    fun resetRecordAnim() {
        if (!isDraggingRecord) {
            return
        }
        isDraggingRecord = false
        inputBinding.bgRecording.toGone()
        inputBinding.bgRecording.translationX = 0f
        inputBinding.bgRecording.scaleX = 1f
        inputBinding.bgRecording.scaleY = 1f
        inputBinding.btnSend.translationX = 0f
        inputBinding.btnSend.setImageResource(R.drawable.icon_chat_send)
    }

    /**
     * 停止录制
     */
    fun stop() {
        try {
            // Only the first call sets endTs, so a later finishRecord keeps the time stored when
            // onInfo stopped. Exceptions, such as stopping an already reset recorder, are
            // swallowed.
            if (endTs == 0L) {
                endTs = SystemClock.elapsedRealtime()
            }
            recorder?.run {
                stop()
                reset()
            }
        } catch (ignore: Exception) {
        }
        countTask?.cancel()
    }

    /**
     * 执行点击事件
     */
    private fun sendTextMessage() {
        val message = inputBinding.inputContent.text.toString()
        listener.onSendTextMessage(message)
    }

    companion object
}
