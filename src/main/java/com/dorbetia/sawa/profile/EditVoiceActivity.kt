/*
 * Manages the user's recorded voice clips. It shows them in a list the user can reorder by
 * dragging, records new clips of up to 15 seconds, plays a recording back and reacts to the upload
 * result. The mState value drives the recording panel: changeState rewrites the buttons, tips,
 * timer and progress bar, and gives iv_record a new click listener for each state, so what a tap
 * does follows from the current state. The MediaRecorder, MediaPlayer and ValueAnimator timer are
 * kept in fields and released by stopRecorder, stopPlayer and stopTimer. Pressing back returns the
 * current list as the activity result.
 */
package com.dorbetia.sawa.profile

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.RCommonAdapter
import com.dorbetia.pk.arab.adapter.RCommonViewHolder
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.CTextView
import com.dorbetia.pk.arab.widgets.GuideDialog
import com.dorbetia.pk.arab.widgets.ItemTouchHelperAdapter
import com.dorbetia.pk.arab.widgets.ItemTouchHelperViewHolder
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.pk.arab.widgets.SimpleItemTouchHelperCallback
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.viewmodel.VoiceViewModel
import com.lorrelix.baselibrary.utils.AppUtils

import kotlinx.android.synthetic.main.activity_edit_pk.*
import kotlinx.android.synthetic.main.item_voice.view.*

import java.io.File
import java.util.Collections
import java.util.Locale

class EditVoiceActivity : BaseActivity(), View.OnClickListener {
    /**
     * Its addVoiceLiveData result is handled in onCreate, where it closes the loading dialog and
     * reloads the list.
     */
    val voiceViewModel: VoiceViewModel by viewModels()

    /**
     * The clip now playing, or null. Each VoiceViewHolder observes it and animates only if the
     * value equals its own item. stopPlayer posts null, which stops every row's animation.
     */
    val mPlayingVoice = MutableLiveData<VoiceData?>()
    private lateinit var viewModel: PersonalEditViewModel
    lateinit var voiceAdapter: VoiceAdapter
    /**
     * The list behind voiceAdapter, filled from the intent extra in onCreate.
     */
    val voices = ArrayList<VoiceData>()

    /**
     * Binds the clip rows and takes drag moves from ItemTouchHelper, keeping the server's order in
     * step with the list.
     */
    inner class VoiceAdapter(
        context: Context, data: ArrayList<VoiceData>) : RCommonAdapter<VoiceData>(context, R.layout.item_voice, data), ItemTouchHelperAdapter {
        override fun convert(vh: RCommonViewHolder, position: Int) {
            val item = getItem(position)
            vh.itemView.ll_voice.apply {
                val layoutParams = this.layoutParams

                // Row width grows with duration: 5 s gives 5/15*144+72 = 120 dp, and 15 s gives
                // 216 dp.
                layoutParams.width = ((item.duration.toFloat() / 15) * 144 + 72).getDp()
                this.layoutParams = layoutParams
            }
            vh.itemView.findViewById<CTextView>(R.id.date).text = BaseApp.sApp.getString(
                    R.string.registered_time,
                    item.createAt
            )
            val sec = item.duration

            vh.itemView.tv_check.isVisible = item.isAuditing
            // Minutes and seconds with two digits each, so 75 becomes "01:15".
            vh.itemView.tv_duration.text = String.format(Locale.ENGLISH, "%02d:%02d", sec / 60, sec % 60)
            vh.itemView.iv_delete.setOnClickListener(EditVoiceVoiceItemClickListener(this, item, this@EditVoiceActivity, vh))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RCommonViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            // Only holders of view type 0 subscribe to mPlayingVoice. The subscription is tied to
            // the activity's lifecycle, not to the item, so a recycled holder stays subscribed and
            // re-reads its position on each change.
            return VoiceViewHolder(holder.itemView).also {
                if (viewType == 0) {
                    mPlayingVoice.observe(this@EditVoiceActivity, it)
                }
            }
        }

        override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            // The swap changes the list first, so the ids below are collected in the new order.
            // Every call sends the full order to the server with a loading dialog.
            Collections.swap(mDatas, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)

            //移动排序
            val vids: MutableList<Int> = ArrayList()
            voiceAdapter.datas.forEach {
                vids.add(it.vid)
            }
            LoadingDialog.showDialog(this@EditVoiceActivity)
            ApiTools.Voice.editMyVoice(vids, emptyList(), this@EditVoiceActivity.add(UploadResultAction(this@EditVoiceActivity)))
            return true
        }

