/*
 * Shows a salon owner's daily dashboard: reward and coin totals, level progress, risk notices and
 * a member list, for a date chosen with arrow buttons or a lazily inflated calendar. Data flows
 * from the activity-scoped view model's LiveData into updateView and the calendar cache, and user
 * actions call back into the model or the host activity. The selected date, calendar visibility
 * and a per-year, per-month reward map are kept as fragment state. Opening the calendar locks
 * pull-to-refresh, pager swiping and outer scrolling until it is closed.
 */
package com.dorbetia.sawa.salon.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentSalonMasterVisualOverviewBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString as getResString
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.im.case_.CheckIMLoginUseCase
import com.dorbetia.sawa.salon.calendar.CalendarHelper
import com.dorbetia.sawa.salon.calendar.CalendarView
import com.dorbetia.sawa.salon.calendar.DayEntity
import com.dorbetia.sawa.salon.calendar.OnDayClickListener
import com.dorbetia.sawa.salon.calendar.OnMonthSelectListener
import com.dorbetia.sawa.salon.invite.SalonInviteActivity
import com.dorbetia.sawa.salon.model.SalonOwnerDashboardResp
import com.dorbetia.sawa.salon.model.SalonRiskProcessUtil
import com.dorbetia.sawa.salon.model.SalonStatusEnum
import com.dorbetia.sawa.salon.ui.dialog.SalonRewardExplainDialog
import com.dorbetia.sawa.salon.ui.dialog.SalonRewardHistoryDialog
import com.dorbetia.sawa.salon.ui.dialog.SalonRiskInfoDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.max

class SalonMasterVisualOverviewFragment : BaseFragment() {

    val binding: FragmentSalonMasterVisualOverviewBinding by viewBinding()
    val masterActivity: SalonMasterVisualActivity get() = requireActivity() as SalonMasterVisualActivity

    /**
     * Reads the refresh widget's spinner state, so it is true while a pull refresh is still
     * running.
     */
    val isPullRefresh: Boolean get() = binding.salonRefresh.isRefreshing

    val model: SalonVisualMasterViewModel by activityViewModels()

    private val adapter = SalonVisualMemberInfoAdapter()

    private var calendarView: CalendarView? = null
    private var calendarViewDismiss: View? = null

    /**
     * Holds the requestDate of the last dashboard shown; it stays null until the first success, so
     * the first load leaves the date choice to the model.
     */
    private var selectDate: String? = null
    private var showCalendar = false

