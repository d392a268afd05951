/*
 * Shows the salon's member list in a pull-to-refresh RecyclerView, using a view model shared with
 * the host activity. model.getMemberInfo() feeds memberInfoLv. Its success state fills the adapter
 * and sets whether the invite button is enabled, and the end of loading stops the refresh spinner.
 * Pulling to refresh calls the host activity's loadData instead of this fragment's. Choosing to
 * stop renewing a member opens a confirm dialog that calls model.kickOutUser, and the invite
 * button opens the invite screen only when the IM login check passes.
 */
package com.dorbetia.sawa.salon.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentSalonMasterVisualMemberBinding
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.im.case_.CheckIMLoginUseCase
import com.dorbetia.sawa.salon.calendar.CalendarHelper
import com.dorbetia.sawa.salon.invite.SalonInviteActivity
import com.dorbetia.sawa.salon.model.SalonMemberInfo
import com.dorbetia.sawa.salon.model.SalonMemberListResp
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * Salon Visual Member
 */
class SalonMasterVisualMemberFragment : BaseFragment() {
    val binding: FragmentSalonMasterVisualMemberBinding by viewBinding()
    /**
     * Scoped to the activity, so the fragment and its host share one instance, and loads started
     * by the activity reach this fragment's observer.
     */
    val model: SalonVisualMasterViewModel by activityViewModels()
    private val adapter = SalonMemberInfoAdapter()
    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    val masterActivity: SalonMasterVisualActivity
        get() = requireActivity() as SalonMasterVisualActivity

    //是否下拉刷新触发
    val isPullRefresh: Boolean
        get() = binding.salonRefresh.isRefreshing

    // 加载数据
    fun loadData() {
        model.getMemberInfo()
    }

    private fun updateView(memberListResp: SalonMemberListResp?) {
        // A null response leaves the current list and the button state unchanged.
        memberListResp?.let {
            adapter.setData(it.getTotalInfo())
            // canInvite is nullable, so both null and false disable the button.
            binding.salonMemberInvite.isEnabled = it.canInvite == true
        }
    }

    //确认剔除(不再续约弹窗)
    private fun kickUserConfirmDialog(memberInfo: SalonMemberInfo) {
        CommDialog.newBuilder(requireContext())
            .setSmallSize(true)
            .setTitle(getString(R.string.salon_not_joined))
            .setContent(CalendarHelper.parseYearMonthDay(
                R.string.salon_kick_member_confirm_dialog_content,
                model.memberInfoLv.value?.nextDuration ?: "",
                mapOf("{nickname}" to memberInfo.nickname)))
            .addItem(CommDialog.Item(getString(R.string.confirm), CommDialog.Style.NORMAL) {
                model.kickOutUser(memberInfo)
                // Tracked right after kickOutUser is called, whatever the outcome of that call.
                masterActivity.trackOperation("确认不再续约", otherId = memberInfo.uid.toString())
            })
            .addItem(CommDialog.Item(getString(R.string.cancel), CommDialog.Style.NORMAL) {})
            .create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //刷新回调
        binding.salonRefresh.setOnRefreshListener {
            masterActivity.loadData()
        }
        //配置会员列表
        binding.salonMemberRv.adapter = adapter
        binding.salonMemberRv.layoutManager = LinearLayoutManager(context)
        //设置剔除点击事件
        adapter.setOnUserKickOutClickListener { memberInfo: SalonMemberInfo ->
            kickUserConfirmDialog(memberInfo)
            // Tracked when the dialog opens, whether or not the user then confirms.
            masterActivity.trackOperation("点击不再续约", otherId = memberInfo.uid.toString())
        }
        //邀请成员
        binding.salonMemberInvite.setAntiShakeListener {
            // 检查IM是否登入完成
            if (CheckIMLoginUseCase().invoke(requireContext(), LOCATION)) {
                SalonInviteActivity.start(
                    requireActivity(),
                    "成员tab固定邀请入口",
                    LOCATION_POSITION
                )
            }
            // Tracked on every click, even when the IM check fails and no screen opens.
            masterActivity.trackOperation("点击成员列表_去邀请按钮")
        }
        // UI观察
        model.memberInfoLv.observeState(this) {
            onSuccess {
                updateView(it)
            }
            onLoading {
                // The spinner is cleared only when loading ends, so this covers both a
                // pull-to-refresh and the first load.
                if (!it) {
                    binding.salonRefresh.isRefreshing = false
                }
            }
        }
        // 加载数据
        loadData()
    }

    companion object {
        private const val LOCATION = "我的salon_邀请成员入口"
        private const val LOCATION_POSITION = "成员tab"
    }
}