        // Swipe-to-dismiss is a no-op here.
        override fun onItemDismiss(position: Int) {
        }

    }

    inner class VoiceViewHolder(itemView: View) : RCommonViewHolder(itemView), Observer<VoiceData?>, ItemTouchHelperViewHolder {
        override fun onChanged(t: VoiceData?) {
            // The adapter position counts header views, so the header count is subtracted to get
            // the index into the data.
            val position = adapterPosition - voiceAdapter.headerCount
            val data = voiceAdapter.getItem(position)
            // The else branch resets to the first frame as well as stopping, so a row that is no
            // longer playing shows its resting image.
            if (t != null && t == data) {
                val anim = itemView.iv_anim.drawable as AnimationDrawable
                anim.start()
            } else {
                val anim = itemView.iv_anim.drawable as AnimationDrawable
                anim.selectDrawable(0)
                anim.stop()
            }
        }

        override fun onItemSelected() {
            // Lifts the row while it is dragged; onItemClear puts it back to 0.
            ViewCompat.setTranslationZ(itemView, 10f)
        }

        override fun onItemClear() {
            ViewCompat.setTranslationZ(itemView, 0f)
        }

    }

    private val stateObserver = EditVoiceStateObserver(this)

    enum class State {
        DEFAULT,
        RECORDING,
        COMPLETED,
        PLAYING,
        LOADING,
    }

    /**
     * Incoming-call notices are allowed only while nothing is being recorded, played or uploaded.
     */
    override fun allowPhoneCallNotice(uid: Int): Boolean {
        return mState == State.DEFAULT
    }

    var mState = State.DEFAULT


    /**
     * elapsedRealtime when recording started. 0 means no recording since the last reset, and
     * changeState(DEFAULT) uses that to pick its tip.
     */
    var mStartRecordMs = 0L
    var mMediaRecorder: MediaRecorder? = null

    var mStopRecordMs = 0L
    var mMediaPlayer: MediaPlayer? = null

    var mStartPlayMs = 0L

    private var mTimer: ValueAnimator? = null

    var mOutputFile: File? = null

    /**
     * mState is stored before the isSafe check, so the state stays correct even when the views
     * can't be updated.
     */
    fun changeState(state: State) {
        mState = state
        if (!isSafe()) return
        when (mState) {
            State.DEFAULT, State.RECORDING -> {
                tv_voice_delete.isInvisible = true
                tv_voice_finish.isInvisible = true
            }
            State.COMPLETED, State.PLAYING -> {
                tv_voice_delete.isVisible = true
                tv_voice_finish.isVisible = true
                tv_voice_delete.setOnClickListener(CancelButtonClickListener(this))
                tv_voice_finish.setOnClickListener(UploadButtonClickListener(this))
            }
            State.LOADING -> {
            }
        }
        when (mState) {
            State.DEFAULT -> {
                // Example: start at 10000 ms and stop at 12500 ms gives 2500 < 3000, so the "too
                // short" tip is shown. This matches stopRecord, which sends clips under 3 s back
                // to DEFAULT.
                if (mStartRecordMs != 0L && mStopRecordMs - mStartRecordMs < 3000L) {
                    tv_tips.setText(R.string.record_guideline4)
                } else {
                    tv_tips.setText(R.string.record_guideline2)
                }
                tv_timer.text = "0s"
                iv_record.setBackgroundResource(R.drawable.circle_yellow)
                iv_record_play.visibility = View.INVISIBLE
                iv_record.setOnClickListener(RecordStartButtonClickListener(this))
                progress_bar.visibility = View.INVISIBLE
            }
            State.RECORDING -> {
                iv_record_play.setImageResource(R.drawable.circle_yellow)
                iv_record_play.visibility = View.VISIBLE
                iv_record.setBackgroundResource(R.drawable.stop)
                iv_record.setOnClickListener(StopRecordButtonClickListener(this))
                // Elapsed seconds are truncated, so 4.9 s shows "4s".
                val i = ((SystemClock.elapsedRealtime() - mStartRecordMs) / 1000f).toInt()
                tv_timer.text = String.format(Locale.US, "%ds", i)
                tv_tips.setText(R.string.click_stop_record)
                progress_bar.visibility = View.VISIBLE
                // Example: 7500 ms elapsed / 15000 = 0.5, which is 300 of 600. The clamp keeps any
                // overshoot at 600.
                var progress = (SystemClock.elapsedRealtime() - mStartRecordMs) * 1.0f / EditVoiceActivity.MAX_DURATION_MS
                progress = if (progress > 1) 1f else progress
                progress_bar.setProgress((EditVoiceActivity.MAX_PROGRESS * progress).toInt())
                progress_bar.setSecondProgress(0)
            }
            State.COMPLETED -> {
                iv_record_play.visibility = View.VISIBLE
                iv_record_play.setImageResource(R.drawable.record_play)
                iv_record.setBackgroundResource(R.drawable.play)
                iv_record.setOnClickListener(PlayButtonClickListener(this))
                tv_tips.setText(R.string.play_record_tips)
                progress_bar.visibility = View.INVISIBLE
                progress_bar.setSecondProgress(0)
                progress_bar.setProgress(0)
            }
            State.PLAYING -> {
                iv_record.setOnClickListener(StopPlayButtonClickListener(this))
                val i = ((SystemClock.elapsedRealtime() - mStartPlayMs) / 1000f).toInt()
                tv_timer.text = String.format(Locale.US, "%ds", i)
                tv_tips.setText(R.string.click_stop_play)
                progress_bar.visibility = View.INVISIBLE
            }
            State.LOADING -> {
            }
        }
    }

    /**
     * Stops recording or playback before forcing DEFAULT. stopRecord and stopPlay may each pass
     * through another state first, and the final changeState overrides them.
     */
    fun hideVoiceDialog() {
        rl_record.visibility = View.GONE
        fl_record_bg.visibility = View.GONE
        stopRecord()
        stopPlay()
        changeState(State.DEFAULT)
    }

    override fun onBackPressed() {
        // Back closes an open recording panel first. Otherwise the list, in its current order,
        // goes back under EXTRA_VOICE.
        if (rl_record.visibility == View.VISIBLE) {
            hideVoiceDialog()
        } else {
            val intent = Intent()
            intent.putParcelableArrayListExtra(EXTRA_VOICE, ArrayList(voiceAdapter.datas))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        setContentView(R.layout.activity_edit_pk)
        v_space.apply {
            val layoutParams = layoutParams
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this@EditVoiceActivity)
            this.layoutParams = layoutParams
        }
        viewModel = ViewModelProvider(this).get(PersonalEditViewModel::class.java)
        observe(viewModel.stateLiveData, stateObserver)
        voiceViewModel.addVoiceLiveData.observeState(this) {
            onSuccess {
                LoadingDialog.dismissDialog(this@EditVoiceActivity)
                // mState is set directly so that the stopRecord and stopPlay calls in
                // hideVoiceDialog do nothing, since they only act in RECORDING or PLAYING.
                mState = State.COMPLETED
                Toasty.showLong(R.string.voice_upload_tips)
                viewModel.fetchVoiceList()
                hideVoiceDialog()
            }
            onError {
                LoadingDialog.dismissDialog(this@EditVoiceActivity)
                mState = State.COMPLETED
                // Only ServerException shows a toast: its own text if it has one, otherwise a
                // generic retry message. Other errors only close the dialog.
                if (it is ServerException) {
                    val msg = it.error.toast
                    if (msg.isNotEmpty()) {
                        Toasty.showLong(msg)
                    } else {
                        Toasty.showLong(R.string.something_error_retry)
                    }
                }
            }
        }
        // The caller must pass the list under EXTRA_VOICE; if the extra is missing, the cast
        // throws.
        voices.addAll(intent.getParcelableArrayListExtra<VoiceData>(EXTRA_VOICE) as ArrayList<VoiceData>)
        iv_cancel.setOnClickListener(BackButtonClickListener(this))
        iv_add_voice.setOnClickListener(this)
        fl_record_bg.setOnClickListener(this)
        iv_question.setOnClickListener(this)

        // This first listener is replaced as soon as changeState runs for any non-LOADING state.
        iv_record.setOnClickListener(RecordButtonClickListener(this))
        recycler_voice.layoutManager = LinearLayoutManager(this)
        voiceAdapter = VoiceAdapter(this, voices)
        val callback = SimpleItemTouchHelperCallback(voiceAdapter, -1, 0)
        ItemTouchHelper(callback).attachToRecyclerView(recycler_voice)
        voiceAdapter.setOnItemClickListener(VoiceItemClickListener(this))
        // A disabled 1x120 dp footer leaves empty space below the last clip.
        voiceAdapter.addFooterView(TextView(this).apply {
            isEnabled = false
            width = AppUtils.dip2px(this@EditVoiceActivity, 1f)
            height = AppUtils.dip2px(this@EditVoiceActivity, 120f)
        })
        recycler_voice.adapter = voiceAdapter

        progress_bar.setProgressColor(0xFF2FE4C6.toInt())
        viewModel.fetchVoiceList()
        // Every recording writes over the same file in the cache directory.
        mOutputFile = File(cacheDir, "record.mp3")
        progress_bar.setMax(MAX_PROGRESS)
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager?)?.apply {
            setVolumeControlStream(AudioManager.STREAM_MUSIC)
            mode = AudioManager.MODE_NORMAL
            isSpeakerphoneOn = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recoverToDefault()
    }

    /**
     * Releases the recorder, player and timer, and clears the timestamps so DEFAULT shows the
     * normal tip, not the "too short" one.
     */
    fun recoverToDefault() {
        stopRecorder()
        stopPlayer()
        mStartRecordMs = 0L
        mStopRecordMs = 0L
        mStartPlayMs = 0L
        stopTimer()
        changeState(State.DEFAULT)
    }

    fun startTimer() {
        // Counts 0 to 600 linearly over 15000 ms, which is 40 steps per second, the same scale as
        // the progress bar.
        mTimer = ValueAnimator.ofInt(0, MAX_PROGRESS).apply {
            duration = MAX_DURATION_MS.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener(EditVoiceAnimatorUpdateListener(this@EditVoiceActivity))
        }
        mTimer?.start()
    }


    fun stopRecord() {
        // Does nothing unless recording. A clip under 3000 ms is dropped back to DEFAULT instead
        // of COMPLETED.
        if (mState == State.RECORDING) {
            stopRecorder()
            stopTimer()
            mStopRecordMs = SystemClock.elapsedRealtime()
            if (mStopRecordMs - mStartRecordMs < 3000L) {
                changeState(State.DEFAULT)
            } else {
                changeState(State.COMPLETED)
            }
        }
    }

    fun stopPlay() {
        if (mState == State.PLAYING) {
            // A nullable cast, so a missing drawable is skipped instead of throwing.
            val anim = iv_record_play.drawable as AnimationDrawable?
            anim?.stop()
            stopPlayer()
            stopTimer()
            changeState(State.COMPLETED)
        }
    }

    fun stopTimer() {
        mTimer?.cancel()
    }

    fun stopRecorder() {
        try {
            // MediaRecorder.stop() throws if no valid audio was captured. The finally block still
            // releases the recorder and clears the field, and the outer catch swallows the
            // exception.
            mMediaRecorder?.apply {
                try {
                    stop()
                } finally {
                    release()
                    mMediaRecorder = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopPlayer() {
        try {
            mMediaPlayer?.apply {
                stop()
                release()
                mMediaPlayer = null
                // postValue delivers null on the main thread, which stops the playing row's
                // animation.
                mPlayingVoice.postValue(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_add_voice -> {
                rl_record.visibility = View.VISIBLE
                fl_record_bg.visibility = View.VISIBLE
                // Opening the recording panel closes any audio room first, so the two don't
                // compete for audio.
                AudioRoomManager.get().closeRoom()
                changeState(State.DEFAULT)
            }
            R.id.fl_record_bg -> {
                hideVoiceDialog()
            }
            R.id.iv_question -> {    //帮助
                GuideDialog.Builder(R.string.voice_guid_title)
                    .add(R.string.voice_guid_msg_1)
                    .add(R.string.voice_guid_msg_2)
                    .add(R.string.voice_guid_msg_3)
                    .add(R.string.voice_guid_msg_4)
                    .create(this).show()
            }
        }
    }

    fun updateExceedLayout() {
        // At 10 or more clips, the add button is hidden and the limit message is shown in its
        // place.
        if (voiceAdapter.dataCount >= MAX_VOICE_COUNT) {
            rl_add_voice.visibility = View.GONE
            tv_exceed_tip.apply {
                visibility = View.VISIBLE
                text = getString(R.string.voice_max, "$MAX_VOICE_COUNT")
            }
        } else {
            rl_add_voice.visibility = View.VISIBLE
            tv_exceed_tip.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "abc"
        /**
         * 600 progress steps across the 15000 ms recording limit.
         */
        const val MAX_PROGRESS = 600
        const val MAX_DURATION_MS = 15000
        const val MAX_VOICE_COUNT = 10

        const val EXTRA_VOICE = "extra_voice"
    }
}
