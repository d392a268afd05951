/*
 * Builds a profile screen whose view is created lazily. lazyInit starts loading in MineViewModel,
 * GiftWallViewModel and SecurityManager. onLazyViewCreated subscribes the views to those sources
 * and to the shared WalletRepository, AccountManager, GiftWallManager and SysProperties data. Most
 * subscriptions hand the fragment itself to small observer classes, and most click handlers are
 * listener classes built the same way; a few handlers start activities directly. Each onResume
 * refreshes config and the diamond balance, so values changed on other screens reach this one
 * through the same observers.
 */
package com.dorbetia.pk.arab.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity
import com.dorbetia.pk.arab.ui.splash.BillsActivity
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.zpbaseui.LiveUIActivity
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.contact.entity.FriendsCountInfo
import com.dorbetia.sawa.contact.entity.FriendsCountUpdate
import com.dorbetia.sawa.giftwall.GiftWallManager
import com.dorbetia.sawa.giftwall.viewmodel.GiftWallViewModel
import com.dorbetia.sawa.pay.WalletRepository
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.security.SecurityManager
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment2: Hilt_MineFragment2() {
    var mAccountInfo: AccountInfo? = null
    val viewModel: MineViewModel by viewModels()
    val giftWallViewModel by viewModels<GiftWallViewModel>()
    /**
     * Only starts the loads; results reach the views through the subscriptions made in
     * onLazyViewCreated, not through return values.
     */
    override fun lazyInit() {
        viewModel.loadData()
        giftWallViewModel.checkHasFetch(AccountManager.get().uid)
        SecurityManager.updateAuditStatus()
    }

    override fun onLazyCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_mine2, container ,false)
    }

    override fun onLazyViewCreated(view: View) {
        WalletRepository.diamondBalanceLiveData.observe(viewLifecycleOwner, DiamondCountObserver(this))
        AccountManager.get().accountInfo.observe(viewLifecycleOwner, AccountInfoObserver(this))

        // The update's value is ignored; it only triggers a new getFriendsCount query, whose
        // result arrives in friendsCountInfoLiveData below.
        viewModel.friendsCountUpdateLiveData.observe(viewLifecycleOwner, object: DefaultObserver<FriendsCountUpdate> {
            override fun onChange(value: FriendsCountUpdate) {
                viewModel.getFriendsCount()
            }
        })
        viewModel.friendsCountInfoLiveData.observe(viewLifecycleOwner, object: DefaultObserver<FriendsCountInfo> {
            override fun onChange(value: FriendsCountInfo) {
                // Counts are shown as plain integer strings, for example a followCount of 12
                // becomes "12", with no abbreviation.
                requireView().findViewById<TextView>(R.id.tvWatch).text = value.followCount.toString()
                requireView().findViewById<TextView>(R.id.tvFans).text = value.fansCount.toString()
                requireView().findViewById<TextView>(R.id.tvWatchEachOther).text = value.friendsCount.toString()
            }
        })

        // stateObserver is declared further down, but property initializers run at construction,
        // so it is already set when this line runs.
        observe(viewModel.stateLiveData, stateObserver)
        observe(giftWallViewModel.hasFetchLiveData, GiftRedMarkObserver(this))
        observe(GiftWallManager.updateLiveData, GiftWallCheckObserver(this))
        observe(SysProperties.salonOpenLiveData, SalonVisibilityObserver(this))
        // The collection runs in the view lifecycle's scope and is cancelled with it;
        // collectLatest drops any unfinished handling when a newer status arrives. tvIconCheck is
        // visible exactly while isIconAudit is true.
        viewLifecycleOwner.lifecycleScope.launch {
            SecurityManager.auditStatusFlow.collectLatest {
                view.findViewById<TextView>(R.id.tvIconCheck).isVisible = it.isIconAudit
            }
        }

        //粉丝信息
        arrayListOf(view.findViewById<TextView>(R.id.tvWatch),
            view.findViewById(R.id.tvWatchLabel)).forEach {
                // The number and its label open the same list: follows, fans or mutual follows.
                it.setOnClickListener(FollowClickListener(this))
        }
        arrayListOf(view.findViewById<TextView>(R.id.tvFans),
            view.findViewById(R.id.tvFansLabel)).forEach {
                it.setOnClickListener(FansClickListener(this))
        }
        arrayListOf(view.findViewById<TextView>(R.id.tvWatchEachOther),
            view.findViewById(R.id.tvWatchEachOtherLabel)).forEach {
                it.setOnClickListener(FriendClickListener(this))
        }
        //反馈
        view.findViewById<MineListItemView>(R.id.itemFeedback)
            .setOnClickListener { startActivity(Intent(requireContext(), FeedbackActivity::class.java)) }
        //关于
        view.findViewById<MineListItemView>(R.id.itemAbout)
            .setOnClickListener(AboutClickListener(this))
        //邀请
        view.findViewById<MineListItemView>(R.id.itemShare).setOnClickListener(ShareClickListener(this))
        //钻石
        view.findViewById<MineListItemView>(R.id.itemDiamonds).setOnClickListener{ startActivity(Intent(requireContext(), MyWalletActivity::class.java)) }
        //金币
        view.findViewById<MineListItemView>(R.id.itemCoin).setOnClickListener(EarningsCoinClickListener(this))
        // 活动数值
        val activeDataUrl = SysProperties.anchorRewardUrl.get()?:""
        // A null anchorRewardUrl becomes "" through the elvis operator. In that case the item
        // keeps whatever visibility the layout gives it and gets no click listener.
        if(!TextUtils.isEmpty(activeDataUrl)){
            view.findViewById<MineListItemView>(R.id.itemActiveData).run {
                visibility = View.VISIBLE
                // Inside run, this is the item view, so the fragment must be passed with the
                // qualified this@MineFragment2.
                setOnClickListener(ActiveDataClickListener(activeDataUrl, this@MineFragment2))
            }
        }
        //富豪等级
        view.findViewById<MineListItemView>(R.id.itemLevel).setOnClickListener(UserLevelClickListener(this))
        //装扮
        view.findViewById<MineListItemView>(R.id.itemDecoration).setOnClickListener(DecorationCenterClickListener(this))
        //礼物墙
        view.findViewById<MineListItemView>(R.id.itemGift).setOnClickListener(GiftWallClickListener(this))
        // The income entry and the coin entry both lead toward gold-coin data, but this one opens
        // BillsActivity directly with FROM set to FROM_GOLD_COIN.
        view.findViewById<MineListItemView>(R.id.itemIncome).setOnClickListener { startActivity(Intent(requireContext(), BillsActivity::class.java).putExtra(BillsActivity.FROM, BillsActivity.FROM_GOLD_COIN)) }
        //详细信息
        view.findViewById<ImageView>(R.id.ivInfo).setOnClickListener(AvatarClickListener(this))
        // The info icon and the avatar each get their own AvatarClickListener instance for the
        // same action.
        view.findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener(AvatarClickListener(this))
        //复制
        view.findViewById<TextView>(R.id.tvCopy).setOnClickListener(CopyUidClickListener(this))
        // Both the copy label and the id text act as copy targets.
        view.findViewById<TextView>(R.id.tvId).setOnClickListener(CopyUidClickListener(this))
        //字体
        view.findViewById<TextView>(R.id.tvNickName).typeface =
            FontManager.getTajawal()
        //Anchor
        view.findViewById<MineListItemView>(R.id.itemAnchor).setOnClickListener(InviteAnchorClickListener(this))
        //沙龙主
        view.findViewById<MineListItemView>(R.id.itemSalon).setOnClickListener(SalonClickListener(this))
        // The live UI entry is always hidden here. Its listener is still set, so it only matters
        // if something else makes the item visible.
        view.findViewById<MineListItemView>(R.id.itemLiveUi).apply {
            visibility = View.GONE
            setAntiShakeListener { LiveUIActivity.start(it.context) }
        }
        //设置
        view.findViewById<MineListItemView>(R.id.itemSetting)
            .setOnClickListener(SettingClickListener(this))
    }

    /**
     * This is created once per fragment instance and holds the fragment reference, so the same
     * observer is reused if the view is recreated.
     */
    private val stateObserver = MineStateObserver(this)

    override fun onResume() {
        super.onResume()
        viewModel.refreshConfig()
        // The salon intro is tracked on every resume while the salon item is visible, so returning
        // to this screen can record it more than once.
        if( requireView().findViewById<MineListItemView>(R.id.itemSalon).isVisible){
            SalonSaUtils.trackIntroShow()
        }
        WalletRepository.updateDiamondBalance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle; all of its data comes from the loads above.
         */
        fun newInstance() = MineFragment2()
    }
}
