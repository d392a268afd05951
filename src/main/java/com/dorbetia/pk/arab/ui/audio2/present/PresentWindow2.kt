/*
 * Runs the in-room gift popup: a row of seat avatars, a ViewPager2 of gift pages, a group tab
 * strip, page dots, and send, recharge and first-charge controls. The pager's pages are laid out
 * as the bag pages first (inPackagePresentPageCount of them), then each GroupPresentPage's
 * pageCount pages in order. getTabIndex, getPageIndex and isInGroupLast convert between pager
 * positions and tabs using that layout, and onPresentPageSelected uses them to update the tabs,
 * the bag label and the dots. Data comes from an activity-scoped PresentViewModel, the wallet
 * balance and FirstChargeViewModel, each watched through observeForever with observer objects kept
 * in fields. Clicks and dismissal go to separate listener classes that receive this window.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.bean.GroupPresentPage
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyGiftSelectInfo
import com.dorbetia.pk.arab.ui.audio2.present.adapter.AudienceViewBinder
import com.dorbetia.pk.arab.ui.audio2.present.adapter.PresentPageViewBinder
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentAudience
import com.dorbetia.pk.arab.ui.audio2.present.model.PresentPage
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.pay.FirstChargeViewModel
import com.dorbetia.sawa.pay.WalletRepository
import com.dorbetia.sawa.widget.CompatibleSVGAImageView
import com.dorbetia.sawa.widget.item.LinearLayoutItemDecoration
import com.drakeet.multitype.MultiTypeAdapter

import net.lucode.hackware.magicindicator.MagicIndicator

class PresentWindow2(
    val activity: BaseActivity,
    val roomInfo: RoomInfo,
    val seats: List<SeatInfo>,
    val seatNum: Int,
    val selectGift: SysNotifyGiftSelectInfo? = null
) : BasePopupWindow(activity) {
    /**
     * Assigned by PresentTabNavigatorAdapter.getIndicator and null until then, which is why
     * visibility changes use a safe call.
     */
    var tabIndicator: View? = null
    var clickTs = 0L
    var firstChargeDialog: FirstChargeDialog? = null
    /**
     * Scoped to the host activity, so this window reads the same first-charge state as the rest of
     * that activity.
     */
    val firstChargeViewModel: FirstChargeViewModel by activity.viewModels()

    @SuppressLint("NotifyDataSetChanged")
    val stateObserver = PresentWindow2StateObserver(this)
    val walletObserver = PresentWindow2DiamondsObserver(this)
    var firstChargeObserver = PresentWindow2FirstChargeObserver(this)
    lateinit var viewModel: PresentViewModel
    lateinit var audienceAdapter: MultiTypeAdapter
    lateinit var pageAdapter: MultiTypeAdapter

    init {
        isFocusable = true
        enableDarkTheme(false)
        animationStyle = R.style.AnimLotteryPopup
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        val inflate =
            LayoutInflater.from(activity).inflate(R.layout.popup_window_present2, null, false)
        contentView = inflate
        width = ConstraintLayout.LayoutParams.MATCH_PARENT
        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        //头像列表
        val listSeats = contentView.findViewById<RecyclerView>(R.id.listSeats)
        // reverseLayout is true, so the first avatar sits at the end side of the row.
        listSeats.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
        listSeats.addItemDecoration(LinearLayoutItemDecoration(6.getDp()))
        audienceAdapter = MultiTypeAdapter().apply {
            // A tap selects the audience member by uid and leaves the rest to the ViewModel.
            register(PresentAudience::class.java, AudienceViewBinder(roomInfo.roomId) {
                viewModel.selectAudience(it.audience.uid)
            })
        }
        listSeats.adapter = audienceAdapter
        //礼物列表
        pageAdapter = MultiTypeAdapter().apply {
            register(PresentPage::class.java, PresentPageViewBinder {
                viewModel.selectPresentInfo(it)
                // After a mystery box is selected, the count is forced back to 1.
                if (viewModel.isSelectMysteryBox()) {
                    viewModel.selectPresentCount(1)
                }
            })
        }
        val pagePresents = contentView.findViewById<ViewPager2>(R.id.pagePresents)
        pagePresents.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pagePresents.adapter = pageAdapter
        pagePresents.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Scroll progress reaches the tab strip only while leaving the last page of a
                // group, so the tab line moves only when crossing into the next group. Bag pages
                // never forward scroll progress, because isInGroupLast returns false for them.
                if (isInGroupLast(position)) {
                    val tabIndex = getTabIndex(position)
                    contentView.findViewById<MagicIndicator>(R.id.magicIndicator).apply {
                        onPageScrolled(tabIndex, positionOffset, positionOffsetPixels)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                onPresentPageSelected(position)
            }
        })

        //礼物数据管理
        viewModel = ViewModelProvider(activity).get(PresentViewModel::class.java)
        viewModel.apply {
            stateLiveData.observeForever(stateObserver)
            initAudience(seats, seatNum)
            resetState()
            loadDataWithSelectInfo(selectGift)
        }
        //钱包数据
        WalletRepository.diamondBalanceLiveData.observeForever(walletObserver)

        //点击全选
        val tvSelectAll = contentView.findViewById<TextView>(R.id.tvSelectAll)
        tvSelectAll.setOnClickListener(PresentWindow2SelectAllClickListener(this))
        //点击切换数量
        val layoutPresentNum = contentView.findViewById<ConstraintLayout>(R.id.layoutPresentNum)
        layoutPresentNum.setOnClickListener(PresentWindow2PresentCountClickListener(this))
        //点击发送
        contentView.findViewById<TextView>(R.id.tvGiveAway)
            .setOnClickListener(PresentWindow2GiveAwayClickListener(this))
        //点击充值
        contentView.findViewById<TextView>(R.id.tvRecharge)
            .setOnClickListener(PresentWindow2BuyDiamondClickListener(this))
        //点击礼物提示
        contentView.findViewById<TextView>(R.id.tvPresentTips)
            .setOnClickListener(PresentWindow2ReloadClickListener(this))
        //点击礼物入口图标
        contentView.findViewById<CompatibleSVGAImageView>(R.id.ivPresentEntryIcon)
            .setOnClickListener(PresentWindow2TagActionClickListener(this))
        //点击礼包
        contentView.findViewById<TextView>(R.id.tvPacket).setOnClickListener(
            PresentWindow2BagTabClickListener(window = this))
        setOnDismissListener(PresentWindow2DismissListener(this))
        //首充标签
        showFirstChargeEntry(firstChargeViewModel.isFirstCharge)
        contentView.findViewById<ImageView>(R.id.first_charge_entry).setOnClickListener(
            PresentWindow2FirstChargeClickListener(window = this))
        firstChargeViewModel.firstChargeLiveData.observeForever(firstChargeObserver)
    }

    //页面选中监听，给MutibleIndicator设置选中状态
    private fun onPresentPageSelected(position: Int) {
        //显示tab背景，选中礼包TextView
        val tabIndex = getTabIndex(position)
        // -1 means a bag page: the bag label turns white and the group tab line is hidden, while
        // on group pages the label is dimmed and the line returns.
        if (tabIndex == -1) {
            contentView.findViewById<TextView>(R.id.tvPacket).setTextColor(Color.WHITE)
            tabIndicator?.toInvisible()
        } else {
            contentView.findViewById<TextView>(R.id.tvPacket)
                .setTextColor(ContextCompat.getColor(activity, R.color.white30))
            tabIndicator?.toVisible()
        }
        contentView.findViewById<MagicIndicator>(R.id.magicIndicator).onPageSelected(tabIndex)
        val currentPosition = position
        if (tabIndex != -1) {
            // This walk matches getTabIndex. For example, with 2 bag pages and groups of 3 and 4
            // pages, position 6 gives 4, which is not below 3, so it becomes 1, and the dots show
            // 1 of 4.
            var currentIndex = currentPosition - viewModel.inPackagePresentPageCount
            val pages = viewModel.groupPresentPages
            for (groupPresentPage in pages) {
                if (currentIndex < groupPresentPage.pageCount) {
                    break
                }
                currentIndex -= groupPresentPage.pageCount
            }
            refreshIndicator(currentIndex, pages[tabIndex].pageCount)
        } else {
            // Bag pages come first, so the pager position is already the dot index among them.
            refreshIndicator(currentPosition, viewModel.inPackagePresentPageCount)
        }
    }

    //给定tab索引，获取该分组最后一页的页面索引
    fun getPageIndex(tabIndex: Int): Int {
        val pages = viewModel.groupPresentPages
        var pageIndex = viewModel.inPackagePresentPageCount
        for (i in 0..tabIndex) {
            pageIndex += pages[i].pageCount
        }
        return pageIndex - 1
    }

    //判断给定页面是否为所在分组的最后一页
    private fun isInGroupLast(position: Int): Boolean {
        // Bag positions return false, and so do positions past every group. Example: with 2 bag
        // pages and groups of 3 and 4, position 4 becomes 2, which equals 3-1, so it is the last
        // page of group 0.
        var currentIndex = position
        if (currentIndex >= viewModel.inPackagePresentPageCount) {
            currentIndex -= viewModel.inPackagePresentPageCount
            val pages: List<GroupPresentPage> = viewModel.groupPresentPages
            for (groupPresentPage in pages) {
                if (currentIndex < groupPresentPage.pageCount) {
                    return currentIndex == groupPresentPage.pageCount - 1
                }
                currentIndex -= groupPresentPage.pageCount
            }
        }
        return false
    }

    //给定页面索引，获取对应tab索引，礼包页返回-1
    fun getTabIndex(pageIndex: Int): Int {
        var currentPosition = pageIndex
        if (currentPosition < viewModel.inPackagePresentPageCount) {
            return -1
        }
        currentPosition -= viewModel.inPackagePresentPageCount
        val pages = viewModel.groupPresentPages

        pages.forEachIndexed { index, groupPresentPage ->
            if (currentPosition < groupPresentPage.pageCount) {
                return index
            }
            currentPosition -= groupPresentPage.pageCount
        }
        // A position beyond all groups falls back to tab 0.
        return 0
    }

    //刷新页面指示点
    fun refreshIndicator(currentIndex: Int, totalCount: Int) {
        // When the dot count already matches, only the selected flags are changed. Otherwise the
        // row is cleared and rebuilt with totalCount 6dp dots spaced 3dp on each side.
        if (contentView.findViewById<LinearLayout>(R.id.layoutIndicator).childCount == totalCount) {
            for (i in 0 until contentView.findViewById<LinearLayout>(R.id.layoutIndicator).childCount) {
                contentView.findViewById<LinearLayout>(R.id.layoutIndicator).getChildAt(i)
                    ?.isSelected = i == currentIndex
            }
        } else {
            contentView.findViewById<LinearLayout>(R.id.layoutIndicator).removeAllViews()
            val lists = ArrayList<ImageView>()
            for (i in 0 until totalCount) {
                val imageView = ImageView(activity)
                val params = LinearLayout.LayoutParams(6.getDp(), 6.getDp())
                params.setMargins(3.getDp(), 0, 3.getDp(), 0)
                imageView.layoutParams = params
                imageView.setImageResource(R.drawable.ic_present_window_badge)
                // The badge drawable shows the current dot through its selected state.
                imageView.isSelected = i == currentIndex
                lists.add(imageView)
            }
            for (list in lists) {
                contentView.findViewById<LinearLayout>(R.id.layoutIndicator).addView(list)
            }
        }
    }

    //显示首充入口
    fun showFirstChargeEntry(show: Boolean) {
        contentView.findViewById<ImageView>(R.id.first_charge_entry).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        // The entrance-show report depends on the ViewModel flag, not on the show argument.
        if (firstChargeViewModel.isFirstCharge) {
            BillingSaUtils.reportFirstRechargeEntranceShow(FirstChargeEntrance.PRESENT_WINDOW)
        }
    }
}
