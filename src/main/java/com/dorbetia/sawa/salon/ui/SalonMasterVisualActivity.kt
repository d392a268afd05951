/*
 * Runs a salon owner's screen with two tabs: a ViewPager2 where position 0 is the member page and
 * position 1 is the overview page, kept in step with a MagicIndicator tab strip whose first tab
 * carries a dot badge. The view model's LiveData streams are observed to drive one shared loading
 * counter, an error and retry panel, and the rename and dissolve flows opened from the toolbar's
 * action sheet. The badge compares the newest member notice createAt with a timestamp persisted
 * through SettingManager. On tab 0 a newer value is saved at once; on tab 1 it is held back and
 * shown as a badge until tab 0 is selected. The hosted fragments call back into loadData,
 * showLoading, enableVPScroll and trackOperation.
 */
package com.dorbetia.sawa.salon.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivitySalonMasterVisualBinding
import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.salon.calendar.CalendarHelper
import com.dorbetia.sawa.salon.model.SalonStatusEnum
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.sawa.widget.dialog.CommonEditDialog
import com.blankj.utilcode.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

@AndroidEntryPoint
class SalonMasterVisualActivity : Hilt_SalonMasterVisualActivity() {

    /**
     * The first access inflates the layout and sets its root as the content view inside apply, so
     * any read of binding also attaches the view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySalonMasterVisualBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    val model by viewModels<SalonVisualMasterViewModel>()
    /**
     * The two fragment references are the instances the pager adapter hands out. onCreate refills
     * them from the fragment manager after a recreation, and the activity uses them to trigger
     * reloads and to read pull-refresh state.
     */
    var memberFragment: SalonMasterVisualMemberFragment? = null
    var overviewFragment: SalonMasterVisualOverviewFragment? = null
    /**
     * Kept so that the rename result observers can close the dialog that started the request.
     */
    var createDialog: CommonEditDialog? = null
    /**
     * Assigned only when the navigator builds the title for tab 0, so it stays null until then and
     * every use goes through a safe call.
     */
    private var badgeView: View? = null

