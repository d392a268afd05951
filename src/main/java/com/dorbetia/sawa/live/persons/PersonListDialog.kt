/*
 * Shows a bottom-sheet list of people to invite, either generally or to one specific seat, chosen
 * by whether a SeatInfo was supplied. show() packs the room id, optional seat, source string and
 * self-seat flag into the arguments, and onCreate reads them back into fields. initViews then uses
 * those fields to pick the header and title and to offer the self-seat button. It also hosts a
 * single-page pager of PersonListFragment. The dialog serves as that fragment's Listener, so
 * avatar taps come back here, open a detail window on the hosting activity and close the dialog.
 */
package com.dorbetia.sawa.live.persons

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ScaleXSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.DialogPersonListBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.extension.safeGetString
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.security.bean.AdminAuditReportScene

class PersonListDialog : BaseBottomDialogFragment(), PersonListFragment.Listener {

    // 通过反射调用 inflate 创建 binding
    private val binding by FragmentViewBindingDelegate(this) {
        DialogPersonListBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPersonListBinding
    }

    /**
     * Null means general invite mode. Non-null means inviting to this seat and switches the title,
     * the height and the self-seat option.
     */
    private var seatInfo: SeatInfo? = null

    /**
     * Only consulted when seatInfo is non-null; without a seat the self-seat button is never set
     * up.
     */
    private var selfSeat = false

    /**
     * A fixed 320dp height is used only for seat invites; with no seat this returns 0, leaving the
     * meaning of 0 to the base dialog.
     */
    override fun dialogHeight(): Int {
        return if (seatInfo == null) {
            0
        } else {
            320.getDp()
        }
    }

    override fun initViews() {
        // 邀请好友
        binding.tvInvite.setAntiShakeListener {
            LiveRoomInvitePersonFragment.show(requireFragmentManager(), false)
        }

        // 标题栏：正在邀请上座
        if (seatInfo == null) {
            binding.clHead.toVisible()
            binding.tvTitle.toGone()
        } else {
            // 上座邀请
            binding.clHead.toGone()
            binding.tvTitle.toVisible()
            // 容器--上座邀请
            val text = String.format(
                getString2(resId = R.string.live_invite_seat_user, map = mapOf("{n}" to (seatInfo?.seat ?: 0) + 1)),
                (seatInfo?.seat ?: 0) + 1
            )
            val targetText = "${(seatInfo?.seat ?: 0) + 1}"
            val spannable = SpannableString(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FFA000"))
            // Stretches the seat number horizontally by this factor on top of the color span.
            val scaleSpan = ScaleXSpan(1.0714285f)
            // Finds the first place the seat number appears in the title, so that only that digit
            // run gets colored and widened.
            val start = text.indexOf(targetText)
            spannable.setSpan(colorSpan, start, start + targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(scaleSpan, start, start + targetText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.text = spannable
            // 自选麦
            if (selfSeat) {
                binding.selfRequestSeat.visibility = View.VISIBLE
                binding.selfRequestSeat.setAntiShakeListener {
                    seatInfo?.apply {
                        val targetSearInfo = AudioRoomManager.get().seatMic().targetSearInfo(this.seat)
                        // An occupant uid other than 0 means someone already sits there; the user
                        // gets a toast, and no sit request is sent.
                        if ((targetSearInfo?.uid ?: 0) != 0) {
                            Toasty.showShort(R.string.audio_mic_someone_seated)
                            return@setAntiShakeListener
                        }
                        // Requests the seat with the same index and type that opened the dialog,
                        // then closes the dialog without waiting for a result.
                        AudioRoomManager.get().seatMic()
                            .requestSitSeat(this.seat, this.type)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        // 指示器
        binding.magicIndicator.toGone()

        // 内容页
        binding.viewPager.apply {
            // The source string comes from the arguments and is handed to every page the adapter
            // creates.
            adapter = PersonListViewPager(
                childFragmentManager,
                arguments.safeGetString(KEY_SA_SOURCE, "")
            )
            setCurrentItem(0, false)
        }

        // Keeps the hidden indicator in step with the pager, which starts at page 0 without
        // animation.
        binding.magicIndicator.onPageSelected(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // seatInfo and selfSeat are filled here from the arguments because dialogHeight and
        // initViews branch on them.
        arguments?.apply {
            seatInfo = this.getSerializable(KEY_INVITE_SEAT_INFO) as SeatInfo?
            selfSeat = this.getBoolean(KEY_SELF_SEAT, false)
            this.getInt(KEY_ROOM_ID, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun showPersonDetailWindow(item: AudienceInfo) {
        // Outside an AudioLiveActivity this returns early, and the dialog stays open.
        val activity = lifecycleActivity as? AudioLiveActivity ?: return
        // People already in the room are opened by uid with a room-list label, while others are
        // opened from the AudienceInfo itself with an invite-list label.
        if (AudioRoomManager.get().users().isInRoom(item.uid)) {
            activity.showPersonDetailWindow(
                item.uid,
                "用户列表头像",
                AdminAuditReportScene.None,
                ""
            )
        } else {
            activity.showPersonDetailWindow(item, "邀请进房列表头像")
        }
        dismissAllowingStateLoss()
    }

    override fun bind() = Unit

    override fun getLayoutResId(): Int = R.layout.dialog_person_list

    companion object {
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_INVITE_SEAT_INFO = "key_invite_seat_info"
        const val KEY_SA_SOURCE = "key_sa_source"
        const val KEY_SELF_SEAT = "key_self_seat"

        @JvmOverloads
        @JvmStatic
        fun show(
            roomId: Int,
            fm: FragmentManager,
            seatInfo: SeatInfo?,
            saSource: String = "",
            selfSeat: Boolean = false
        ) {
            val dialog = PersonListDialog()

            val bundle = Bundle()
            // A missing seat key makes onCreate read null, which selects general invite mode.
            if (seatInfo != null) {
                bundle.putSerializable(KEY_INVITE_SEAT_INFO, seatInfo)
            }
            bundle.putInt(KEY_ROOM_ID, roomId)
            bundle.putString(KEY_SA_SOURCE, saSource)
            bundle.putBoolean(KEY_SELF_SEAT, selfSeat)
            dialog.arguments = bundle

            // Shown allowing state loss, matching the dismissAllowingStateLoss calls elsewhere in
            // the dialog.
            dialog.showAllowingStateLoss(fm, "PersonListDialog")
        }
    }

    inner class PersonListViewPager(fm: FragmentManager, val saSource: String) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Every page is an INVITE_SIT_SEAT list. Its seat is -1 when no seat was given, and the
         * dialog is passed as the listener for avatar taps.
         */
        override fun getItem(position: Int): Fragment = PersonListFragment.newInstance(
            PersonListType.INVITE_SIT_SEAT, seatInfo?.seat ?: -1, saSource, this@PersonListDialog
        )

        /**
         * One page only, which is why the indicator is hidden.
         */
        override fun getCount() = 1
    }
}