    // year -> month -> day -> reward received
    private val rewardHashDate = HashMap<Int, HashMap<Int, HashMap<Int, Boolean>>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refreshing goes through the host activity rather than this fragment's loadData. The
        // spinner is stopped only by the loading observer below.
        binding.salonRefresh.setOnRefreshListener {
            masterActivity.loadData()
        }
        binding.salonCalendarBtn.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder().setAllCornerSizes(dp2px(5).toFloat()).build()
        ).also {
            it.setTint(Color.parseColor("#F5F7FA"))
        }
        binding.salonCalendarBtn.setOnClickListener {
            switchCalendar()
        }
        binding.salonCalendarDayLeft.setAntiShakeListener {
            // Asks for the day at offset 1 from the selection. updateView disables this button
            // once the selection equals currentDate.
            model.getMasterVisualData(CalendarHelper.getOffsetDay(selectDate, 1))
            masterActivity.trackOperation("切换时间")
        }
        binding.salonCalendarDayRight.setAntiShakeListener {
            // Asks for the day at offset -1. updateView disables this button once the selection
            // equals startDate.
            model.getMasterVisualData(CalendarHelper.getOffsetDay(selectDate, -1))
            masterActivity.trackOperation("切换时间")
        }
        binding.salonRiskInfo.apply {
            delayTime = 0
            setTextColor(Color.parseColor("#FF4F4F"))
            setTextSize(13f)
            setAntiShakeListener {
                SalonRiskInfoDialog().apply {
                    setData(model.riskInfoLV.value)
                    show(this@SalonMasterVisualOverviewFragment.parentFragmentManager, "SalonRiskInfoDialog")
                }
                masterActivity.trackOperation("点击播报")
            }
        }

        binding.salonRewardWeekBtn.setAntiShakeListener {
            SalonRewardHistoryDialog.show(parentFragmentManager)
        }
        binding.salonMemberInvite.setAntiShakeListener {
            // The invite screen opens only when the IM login check returns true, but the tracking
            // call below runs either way.
            if (CheckIMLoginUseCase()(requireContext(), "我的salon_邀请成员入口")) {
                SalonInviteActivity.start(requireActivity(), "概览空列表邀请入口", "概览tab")
            }
            masterActivity.trackOperation("点击概览列表_去邀请按钮")
        }
        binding.salonRewardRule.setAntiShakeListener {
            SalonRewardExplainDialog().show(parentFragmentManager, "SalonRewardExplainDialog")
        }
        // The adapter passes one member's risk data, which is shown in a dialog with a 200dp size
        // argument and its own title. The overview banner uses a dialog without those arguments.
        adapter.onShowMemberRisk = {
            SalonRiskInfoDialog(
                getDp(200),
                getResString(R.string.salon_member_risk_record)
            ).apply {
                setData(it)
                show(this@SalonMasterVisualOverviewFragment.parentFragmentManager, "SalonRiskInfoDialog")
            }
        }
        binding.salonMemberInfo.setAdapter(adapter)
        binding.salonMemberInfo.apply {
            // The list cannot scroll by itself. It sits inside the outer scroll view, and
            // updateView sets the container height for all rows.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        model.visualDataLV.observeState(this) {
            onSuccess {
                it?.let { resp ->
                    updateView(resp)
                }
            }
            onLoading {
                // Clears the pull-refresh spinner only when loading reports false.
                if (!it) {
                    binding.salonRefresh.isRefreshing = false
                }
            }
        }
        model.calendarDateLV.observeState(this) {
            onSuccess {
                val requestDate = it.requestDate
                val receiveDate = it.receiveDate
                // Dates are read by position: characters 0–3 are the year, 4–5 the month and 6
                // onward the day.
                val dateHashMap = rewardHashDate.getOrPut(requestDate.substring(0, 4).toInt()) {
                    HashMap()
                }

                // mark the whole half year of the requested month as loaded
                val month = requestDate.substring(4, 6).toInt()
                // The whole half year of the request is marked as loaded. For example, a request
                // in month 3 creates empty maps for months 1 to 6, so later selecting month 5
                // sends no new calendar request.
                if (month <= 6) {
                    for (hmonth in 1..6) {
                        dateHashMap.getOrPut(hmonth) {
                            HashMap()
                        }
                    }
                } else {
                    for (hmonth in 7..12) {
                        dateHashMap.getOrPut(hmonth) {
                            HashMap()
                        }
                    }
                }
                // Each received date sets true under its own year and month, which may differ from
                // the requested half year.
                receiveDate?.forEach {
                    val tempDateHashMap = rewardHashDate.getOrPut(it.substring(0, 4).toInt()) {
                        HashMap()

                    }
                    val tempDayHashMap = tempDateHashMap.getOrPut(it.substring(4, 6).toInt()) {
                        HashMap()
                    }
                    tempDayHashMap[it.substring(6).toInt()] = true
                }
                // The calendar is refreshed at once only while it is visible. When it is hidden,
                // switchCalendar passes the same map through setDate the next time it opens.
                if (it.receiveDate != null && showCalendar) {
                    calendarView?.setRewardData(rewardHashDate)
                }
            }
        }


        model.riskInfoLV.observeState(this) {
            onSuccess {
                // The banner appears only when the risk list is non-empty. The scroll view's top
                // margin switches between 70dp and 40dp to make room for it.
                if (!it.isNullOrEmpty()) {
                    binding.salonRiskInfo.visibleOrGone(true)
                    SalonRiskProcessUtil.getRiskTips(it, "    ")?.let {
                        binding.salonRiskInfo.text = it
                    }
                    binding.salonScroll.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = getDp(70)
                    }
                } else {
                    binding.salonRiskInfo.visibleOrGone(false)
                    binding.salonScroll.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = getDp(40)
                    }
                }
            }
        }

        model.showSettleTipsLV.observe(viewLifecycleOwner, SettleDialogObserver(this))
        loadData()
    }

    private fun updateView(dashboard: SalonOwnerDashboardResp) {
        // A closed salon clears salonId and salonRoleType on the stored account, opens the sign-up
        // screen and finishes the host activity. The early return skips every view update for that
        // response.
        if (dashboard.isClosed) {
            val accountInfo = AccountManager.get().accountInfo.value
            accountInfo?.salonId = 0
            accountInfo?.salonRoleType = -1
            AccountManager.get().changeAccountInfo(accountInfo)
            requireActivity().startActivity(
                Intent(
                    activity,
                    SalonSignUpActivity::class.java
                )
            )
            requireActivity().finish()
            return
        }
        selectDate = dashboard.requestDate
        // Both arrow states compare the new selection with the dates from the model's current
        // visualDataLV value.
        binding.salonCalendarDayLeft.isEnabled = selectDate != model.visualDataLV.value?.currentDate
        binding.salonCalendarDayRight.isEnabled = selectDate != model.visualDataLV.value?.startDate
        binding.salonCalendarBtn.text = CalendarHelper.getShowFormatDay(selectDate)
        // Inactive dashboards show "--" for the day, receive and week values, with progress -1.
        binding.salonRewardDayValue.text = if (dashboard.isActive) format(dashboard.dayReward) else "--"
        if (dashboard.isActive) {
            // A full level shows MAX in a fixed colour with progress 100. Otherwise it shows
            // nextCoins and the response's progress.
            if (dashboard.isFull) {
                binding.salonNextLvTitle.toGone()
                binding.salonNextLvValue.setTextColor("#FFA000".toColor())
                binding.salonNextLvValue.text = "MAX"
                binding.salonVisualProgress.setProgress(100)
            } else {
                binding.salonNextLvTitle.toVisible()
                binding.salonNextLvValue.setTextColor("#333333".toColor())
                binding.salonNextLvValue.text = "${dashboard.nextCoins}"
                binding.salonVisualProgress.setProgress(dashboard.progress)
            }
        } else {
            binding.salonNextLvTitle.toGone()
            binding.salonNextLvValue.setTextColor("#333333".toColor())
            binding.salonNextLvValue.text = "--"
            binding.salonVisualProgress.setProgress(-1)
        }

        if (dashboard.isFull) {
            // When full, the current label comes from nextLevel minus one, floored at zero. For
            // example, nextLevel 5 gives LV4 and LV5, and nextLevel 0 gives LV0 and LV0.
            binding.salonCurrentLevel.text = "LV${max(dashboard.nextLevel - 1, 0)}"
            binding.salonNextLevel.text = "LV${dashboard.nextLevel}"
        } else {
            // When not full, a level of 0 or less leaves the current label blank.
            binding.salonCurrentLevel.text = if (dashboard.level > 0) "LV${dashboard.level}" else ""
            binding.salonNextLevel.text = "LV${dashboard.nextLevel}"
        }
        binding.salonReceiveDayValue.text = if (dashboard.isActive) format(dashboard.coins) else "--"
        binding.salonRewardWeekValue.text = if (dashboard.isActive) format(dashboard.weekRewardCoins) else "--"
        // An UnActive salon gets a fixed 439dp bottom area with the empty state. The invite button
        // is enabled only when isNoFuture is true.
        if (dashboard.salonStatus == SalonStatusEnum.UnActive.status) {
            binding.salonVisualBottom.layoutParams.height = getDp(439)
            binding.salonMemberEmptyIcon.toVisible()
            binding.salonMemberEmptyDesc.toVisible()
            binding.salonMemberInvite.toVisible()
            binding.salonMemberInvite.isEnabled = dashboard.isNoFuture
            binding.salonMemberInfo.toGone()
        } else {
            // The height is 64dp per member plus 51dp, so 3 members give 243dp and a null list
            // gives 51dp. This matches the non-scrolling list above.
            binding.salonVisualBottom.layoutParams.height =
                getDp(64) * (dashboard.members?.size ?: 0) + getDp(51)
            binding.salonMemberEmptyIcon.toGone()
            binding.salonMemberEmptyDesc.toGone()
            binding.salonMemberInvite.toGone()
            binding.salonMemberInfo.toVisible()
            adapter.setData(dashboard.members)
        }
    }

    fun format(count: Int): String {
        // The count is widened to Long and formatted by the shared utility with its flag set to
        // false.
        return Utils.getFormatNumberDown2(count.toLong(), false)
    }

    fun loadData() {
        // Reloads the dashboard for the currently selected date and refreshes the risk info
        // separately.
        model.getMasterVisualData(selectDate)
        model.getSalonRiskInfo()
    }

    fun switchCalendar() {
        // The flag flips before anything else, so every later visibility call in this method
        // follows the new state.
        showCalendar = !showCalendar
        // Both view stubs are inflated only on the first opening. The listeners are attached once
        // and kept for later openings.
        if (showCalendar && calendarView == null) {
            calendarView = binding.calendarView.inflate() as CalendarView
            calendarViewDismiss = binding.calendarViewDismiss.inflate().also {
                // Tapping outside the calendar toggles it closed through the same method.
                it.setOnClickListener {
                    switchCalendar()
                }
            }
            calendarView?.setDayClickListener(object : OnDayClickListener {
                override fun onDayClick(dayEntity: DayEntity) {
                    // The calendar closes first, then the dashboard for the tapped day is
                    // requested.
                    switchCalendar()
                    model.getMasterVisualData(dayEntity.formatDate)
                    masterActivity.trackOperation("切换时间")
                }
            })
            calendarView?.onResetToday {
                switchCalendar()
                // Going back to today requests the model's currentDate.
                model.getMasterVisualData(model.visualDataLV.value?.currentDate)
                masterActivity.trackOperation("点击回到今天")
            }
            calendarView?.setMonthSelectListener(object : OnMonthSelectListener {
                override fun onMonthSelect(dayEntity: DayEntity) {
                    // Calendar data is fetched only when the month's year or month has no map yet.
                    // Because of the half-year marking, one response covers six months of lookups.
                    if (rewardHashDate[dayEntity.year] == null || rewardHashDate[dayEntity.year]!![dayEntity.month] == null) {
                        model.getCalendarData(dayEntity.formatDate)
                    }
                }
            })
        }

        binding.salonCalendarBtn.isSelected = showCalendar
        // The arrows become invisible rather than gone, so the date button keeps its place while
        // the calendar is open.
        binding.salonCalendarDayLeft.visibleOrInvisible(!showCalendar)
        binding.salonCalendarDayRight.visibleOrInvisible(!showCalendar)
        calendarView?.visibleOrGone(showCalendar)
        calendarViewDismiss?.visibleOrGone(showCalendar)
        binding.salonRefresh.apply {
            // Refresh, pager swiping and outer scrolling are all disabled while the calendar is
            // shown, and all are restored when it closes.
            enableRefresh = !showCalendar
        }
        masterActivity.enableVPScroll(!showCalendar)
        binding.salonScroll.disableScroll(showCalendar)

        if (showCalendar) {
            // Each opening resends startDate, currentDate, the selection and the reward map. Any
            // null value is replaced with an empty string.
            calendarView?.setDate(
                model.visualDataLV.value?.startDate ?: "",
                model.visualDataLV.value?.currentDate ?: "",
                selectDate ?: "",
                rewardHashDate
            )
        }

    }

    fun hideCalendar() {
        // Toggling only when the calendar is visible means a call while it is hidden does not open
        // it.
        if (showCalendar) {
            switchCalendar()
        }
    }
}