    /**
     * Starts at 1, so the pager opens on the overview tab. showLoading and trackOperation both use
     * this value to decide which tab is current.
     */
    private var currentPage = 1
    /**
     * Lets onPageSelected skip tracking for the first selection it receives.
     */
    private var firstSelect = true
    /**
     * Counts loading starts that have not yet ended. The overlay shows while the count is above
     * zero.
     */
    private var loading = 0
    /**
     * Holds the newest notice createAt the owner has already seen, read from persistent settings
     * when the activity is constructed.
     */
    private var timestamp: Long = SettingManager.getSalonMemberRiskTimestamp()
    /**
     * Holds the newest notice found while the overview tab was shown. It is persisted only once
     * the member tab is opened.
     */
    private var saveTimestamp = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments that the system restored after a recreation are picked up here, so
        // createFragment returns those instances instead of building duplicates.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is SalonMasterVisualMemberFragment -> memberFragment = it
                is SalonMasterVisualOverviewFragment -> overviewFragment = it
            }
        }
        setContentView(binding.root)
        // The order of titles matches the pager positions, and getCount returns its size of 2, the
        // same as the adapter's getItemCount.
        val titles = listOf(getString(R.string.salon_member), getString(R.string.overview))
        binding.salonVisualMagicIndicator.navigator = CommonNavigator(this).also { navigator ->
            navigator.isAdjustMode = true
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // With MODE_EXACTLY the line keeps the fixed 12dp lineWidth instead of
                    // stretching to the width of the title.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineWidth = getDp(12).toFloat()
                    linePagerIndicator.lineHeight = getDp(3).toFloat()
                    linePagerIndicator.roundRadius = getDp(2).toFloat()
                    linePagerIndicator.yOffset = getDp(2).toFloat()
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.endInterpolator =
                        DecelerateInterpolator(2.0f)
                    linePagerIndicator.setColors(Color.parseColor("#ff29fc"))
                    return linePagerIndicator
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.typeface = FontManager.getTajawal()
                    simplePagerTitleView.setTextSize(14.5f)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.setNormalColor(Color.parseColor("#a6aec0"))
                    simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"))
                    // Only the first tab is wrapped in a BadgePagerTitleView. Its badge is a 6dp
                    // view placed 10dp to the left of the content's left edge, aligned with the
                    // content top, and it starts hidden.
                    return if (index == 0) {
                        val badgePagerTitleView = BadgePagerTitleView(context)
                        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView)
                        // The badge is not cleared by the library when the tab is selected;
                        // onPageSelected and the data observer control its visibility.
                        badgePagerTitleView.setAutoCancelBadge(false)
                        val badge = View(context)
                        badge.setBackgroundResource(R.drawable.shape_oval_hong)
                        badgePagerTitleView.setBadgeView(badge)
                        // Layout params are read after setBadgeView has attached the badge,
                        // because a newly constructed View has no params before it is added to a
                        // parent.
                        val layoutParams = badge.layoutParams
                        layoutParams.width = getDp(6)
                        layoutParams.height = layoutParams.width
                        // Each rebuild of this title view replaces the reference, so later show
                        // and hide calls act on the badge currently on screen.
                        badgeView = badge
                        badge.visibility = View.GONE
                        badgePagerTitleView.xBadgeRule = BadgeRule(
                            BadgeAnchor.CONTENT_LEFT,
                            getDp(-10)
                        )
                        badgePagerTitleView.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                        // A click only moves the pager; the page callback then updates the
                        // indicator, tracking and badge.
                        badgePagerTitleView.setOnClickListener {
                            binding.salonVisualVp.currentItem = index
                        }
                        badgePagerTitleView
                    } else {
                        simplePagerTitleView.setOnClickListener {
                            binding.salonVisualVp.currentItem = index
                        }
                        simplePagerTitleView
                    }
                }
            }
        }
        // Pager scroll and selection events are forwarded by hand so the tab strip follows both
        // swipes and programmatic page changes.
        binding.salonVisualVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.salonVisualMagicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.salonVisualMagicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.salonVisualMagicIndicator.onPageSelected(position)
                // The first selection is not tracked. After that, each switch is tracked with
                // trackRed set, before the badge is hidden below, so the event records whether the
                // badge was showing.
                if (firstSelect) {
                    firstSelect = false
                } else {
                    trackOperation(if (position == 0) "切换到成员tab" else "切换到概览tab", true)
                }
                currentPage = position
                // Opening the member tab with the badge visible saves any pending newer timestamp
                // and then hides the badge. For example, with a stored 100 and a pending 150, 150
                // is persisted and the badge disappears.
                if (currentPage == 0) {
                    if (badgeView?.visibility == View.VISIBLE) {
                        if (saveTimestamp > timestamp) {
                            timestamp = saveTimestamp
                            SettingManager.saveSalonMemberRiskTimestamp(saveTimestamp)
                        }
                        badgeView?.visibleOrGone(false)
                    }
                }
            }
        })
        // createFragment reuses a cached fragment if one exists; otherwise it creates a new one
        // and caches it for loadData and showLoading.
        binding.salonVisualVp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> memberFragment ?: SalonMasterVisualMemberFragment().also {
                        memberFragment = it
                    }
                    1 -> overviewFragment ?: SalonMasterVisualOverviewFragment().also {
                        overviewFragment = it
                    }
                    else -> memberFragment!!
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        // Jumps to the starting page without animation.
        binding.salonVisualVp.setCurrentItem(currentPage, false)
        //禁用越界回弹
        val salonVisualVp = binding.salonVisualVp
        // Reads ViewPager2's private mRecyclerView field by reflection to turn off its overscroll
        // effect. Any failure is printed and ignored, which leaves the default overscroll in
        // place.
        try {
            val declaredField = salonVisualVp.javaClass.getDeclaredField("mRecyclerView")
            declaredField.isAccessible = true
            (declaredField.get(salonVisualVp) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.toolbar.setRightIconOnClickListener {
            // Each entry pairs a label with its action; they are mapped to ActionSheetDialog items
            // further down.
            val items = arrayListOf<Pair<String, (ActionSheetDialog) -> Unit>>(
                getString(R.string.hint_salon_explain) to { _: ActionSheetDialog ->
                    startActivity(Intent(this, SalonExplainActivity::class.java))
                    trackOperation("点击salon规则说明")
                },
                getString(R.string.hint_salon_change_name) to { _: ActionSheetDialog ->
                    if (model.visualDataLV.value?.isSettle != true) {
                        // Rename and dissolve both do nothing while isSettle is true. When no data
                        // has loaded yet, only the click is tracked.
                        val salonData = model.visualDataLV.value
                        if (salonData != null) {
                            createDialog = CommonEditDialog.create(
                                getString(R.string.salon_name_title),
                                getString(R.string.salon_create_dialog_tip),
                                salonData.salonName,
                                limitToast = null
                            )
                            createDialog?.show(supportFragmentManager, "CommonEditDialog")
                            // If the name is unchanged, the dialog just closes. A new name goes to
                            // the model, and the dialog stays open until the changeNameLV observer
                            // closes it on success or error.
                            createDialog?.onBtnClickListener = { text ->
                                if (!TextUtils.equals(salonData.salonName, text)) {
                                    model.changeSalonName(text)
                                    trackOperation("保存更新salon名称")
                                } else {
                                    if (createDialog?.isAdded == true) {
                                        KeyboardUtils.hideSoftInputByToggle(this)
                                        createDialog?.dismissAllowingStateLoss()
                                        createDialog = null
                                    }
                                }
                            }
                        }
                        trackOperation("点击给salon改名")
                    }
                },
                getString(R.string.hint_salon_dissolve) to { _: ActionSheetDialog ->
                    if (model.visualDataLV.value?.isSettle != true) {
                        val salonData = model.visualDataLV.value
                        if (salonData != null) {
                            // A salon whose future status is already Ready_Break or
                            // Ready_Eliminate gets a toast with its nextDuration date instead of
                            // the confirm dialog.
                            if (salonData.salonFutureStatus == SalonStatusEnum.Ready_Break.status) {
                                Toasty.showLong(CalendarHelper.parseYearMonthDay(R.string.hint_salon_owner_delete_success, salonData.nextDuration))
                            } else if (salonData.salonFutureStatus == SalonStatusEnum.Ready_Eliminate.status) {
                                Toasty.showLong(CalendarHelper.parseYearMonthDay(R.string.hint_tip_salon_notice_eliminate, salonData.nextDuration))
                            } else {
                                // Only the highlighted confirm item calls dismissSalon; cancel and
                                // touches outside the dialog just close it.
                                CommDialog.newBuilder(this)
                                    .setSmallSize(true)
                                    .setTitle(getString(R.string.salon_dismiss_confirm_title))
                                    .setContent(
                                        CalendarHelper.parseYearMonthDay(
                                            R.string.hint_check_disband_salon,
                                            model.visualDataLV.value?.nextDuration ?: ""
                                        )
                                    )
                                    .addItem(
                                        CommDialog.Item(
                                            getString(R.string.confirm),
                                            style = CommDialog.Style.HIGHLIGHT
                                        ) {
                                            model.dismissSalon()
                                            trackOperation("确认解散salon")
                                        })
                                    .addItem(
                                        CommDialog.Item(
                                            getString(R.string.cancel),
                                            style = CommDialog.Style.NORMAL
                                        ) {

                                        }
                                    )
                                    .setCanceledOnTouchOutside(true)
                                    .show()
                            }
                        }
                        trackOperation("点击解散salon")
                    }
                }
            )

            val sheetDialog = ActionSheetDialog.newBuilder(this)
                .setItems(items.map { ActionSheetDialog.Item(it.first, onClick = it.second) })
                .create()
            sheetDialog.show()
        }
        binding.toolbar.setLeftIconOnClickListener {
            finish()
        }

        binding.contentPanel.apply {
            val contentPanelAdapter = DefaultContentPanelAdapter()
            // Retry reloads the visual data, passing null, and asks the member fragment to reload
            // its own data.
            contentPanelAdapter.setRetryTask {
                model.getMasterVisualData(null)
                memberFragment?.loadData()
            }
            adapter = contentPanelAdapter
        }
        // Captured by the observers below. It is set only when a load fails with no data yet, so
        // the next success switches the panel back to content.
        var error = false
        model.visualDataLV.observeState(this) {
            onLoading {
                // Passing dataLoading as true lets showLoading skip the overlay while the current
                // tab is pull-refreshing.
                showLoading(it, true)
            }
            onSuccess {
                if (binding.content.visibility != View.VISIBLE) {
                    binding.content.visibility = View.VISIBLE
                }
                if (error) {
                    binding.contentPanel.showContent()
                    error = false
                }
                // Ends as the largest createAt across every member's notices, or 0 when there are
                // none.
                var lastNotice = 0L

                it?.members?.forEach {
                    it.notices?.forEach {
                        lastNotice = max(lastNotice, it.createAt)
                    }
                }
                // On the member tab, newer notices count as seen and are saved at once. On the
                // overview tab they raise the badge and wait in saveTimestamp. For example, with
                // timestamp 200, a lastNotice of 250 shows the badge, while 200 hides it.
                if (currentPage == 0) {
                    if (lastNotice > timestamp) {
                        timestamp = lastNotice
                        SettingManager.saveSalonMemberRiskTimestamp(timestamp)
                    }
                } else {
                    if (lastNotice > timestamp) {
                        badgeView?.visibleOrGone(true)
                        saveTimestamp = lastNotice
                    } else {
                        badgeView?.visibleOrGone(false)
                    }
                }
            }
            onError {
                // The error panel appears only when no earlier data exists; a failed refresh keeps
                // the old content on screen.
                if (model.visualDataLV.value == null) {
                    error = true
                    binding.contentPanel.showError()
                }
            }
        }
        model.memberInfoLv.observeState(this) {
            onLoading {
                showLoading(it, true)
            }
        }
        model.kickUserLv.observeState(this) {
            onLoading {
                // Without the dataLoading flag, this loading state always counts, even during a
                // pull refresh.
                showLoading(it)
            }
        }
        model.changeNameLV.observeState(this) {
            onLoading {
                showLoading(it)
            }
            onSuccess {
                Toasty.showLong(R.string.success_to_change_salon_name)
                // The rename dialog is closed after both success and error, together with the soft
                // keyboard.
                if (createDialog?.isAdded == true) {
                    KeyboardUtils.hideSoftInputByToggle(this@SalonMasterVisualActivity)
                    createDialog?.dismissAllowingStateLoss()
                    createDialog = null
                }
            }
            onError {
                if (createDialog?.isAdded == true) {
                    KeyboardUtils.hideSoftInputByToggle(this@SalonMasterVisualActivity)
                    createDialog?.dismissAllowingStateLoss()
                    createDialog = null
                }
            }
        }
        model.dismissSalonLV.observeState(this) {
            onLoading {
                showLoading(it)
            }
            onSuccess {
                Toasty.showLong(
                    CalendarHelper.parseYearMonthDay(
                        R.string.hint_salon_owner_delete_success,
                        model.dismissSalonLV.value?.date ?: ""
                    )
                )
                // After the salon is dissolved, both cached values are cleared and the fragments
                // reload from scratch.
                model.visualDataLV.value = null
                model.memberInfoLv.value = null
                loadData()
            }
        }
        // The page view is tracked once for each onCreate, with an owner role label.
        SalonSaUtils.trackMySalonPageView("房主")
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first one after onCreate, reloads both tabs.
        loadData()
    }

    /**
     * Delegates to the fragments. Before the pager has created them, the references are null and
     * nothing loads.
     */
    fun loadData() {
        overviewFragment?.loadData()
        memberFragment?.loadData()
    }

    fun showLoading(show: Boolean, dataLoading: Boolean = false) {
        // Data loading is ignored, for both show and hide, while the current tab's fragment is
        // pull-refreshing. For example, two loads raise the count to 2, one finishing leaves the
        // overlay up at 1, and the second hides it at 0. The count never drops below zero.
        if (dataLoading && ((currentPage == 0 && memberFragment?.isPullRefresh == true) || (currentPage == 1 && overviewFragment?.isPullRefresh == true))) {
            return
        }
        if (show) {
            loading++
        } else {
            if (loading > 0) {
                loading--
            }
        }
        binding.loading.loading = loading > 0
    }

    fun enableVPScroll(enable: Boolean) {
        // Turns swiping on or off; tab clicks still switch pages because they set currentItem
        // directly.
        binding.salonVisualVp.isUserInputEnabled = enable
    }

    /**
     * 统计房主页面的操作点击
     */
    fun trackOperation(operation: String, trackRed: Boolean = false, otherId: String? = null) {
        // The tab label comes from currentPage. isRedPoint is the badge's visibility only when
        // trackRed is set; otherwise it is null.
        val currentTab = if (currentPage == 0) "成员tab" else "概览tab"
        val isRedPoint = if (trackRed) {
            badgeView?.visibility == View.VISIBLE
        } else {
            null
        }
        SalonSaUtils.trackOwnerMySalonPageClick(
            operation,
            currentTab,
            isRedPoint,
            otherId
        )
    }
}
