/*
 * Shows an invite-to-seat button for one audience row, visible only to the room owner, an admin or
 * the host. A click runs checks first (an invite already running, seat taken, user already seated,
 * user gone from the room) and then sends the invite in the view's lifecycle scope. The InviteJob,
 * looked up by uid, drives the countdown by calling updateText on each tick and jobFinish at the
 * end. bind must run before a click does anything, and the job is fetched again on attach and
 * released on detach.
 */
package com.dorbetia.sawa.live.persons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.view.FontTextView
import com.lorrelix.baselibrary.utils.LogManager
import com.dorbetia.pk.arab.R

/**
 * 邀请上麦按钮
 */
internal class InviteButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FontTextView(context, attrs), InviteJobListener {
    private var listener: Listener? = null
    private var type: PersonListType = PersonListType.INVITE_SIT_SEAT
    /**
     * -1 means no specific seat was chosen; several branches below depend on this value.
     */
    private var inviteSeatIndex: Int = -1
    /**
     * Looked up by uid through InviteJob.fetchJob, so after a rebind or re-attach the job for the
     * current user is used.
     */
    private var job: InviteJob? = null
    private var item: AudienceInfo? = null
    var saSource = ""

    init {
        setOnClickListener {
            if (type == PersonListType.INVITE_SIT_SEAT) {
                onClickInviteSitSeat()
            }
        }
    }

    private fun onClickInviteSitSeat() {
        // An unbound button ignores clicks.
        val item = item ?: return
        // 执行中
        if (inInviting()) {
            Toasty.showShort(context.getString(R.string.already_inviting))
            return
        }
        // 座位上是否已有人
        val seatInfo = AudioRoomManager.get().seatMic().targetSearInfo(inviteSeatIndex)
        // If the target seat is taken, the same toast shows either way, but the button is hidden
        // only when the seated user is this row's user.
        if (seatInfo != null) {
            if (seatInfo.uid == item.uid) {
                this.toGone()
                Toasty.showShort(R.string.live_on_sit_seat)
            } else {
                // 座位上有其他人
                Toasty.showShort(R.string.live_on_sit_seat)
            }
            // The item passed is null, so this only refreshes the list when a seat index is set;
            // with -1 it does nothing.
            returnByReason(null)
            return
        }
        // 是否已经上麦
        if (AudioRoomManager.get().seatMic().isUserOnSeat(item.uid)) {
            this.toGone()
            if (inviteSeatIndex == -1) {
                // 未指定座位, 用户已在麦上
                Toasty.showShort(R.string.live_sear_invite_suc)
            } else {
                // 指定座位, 用户已在其他座位上
                Toasty.showShort(R.string.invite_onseat_other)
                // With a target seat, a user already seated elsewhere is dropped from the list.
                listener?.remove(item.uid)
            }
            return
        }
        // 是否还在房间
        if (!AudioRoomManager.get().users().isInRoom(item.uid)) {
            Toasty.showShort(R.string.invite_sit_seat_leave)
            listener?.remove(item.uid)
            return
        }
        // 开始邀请操作
        job?.cancel()
        job = InviteJob.fetchJob(item.uid, this, true)
        // Without a lifecycle owner the job is fetched but no request is sent.
        findViewTreeLifecycleOwner()?.also { owner ->
            job?.inviteJob = owner.lifecycle.coroutineScope.launchWhenStarted {
                // 开始调用邀请
                val result = AudioRoomManager.get().seatMic()
                    .inviteSitSeatSuspend(item.uid, inviteSeatIndex, item.nickName, operation = saSource)
                if (result.isSuccess) {
                    // 邀请成功, 进行倒计时
                    job?.startCountDown()
                }
                // 邀请失败处理
                if (result is Result.Error) {
                    val exception = result.exception
                    // Only error code 20053 removes the user from the list; other failures leave
                    // the button as it is.
                    if (exception is ApiResponseException && exception.errorCode == 20053) {
                        listener?.remove(item.uid)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the list when a seat was targeted; otherwise removes the given user, if one is
     * passed.
     */
    private fun returnByReason(item: AudienceInfo?) {
        if (inviteSeatIndex != -1) {
            listener?.refreshList(type, false)
        } else if (item != null) {
            listener?.remove(item.uid)
        }
    }

    /**
     * Matches by uid only and is false when nothing is bound.
     */
    fun itemEquals(info: AudienceInfo) = this.item != null && info.uid == this.item?.uid

    /**
     * Does not touch the job or the UI; call bindJob or reset afterwards to update the display.
     */
    fun bind(item: AudienceInfo, type: PersonListType, inviteSeatIndex: Int, listener: Listener) {
        this.item = item
        this.type = type
        this.inviteSeatIndex = inviteSeatIndex
        this.listener = listener
    }

    fun bindJob(item: AudienceInfo) {
        // The job is fetched before reset, so reset shows the countdown if this user's invite is
        // still running.
        job = InviteJob.fetchJob(item.uid, this, false)
        reset()
    }

    fun inInviting() = job?.inInviting() == true

    internal interface Listener {
        fun remove(uid: Int)
        fun refreshList(type: PersonListType, fullUpdate: Boolean)
    }

    //==========================================
    // 更新UI操作
    //==========================================

    override fun updateText(second: Int) {
        LogManager.e("tick: ${this.hashCode()}, $second")
        ViewCompat.setBackground(this,
            ContextCompat.getDrawable(
                context,
                R.drawable.bg_invited
            )
        )
        setTextColor(Color.parseColor("#E8E7ED"))
        setText(context.getString(R.string.invited_count_down_format, second))
    }

    override fun jobFinish() {
        // 用户已离开房间时从列表移除
        val needReturn = item != null && !AudioRoomManager.get().users().isInRoom(item!!.uid)
        if (needReturn) {
            listener?.remove(item!!.uid)
        }
        // 如果不是不在房间的情况，则进行正常处理逻辑
        if (!needReturn) {
            resetToInitState()
        }
    }

    fun reset() {
        // 先重置任务
        job?.reset()
        // After job.reset, an invite still in progress shows its countdown text at once instead of
        // the default label.
        if (job?.inInviting() == true) {
            // 说明是邀请执行中, 立刻更新一下文本
            job?.updateText()
        } else {
            resetToInitState()
        }
    }

    override fun resetToInitState() {
        // 更新UI样式
        val bg = ContextCompat.getDrawable(
            context,
            R.drawable.text_blue_oval
        )
        setTextColor(Color.parseColor("#2F3032"))
        ViewCompat.setBackground(this, bg)
        // Only the INVITE_SIT_SEAT type sets a label; other types keep their current text.
        if (type == PersonListType.INVITE_SIT_SEAT) {
            setText(context.getString(R.string.invite_sit_seat))
        }

        // 管理才显示邀请按钮
        if (AudioRoomManager.isRoomOwnerOrAdminOrHost()) {
            // 最终判断是否在房间
            val isGone =
                item != null && !AudioRoomManager.get().users().isInRoom(item!!.uid)
            if (isGone) {
                this.toGone()
            } else {
                this.toVisible()
            }
        } else {
            this.toGone()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (item != null) {
            // Picks up the job for the bound uid again, so a countdown started before detach can
            // keep updating this view.
            job = InviteJob.fetchJob(item!!.uid, this, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases this view from the job so ticks stop reaching it while detached.
        job?.release(this)
    }
}
