/*
 * Screen for viewing and answering a salon member invite. create() starts it with the invite id
 * and whether the current user sent the invite. initView reads these extras and requests the
 * invite status, and observe hands the status, the response result and response errors to separate
 * observer classes. Click and dialog listener classes take this activity so they can reach its
 * public viewModel, inviteId and trackAcceptInvite. For a sender, updateBtnView and
 * trackAcceptInvite return at once, so the bottom bar keeps its layout state and no events are
 * recorded.
 */
package com.dorbetia.sawa.salon.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivitySalonInviteAcceptBinding
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.SalonViewModel
import com.dorbetia.sawa.salon.model.SalonInviteStatusEnum
import com.dorbetia.sawa.salon.model.SalonInviteStatusResponse

class SalonInviteAcceptActivity : AppCompatBaseActivity() {

    companion object {
        const val KEY_INVITE_ID = "invite_id"
        const val KEY_IS_SENDER = "is_sender"
        /**
         * @param inviteId 邀请Id
         * @param isSender 是否发送邀请者，就是你自己
         */
        @JvmStatic
        fun create(context: Context, inviteId: Int, isSender: Boolean) {
            Intent(context, SalonInviteAcceptActivity::class.java).apply {
                putExtra(KEY_INVITE_ID, inviteId)
                putExtra(KEY_IS_SENDER, isSender)
            }.let { context.startActivity(it) }
        }
    }

    /**
     * Content is set on the first access to binding, which in onCreate happens in bindListener,
     * because initView does not touch it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivitySalonInviteAcceptBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySalonInviteAcceptBinding)
            .apply {
                setContentView(root)
            }
    }

    val viewModel by viewModels<SalonViewModel>()

    /**
     * Stays 0 until initView reads KEY_INVITE_ID; a missing extra also gives 0, and the status
     * request is still sent with that value.
     */
    var inviteId = 0

    /**
     * 是否是发送邀请者
     */
    private var isSender = false

    /**
     * Null until assigned from outside this class; while it is null, trackAcceptInvite records
     * nothing.
     */
    var info: SalonInviteStatusResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListener()
        observe()
    }

    fun bindListener() {
        binding.toolbar.setRightIconOnClickListener(InviteBackClickListener(this))
        binding.btAccept.setOnClickListener(AcceptInviteClickListener(this))
        binding.btReject.setOnClickListener(RejectInviteClickListener(this))
    }

    fun initView() {
        inviteId = intent.getIntExtra(KEY_INVITE_ID, 0)
        isSender = intent.getBooleanExtra(KEY_IS_SENDER, false)
        //拉取邀请数据
        viewModel.reqInviteStatus(inviteId)
    }

    fun observe() {
        viewModel.inviteStatusLiveData.observe(this, InviteStatusObserver(this))
        viewModel.responseInviteLiveData.observe(this, InviteAcceptResultObserver(this))
        viewModel.responseInviteLiveData.errorLiveData.observe(this, RejectInviteErrorObserver(this))
    }

    /**
     * 发送邀请埋点，只有被邀请者才能埋点
     *
     * @param operation 操作
     * @param result 操作结果
     */
    fun trackAcceptInvite(operation: String, result: String?, failReason: String?) {
        // The sender check comes first, then info?.run skips the event entirely when no status has
        // been stored yet.
        if (isSender) return
        info?.run {
            SalonSaUtils.trackInviteSalonMemberPageClick(
                salonId,
                inviteeUid.toString(),
                when (status) {
                    SalonInviteStatusEnum.CannotInvite.status -> "可操作"
                    SalonInviteStatusEnum.Accepted.status -> "已接受"
                    SalonInviteStatusEnum.Rejected.status -> "已拒绝"
                    else -> "已失效"
                },
                operation,
                result,
                failReason,
            )
        }
    }

    /**
     * 更新按钮显示
     * @param status 当前邀请状态，{@link SalonInviteStatusEnum}
     */
    fun updateBtnView(status: Int) {
        if (isSender) return
        // Every invitee call makes the bottom bar visible, whatever the status.
        binding.llBottom.toVisible()
        // Example: a status equal to Rejected.status gives canInvite false, so btStatus shows
        // salon_invite_rejected and both buttons are gone; only CannotInvite.status shows the
        // buttons and hides btStatus.
        val canInvite = status == SalonInviteStatusEnum.CannotInvite.status
        //显示标准文本
        binding.btStatus.visibleOrGone(!canInvite)
        //显示接受和拒绝按钮
        binding.btAccept.visibleOrGone(canInvite)
        binding.btReject.visibleOrGone(canInvite)

        // A status that matches none of these branches leaves btStatus visible with whatever text
        // it already had.
        if (status == SalonInviteStatusEnum.Accepted.status) {
            binding.btStatus.text = getString(R.string.salon_invite_accepted)
        } else if (status == SalonInviteStatusEnum.Rejected.status) {
            binding.btStatus.text = getString(R.string.salon_invite_rejected)
        } else if (status == SalonInviteStatusEnum.IsMember.status) {
            binding.btStatus.text = getString(R.string.salon_is_member)
        }
    }
}
