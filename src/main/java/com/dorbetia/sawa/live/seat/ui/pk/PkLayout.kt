/*
 * Drives the shared PK controls of a seat layout: a start button, a PK icon, a settings view and a
 * countdown holder. Subclasses supply the seats, the start rule and how groups and results are
 * drawn. initViews must run first, because it fills the lateinit views and wires the clicks to the
 * attached PKUiController. After that, status, end time, result and seat updates switch which
 * controls are visible, and they call the abstract hooks along the way. The countdown runs on
 * OfficialTimer under key 3, and timeListener feeds each tick to the holder.
 */
package com.dorbetia.sawa.live.seat.ui.pk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.pk.PKController
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.RoomSeatInfoStatus
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder
import com.dorbetia.sawa.pk.PKUiController
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.pk.bean.PkGroupInfo
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult
import com.dorbetia.sawa.pk.holder.CountDownViewHolder
import com.dorbetia.sawa.timer.OfficialTimer
import com.dorbetia.sawa.timer.TimestampUtils

/**
 * 玩法布局
 * 兼容需要实现自定义PK玩法的情况
 *
 */
abstract class PkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // 外部需要传PKUiController才能用PK功能
    var controller: PKUiController? = null
    /**
     * These four views stay unset until initViews runs, so any call that reaches them earlier
     * throws UninitializedPropertyAccessException, and onDetach is one such call.
     */
    private lateinit var tvStartPk: TextView // 开始PK按钮
    private lateinit var ivPk: ImageView // Pk icon
    private lateinit var settingView: View // 设置按钮
    private lateinit var countDownViewHolder: CountDownViewHolder // 倒计时布局
    open var seatOperationCallback: SeatOperationCallback? = null
    /** 是否正在显示PK结果 */
    private var isPkResultShowing: Boolean = false
    var isThemePreviewMode = false
        set(value) {
            field = value
            // The hook runs on every assignment, even when the value is unchanged, while
            // showStartPk reads the flag only the next time it runs.
            onThemePreviewModelChanged(value)
        }

    private val timeListener = object: OfficialTimer.Listener {
        override fun onTick(key: Int, millisUntilFinished: Long) {
            countDownViewHolder.updateTime(millisUntilFinished)
        }

        override fun onFinish(key: Int) {
        }
    }

    /**
     * 绑定PK controller
     *
     * @param controller
     */
    @CallSuper
    open fun onAttach(controller: PKUiController) {
        // Until a controller is attached, start and settings clicks do nothing because both use
        // safe calls.
        this.controller = controller
    }

    @CallSuper
    open fun onDetach() {
        controller = null
        // The timer on key 3 is stopped before the countdown holder is detached.
        stopCountDown()
        countDownViewHolder.onDetach()
    }

    /**
     * 执行绑定动作, initViews中调用
     */
    private fun bind() {
        // 绑定开始PK
        tvStartPk.setAntiShakeListener {
            // When the subclass rule refuses, a message is shown and a failed start is tracked
            // with the current room id, and the controller is not asked to start.
            if (isCanStartPk()) {
                controller?.startPk()
            } else {
                when (this) {
                    is Single2PLayout, is Single4PLayout -> {
                        Toasty.showShort(R.string.voice_pk_count_down_noenough_person)
                    }
                    is Group2V2Layout, is Group3V3Layout, is Group4V4Layout -> {
                        Toasty.showShort(R.string.voice_pk_start_error_tips)
                    }
                }
                PkTrackUtils.trackStartPK(
                    AudioRoomManager.get().room().roomId,
                    "失败",
                    "人数不足"
                )
            }
        }

        // PK 设置
        settingView.setAntiShakeListener(1000L) {
            controller?.openSettingDialog()
        }
    }

    /**
     * 是否可以开始pk
     *
     * @return
     */
    abstract fun isCanStartPk(): Boolean

    fun hidePkResult(isRunning: Boolean = false) {
        isPkResultShowing = false
        onHidePkResult()
        // During a running game the countdown stays on screen; otherwise it is hidden along with
        // the result.
        if (!isRunning) {
            countDownViewHolder.hide()
        }
    }

    /**
     * 隐藏PK结果
     *
     */
    abstract fun onHidePkResult()

    @SuppressLint("SetTextI18n")
    private fun showStartPk() {
        stopCountDown()
        // Preview mode hides every control whatever the role or result state, after the timer has
        // already been stopped.
        if (isThemePreviewMode) {
            // 主题预览模式
            tvStartPk.toGone()
            countDownViewHolder.hide()
            settingView.toGone()
            return
        }
        if (AudioRoomManager.get().pk().isOwnerOrHost()) {
            // 房主或主持
            tvStartPk.toVisible()
            countDownViewHolder.hide()
            settingView.toVisible()
        } else {
            // 普通用户
            tvStartPk.toGone()
            settingView.toGone()
            // Plain viewers see a countdown frozen at zero while a result is shown, for example
            // right after setPkResult, and nothing otherwise.
            if (isPkResultShowing) {
                countDownViewHolder.updateTime(0L)
                countDownViewHolder.show()
            } else {
                countDownViewHolder.hide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown(endTimestamp: Long) {
        // endTimestamp is treated as seconds and scaled by 1000 before the TimestampUtils value is
        // subtracted. For example, endTime 50,000 and current 45,000 give 5,000, which starts the
        // timer; current 52,000 gives -3,000, so the display shows 0 and no timer starts.
        val endTime = endTimestamp * 1000
        val currentTime = TimestampUtils.getTimestamp()
        val time = endTime - currentTime
        if (time > 0) {
            // 3: PK倒计时的计时器key
            OfficialTimer.startCountDown(3, time, timeListener)
            countDownViewHolder.updateTime(time)
        } else {
            countDownViewHolder.updateTime(0L)
        }
        // Both branches hide the start button and show the countdown, even when the end time has
        // already passed.
        tvStartPk.toGone()
        countDownViewHolder.show()
    }

    private fun stopCountDown() {
        OfficialTimer.stopCountDown(3)
    }

    /**
     * PK游戏状态改变
     *
     * @param gameStatus 1 游戏中  2 未开始
     */
    fun onGameStatusUpdate(gameStatus: Int) {
        when (gameStatus) {
            1 -> {
                hidePkResult(isRunning = true)
                settingView.toGone()
                ivPk.toVisible()
            }
            // Status 2 hands visibility to showStartPk, which checks preview mode, role and result
            // state; any status other than 1 or 2 is ignored.
            2 -> {
                ivPk.toGone()
                showStartPk()
            }
        }
    }

    /**
     * 房间麦位状态改变
     *
     * @param seatStatusArray 麦位信息
     */
    fun onRoomSeatInfoChanged(seatStatusArray: SparseArray<RoomSeatInfoStatus>) {
        onRoomMicsChanged(seatStatusArray)
        // This runs after the subclass has taken the new seat data, so isCanStartPk sees the
        // updated seats when choosing the enabled or disabled style.
        if (isCanStartPk()) {
            tvStartPk.setTextColor(Color.WHITE)
            tvStartPk.setBackgroundResource(R.drawable.bg_22bf50_05_radius20)
        } else {
            tvStartPk.setTextColor(ContextCompat.getColor(context, R.color.black))
            tvStartPk.setBackgroundResource(R.drawable.bg_dddddd_radius20)
        }
    }

    /**
     * 房间麦位信息
     *
     * @param seatStatusArray
     */
    abstract fun onRoomMicsChanged(seatStatusArray: SparseArray<RoomSeatInfoStatus>)

    /**
     * PK分组
     *
     * @param groupList
     */
    abstract fun onGroupInfoChanged(groupList: List<PkGroupInfo>)

    /**
     * PK结束时间戳改变
     *
     * @param endTimestamp
     */
    fun onEndTimestampUpdate(endTimestamp: Long) {
        // Stopping key 3 first clears any running countdown before the new end time is applied.
        stopCountDown()
        startCountDown(endTimestamp)
    }

    /**
     * 初始化Pk View
     * 在inflate实现布局xml中调用
     *
     * @param tvStartPk
     * @param ivPk
     * @param settingView
     * @param countDownViewHolder
     */
    fun initViews(tvStartPk: TextView,
                  ivPk: ImageView,
                  settingView: View,
                  countDownViewHolder: CountDownViewHolder) {
        this.tvStartPk = tvStartPk
        this.countDownViewHolder = countDownViewHolder
        this.ivPk = ivPk
        this.settingView = settingView
        // bind attaches the click listeners to the fields assigned above, so it must come after
        // them.
        bind()
    }
    /**
     * 显示PK结果
     *
     * @param groupResultList 结果
     */
    fun setPkResult(groupResultList: List<RoomGameGroupResult>) {
        // 数据校验
        if (groupResultList.isEmpty()) {
            // An empty list changes nothing, and the earlier result flag and visibility stay as
            // they were.
            return
        }
        // 转型
        val groupMap = SparseArray<RoomGameGroupResult>()
        groupResultList.forEach {
            // Two entries with the same groupId keep only the later one, so [A(1), B(1)] leaves
            // just B under key 1.
            groupMap.put(it.groupId, it)
        }
        onPkResultChanged(groupMap)
        // The flag is set before showStartPk, so plain viewers get the zeroed countdown together
        // with the result.
        isPkResultShowing = true
        showStartPk()
    }

    /**
     * Empty by default; subclasses override it to react when preview mode changes.
     */
    open fun onThemePreviewModelChanged(newMode: Boolean) {}

    /**
     * PK结果
     *
     * @param result
     */
    abstract fun onPkResultChanged(result: SparseArray<RoomGameGroupResult>)

    /**
     * 麦位ViewHolder列表
     *
     * @return List<SeatViewHolder>
     */
    abstract fun getSeatViewHolders(): List<SeatViewHolder>

}
