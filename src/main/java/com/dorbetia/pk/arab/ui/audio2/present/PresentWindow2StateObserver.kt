/*
 * Renders each view-model state into the present window's views. Every pass refreshes the audience
 * list, select-all control, selected count, give-away button, loading and tip visibility and the
 * tag icon. Parts wrapped in contentIfNotHandled (errors, present pages, tab groups, lucky
 * package, selected page) act only the first time they are read, so a state delivered again does
 * not repeat toasts, tab rebuilds or page jumps. The last step feeds the selected page's present
 * back into the view model.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getInvisibleIfTrueAndVisibleIfFalse
import com.dorbetia.sawa.base.extension.getVisibleIfTrueAndInvisibleIfFalse
import com.dorbetia.sawa.base.extension.isSvgaUrl
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.util.SvgaLoadUtil
import com.dorbetia.sawa.widget.CompatibleSVGAImageView
import com.bumptech.glide.Glide
import com.lorrelix.baselibrary.utils.AppUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2StateObserver
 */

class PresentWindow2StateObserver constructor(private val window: PresentWindow2) : Observer<PresentViewModel.ViewState> {
    override fun onChanged(state: PresentViewModel.ViewState) {
        // The audience adapter receives the whole list and a full refresh on every state, with no
        // diffing.
        window.audienceAdapter.items = state.presentAudience
        window.audienceAdapter.notifyDataSetChanged()
        //==========
        // 全选
        //==========
        window.contentView.findViewById<TextView>(R.id.tvSelectAll).isSelected = state.selectedAll
        window.contentView.findViewById<TextView>(R.id.tvSelectAll).visibility = getVisibleIfTrueAndInvisibleIfFalse(state.showSelectAll)
        //==========
        // toast
        //==========
        state.error?.contentIfNotHandled?.let { error ->
            when(error) {
                // Each error maps to one long toast; selecting oneself and giving to oneself share
                // the same message.
                PresentViewModel.Error.CanNotSelectOneself -> AppUtils.showLongToast(window.activity, R.string.gift_not_to_self)
                PresentViewModel.Error.NoSelectedPresent -> AppUtils.showLongToast(window.activity, R.string.select_gift_first)
                PresentViewModel.Error.NoSelectedAudience -> AppUtils.showLongToast(window.activity, R.string.select_receiver_first)
                PresentViewModel.Error.CanNotGibeAwayOneself -> AppUtils.showLongToast(window.activity, R.string.gift_not_to_self)
                PresentViewModel.Error.BanSuperAdminSendPresent -> AppUtils.showLongToast(window.activity, R.string.ban_super_admin_send_gift)
                PresentViewModel.Error.BanCustomServerSendPresent -> AppUtils.showLongToast(window.activity, R.string.ban_customer_service_send_gift)
                PresentViewModel.Error.CoinNotEnough -> AppUtils.showLongToast(window.activity, R.string.coin_not_enough)
                is PresentViewModel.Error.InventoryNotEnough -> AppUtils.showLongToast(window.activity, window.activity.getString(R.string.inventory_not_enough, error.name))
                PresentViewModel.Error.GiveAwayPresentFailed -> AppUtils.showLongToast(window.activity, R.string.give_gift_failed)
            }
        }
        //==========
        // 更新礼物
        //==========
        state.presentPages?.contentIfNotHandled?.let { pages ->
            val selectFirst = window.pageAdapter.items.isEmpty() && pages.isNotEmpty()
            // selectFirst was computed from the old items before this replacement, so it is true
            // only on the first non-empty load and later updates keep the current page.
            window.pageAdapter.items = pages
            window.pageAdapter.notifyDataSetChanged()
            if (selectFirst) {
                // On that first load the pager jumps to the last page, so with 5 pages item 4
                // shows; maxOf keeps the index at 0 or above.
                window.contentView.findViewById<ViewPager2>(R.id.pagePresents).setCurrentItem(maxOf(pages.size - 1, 0), false)
            }
        }
        
        // update tabs
        state.groupPresentPages?.contentIfNotHandled?.let { list ->
            val tabs = list.map { it.name }

            val padding = getDp(10)
            val magicIndicator: MagicIndicator = window.contentView.findViewById(R.id.magicIndicator)
            // A fresh navigator and adapter are built on each tab update, replacing the
            // indicator's previous content rather than changing it in place.
            val commonNavigator = CommonNavigator(window.activity)
            val commonNavigatorAdapter = PresentTabNavigatorAdapter(ArrayList(tabs), padding, list, window)
            commonNavigator.adapter = commonNavigatorAdapter
            magicIndicator.navigator = commonNavigator

            // The indicator is set to the last tab, in line with the first-load jump to the last
            // pager page, and that tab's id is logged.
            magicIndicator.onPageSelected(tabs.size - 1)
            RoomTravelTrackUtils.trackGiftTab(list.last().id.toString())
        }

        // Update selected presents num
        window.contentView.findViewById<TextView>(R.id.tvPresentNum).text = state.selectedPresentsCount.toString()
        // The give-away button's enabled state comes from giveAwayEnable, while its visibility is
        // set further down from sendingPresent.
        window.contentView.findViewById<TextView>(R.id.tvGiveAway).isEnabled = state.giveAwayEnable
        
        state.luckyPackage?.contentIfNotHandled?.let { isLucky ->
            if (isLucky) {
                // A lucky package only takes effect inside the live audio activity, which shows
                // the lucky money view while this window closes; elsewhere the flag is consumed
                // with no effect.
                val activity = window.activity
                if (activity is AudioLiveActivity) {
                    activity.showLuckyMoney()
                    window.dismiss()
                }
            }
        }
        //==========
        // fetching present
        //==========
        window.contentView.findViewById<TextView>(R.id.tvGiveAway).visibility = getInvisibleIfTrueAndVisibleIfFalse(state.sendingPresent)
        // While a present is being sent the progress bar takes the give-away button's place: one
        // is visible and the other invisible.
        window.contentView.findViewById<ProgressBar>(R.id.barSendingPresent).visibility = getVisibleIfTrueAndInvisibleIfFalse(state.sendingPresent)
        // Loading and load error both hide the pager and tab layout and show the tip text;
        // fetching shows the fetching message, an error alone shows the empty-record string.
        window.contentView.findViewById<ViewPager2>(R.id.pagePresents).visibility = getInvisibleIfTrueAndVisibleIfFalse(state.showFetchingPresent || state.fetchingPresentError)
        window.contentView.findViewById<TextView>(R.id.tvPresentTips).visibility = getVisibleIfTrueAndInvisibleIfFalse(state.showFetchingPresent || state.fetchingPresentError)
        window.contentView.findViewById<FrameLayout>(R.id.tabLayout).visibleOrInvisible(!state.showFetchingPresent && !state.fetchingPresentError)
        val tip = if (state.showFetchingPresent) R.string.fetching_presents else R.string.lottery_record_empty
        window.contentView.findViewById<TextView>(R.id.tvPresentTips).text = window.activity.getString(tip)

        //==========
        // update tag
        //==========
        val currentTag = state.selectedPresentInfo?.tag?.bigIcon ?: ""
        // useSVGAAnimator is true when the selected present has no tag icon or comes from the bag,
        // and then the entry icon is hidden; only a present outside the bag with a non-empty tag
        // shows its icon.
        val useSVGAAnimator = currentTag.isEmpty() || (state.selectedPresentInfo?.inPackage == true)
        window.contentView.findViewById<CompatibleSVGAImageView>(R.id.ivPresentEntryIcon)
                .visibleOrInvisible(!useSVGAAnimator)
        if (!useSVGAAnimator) {
            // An SVGA URL goes through the SVGA loader, any other URL is loaded as an image with
            // Glide into the same view.
            if (currentTag.isSvgaUrl()) {
                SvgaLoadUtil.loadSvga(currentTag, window.contentView.findViewById<CompatibleSVGAImageView>(R.id.ivPresentEntryIcon))
            } else {
                Glide.with(window.contentView)
                        .load(currentTag)
                        .into(window.contentView.findViewById<CompatibleSVGAImageView>(R.id.ivPresentEntryIcon))
            }
        }
        //==========
        // scroll to selected page
        //==========
        state.selectedPage?.contentIfNotHandled?.let { info ->
            window.contentView.findViewById<ViewPager2>(R.id.pagePresents).setCurrentItem(info.pageIndex, false)
            // After the pager moves to the stored page index, the present carried with that page
            // is selected through the view model.
            window.viewModel.selectPresentInfo(info.presentInfo)
        } 
    }
}
