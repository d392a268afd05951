package com.dorbetia.pk.arab.ui.mine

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
    override fun lazyInit() {
        viewModel.loadData()
        giftWallViewModel.checkHasFetch(AccountManager.get().uid)
        SecurityManager.updateAuditStatus()
    }

    override fun onLazyCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_mine2, container ,false)
    }

    override fun onLazyViewCreated(view: View) {
        WalletRepository.diamondBalanceLiveData.observe(viewLifecycleOwner){
            diamondBalance->view.findViewById<MineListItemView>(R.id.itemDiamonds).setListItemValue(getString(R.string.mine39, diamondBalance))
        }
        AccountManager.get().accountInfo.observe(viewLifecycleOwner){ accountInfo->
            if(accountInfo == null) return@observe
            // Cached for the anchor item's click handler, which does nothing until the first
            // non-null account has arrived.
            mAccountInfo = accountInfo
            // Each account emission resets the three counters to "0". Real values appear only when
            // friendsCountInfoLiveData next delivers counts.
            view.findViewById<TextView>(R.id.tvWatch).text = "0"
            view.findViewById<TextView>(R.id.tvFans).text = "0"
            view.findViewById<TextView>(R.id.tvWatchEachOther).text = "0"
            ImageUtils.setCircleImageUrl(view.findViewById(R.id.ivAvatar), accountInfo.avatar, accountInfo)
            view.findViewById<CheckVipNameView>(R.id.vipNameView)?.setVipNickName(accountInfo, fontSize = 15f)
            view.findViewById<LevelView>(R.id.vLevel).load(accountInfo.rich, accountInfo.anchor)
            view.findViewById<TextView>(R.id.tvId).text = "${accountInfo.uid ?: ""}"

            val roleHeadwear = view.findViewById<ImageView>(R.id.roleHeadwear)
            roleHeadwear.loadRoleHeadwear(accountInfo.roleHeadwear)
        }

        viewModel.friendsCountUpdateLiveData.observe(viewLifecycleOwner, object: DefaultObserver<FriendsCountUpdate> {
            override fun onChange(value: FriendsCountUpdate) {
                // An update event carries no counts itself. It only triggers a refetch whose
                // result arrives through friendsCountInfoLiveData below.
                viewModel.getFriendsCount()
            }
        })
        viewModel.friendsCountInfoLiveData.observe(viewLifecycleOwner, object: DefaultObserver<FriendsCountInfo> {
            override fun onChange(value: FriendsCountInfo) {
                // requireView() throws without a view. This observer is bound to
                // viewLifecycleOwner, so it only runs while the view exists.
                requireView().findViewById<TextView>(R.id.tvWatch).text = value.followCount.toString()
                requireView().findViewById<TextView>(R.id.tvFans).text = value.fansCount.toString()
                requireView().findViewById<TextView>(R.id.tvWatchEachOther).text = value.friendsCount.toString()
            }
        })

        observe(viewModel.stateLiveData, stateObserver)
        observe(giftWallViewModel.hasFetchLiveData){ hasFetch->
            view.findViewById<ImageView>(R.id.ivGiftWall).apply {
                if(hasFetch){
                    // The returned flag picks the high or low icon. The callback re-runs the fetch
                    // check for the current uid, which emits here again.
                    val isHighChart = view.findViewById<ImageView>(R.id.ivGiftWall).registerGiftWallIconUpdateObserver(){
                        giftWallViewModel.checkHasFetch(AccountManager.get().uid)
                    }
                    setImageResource(if(isHighChart) R.drawable.ic_gift_wall_high else R.drawable.ic_gift_wall_low)
                    setOnClickListener { GiftWallActivity.start(context, AccountManager.get().uid) }
                }else{
                    visibility = View.GONE
                }
            }
        }

        observe(GiftWallManager.updateLiveData){
            // A GiftWallManager update re-registers the icon observer so the icon refreshes when
            // gift wall data changes.
            view.findViewById<ImageView>(R.id.ivGiftWall)?.registerGiftWallIconUpdateObserver(){
                giftWallViewModel.checkHasFetch(AccountManager.get().uid)
            }
        }

        observe(SysProperties.salonOpenLiveData){
            // Hides the salon item while salons are closed. onResume reads this visibility to
            // decide whether to track the intro show.
            view.findViewById<MineListItemView>(R.id.itemSalon).gone(!it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest in the view's lifecycle scope stops collecting when the view is
            // destroyed, so a new view starts its own collection.
            SecurityManager.auditStatusFlow.collectLatest {
                view.findViewById<TextView>(R.id.tvIconCheck).isVisible = it.isIconAudit
            }
        }

        //粉丝信息
        arrayListOf(view.findViewById<TextView>(R.id.tvWatch),
            view.findViewById(R.id.tvWatchLabel)).forEach {
                // The index matches the tapped counter: 0 for watch, 1 for fans, 2 for mutual. The
                // same index is used for the label and the number.
                it.setOnClickListener { FollowAndFansActivity.start(context, index = 0, uid = AccountManager.get().uid) }
        }
        arrayListOf(view.findViewById<TextView>(R.id.tvFans),
            view.findViewById(R.id.tvFansLabel)).forEach {
                it.setOnClickListener { FollowAndFansActivity.start(context, index = 1, uid = AccountManager.get().uid) }
        }
        arrayListOf(view.findViewById<TextView>(R.id.tvWatchEachOther),
            view.findViewById(R.id.tvWatchEachOtherLabel)).forEach {
                it.setOnClickListener { FollowAndFansActivity.start(context, index = 2, uid = AccountManager.get().uid) }
        }
        //反馈
        view.findViewById<MineListItemView>(R.id.itemFeedback)
            .setOnClickListener { FeedbackActivity.start(context) }
        //关于
        view.findViewById<MineListItemView>(R.id.itemAbout)
            .setOnClickListener { AboutActivity.start(context) }
        //邀请
        view.findViewById<MineListItemView>(R.id.itemShare).setOnClickListener{ ShareActivity.start(context) }
        //钻石
        view.findViewById<MineListItemView>(R.id.itemDiamonds).setOnClickListener{ WalletActivity.start(context) }
        //金币
        view.findViewById<MineListItemView>(R.id.itemCoin).setOnClickListener { CoinActivity.startActivity(context) }
        // 活动数值
        val activeDataUrl = SysProperties.getAnchorRewardUrl().get()?:""
        // The URL is read once per view creation. The item is made visible and clickable only when
        // the URL is non-empty, and a later config change does not update it until the view is
        // recreated.
        if(!TextUtils.isEmpty(activeDataUrl)){
            view.findViewById<MineListItemView>(R.id.itemActiveData).run {
                visibility = View.VISIBLE
                setOnClickListener {
                    IllegalWebViewManager.openWebView(context, activeDataUrl)
                }
            }
        }
        //富豪等级
        view.findViewById<MineListItemView>(R.id.itemLevel).setOnClickListener { RichActivity.start(context) }
        //装扮
        view.findViewById<MineListItemView>(R.id.itemDecoration).setOnClickListener { DecorationHomeActivity.startActivity(context) }
        //礼物墙
        view.findViewById<MineListItemView>(R.id.itemGift).setOnClickListener {
            GiftWallActivity.start(context, AccountManager.get().uid)
        }
        view.findViewById<MineListItemView>(R.id.itemIncome).setOnClickListener { IncomeActivity.start(context) }
        //详细信息
        view.findViewById<ImageView>(R.id.ivInfo).setOnClickListener { InfoActivity.start(context) }
        view.findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener { InfoActivity.start(context) }
        //复制
        view.findViewById<TextView>(R.id.tvCopy)
            .setOnClickListener {
                // The copied value comes from AccountManager rather than the displayed text, so it
                // still holds the uid even before tvId is filled.
                ClipboardUtils.copyText(AccountManager.get().uid.toString())
                ToastUtils.show(R.string.info7)
            }
        view.findViewById<TextView>(R.id.tvId).setOnClickListener {
            ClipboardUtils.copyText(AccountManager.get().uid.toString())
            ToastUtils.show(R.string.info7)
        }
        //字体
        view.findViewById<TextView>(R.id.tvNickName).typeface =
            FontManager.getTajawal()
        //Anchor
        view.findViewById<MineListItemView>(R.id.itemAnchor).setOnClickListener {
            // This does nothing if no account has been received yet.
            val accountInfo = mAccountInfo ?: return@setOnClickListener
            AnchorBecomeDialogFragment.show(
                parentFragmentManager,
                accountInfo.uid,
                accountInfo.anchor
            )
        }
        //沙龙主
        view.findViewById<MineListItemView>(R.id.itemSalon).setOnClickListener {
            if(SalonManager.isSalonOwner()){
                SalonManagerZoomPK.start(requireContext())
            } else {
                IntroductionSalonDialogV2.showInfo(parentFragmentManager)
            }
        }
        view.findViewById<MineListItemView>(R.id.itemLiveUi).apply {
            visibility = View.GONE
            setAntiShakeListener { LiveUIActivity.start(it.context) }
        }
        //设置
        view.findViewById<MineListItemView>(R.id.itemSetting)
            .setOnClickListener { SettingActivity.start(requireContext()) }
    }

    private val stateObserver = Observer<MineViewModel.ViewState> {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so config and the diamond balance are re-read after returning from
        // other screens. The balance reaches the diamonds item through diamondBalanceLiveData.
        viewModel.refreshConfig()
        if( requireView().findViewById<MineListItemView>(R.id.itemSalon).isVisible){
            SalonSaUtils.trackIntroShow()
        }
        WalletRepository.updateDiamondBalance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = MineFragment2()
    }
}
