/*
 * Shows recharge packs in a three-column grid inside a dialog and starts a purchase through the
 * activity-scoped BillingViewModel when a pack is tapped. In onViewCreated it observes the view
 * model's loading, order, purchase, consume, verify, pending-product and recharge-list streams
 * plus the wallet balance. Most of these only log; loading controls whether the dialog can be
 * cancelled, while the verify, list and balance streams go to separate observer classes that
 * receive this fragment. On dismiss the caller's callback gets the last tapped pack if
 * isRechargeSuccess is true, otherwise null.
 */
package com.dorbetia.sawa.pay.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.databinding.DialogPurchaseDiamondBinding
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.extension.safeGetBoolean
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.pay.BillingLog
import com.dorbetia.sawa.pay.BillingViewModel
import com.dorbetia.sawa.pay.FirstChargeViewModel
import com.dorbetia.sawa.pay.PendingPurchaseManager
import com.dorbetia.sawa.pay.WalletRepository
import com.dorbetia.sawa.pay.zp.PayService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiamondDialogFragment : Hilt_DiamondDialogFragment() {
    companion object {
        /**
         * @param rid 房间ID
         * @param showNotEnough 是否显示余额不足 Title, 特殊业务额外 Title
         * @param rechargeCallback 充值成功后的回调, 即使没有购买也会回调, 业务通过 [RechargeInfo] 是否为 null 判断是否有购买成功
         */
        @JvmStatic
        fun show(
            context: Context, rid: Int = 0, showNotEnough: Boolean = false,
            rechargeCallback: Action1<RechargeInfo?>? = null
        ) {
            // The room id and flag travel in the arguments bundle, but the callback is only set on
            // this instance, so an instance rebuilt from its arguments starts with a null
            // callback.
            DiamondDialogFragment().apply {
                arguments = bundleOf(
                    "RID" to rid, "SHOW_NOT_ENOUGH" to showNotEnough,
                )
                onRechargeCallback = rechargeCallback
            }.show(context, "DiamondDialogFragment")
        }
    }

    /**
     * Invoked from onDismiss on every dismissal, not only after a purchase.
     */
    var onRechargeCallback: Action1<RechargeInfo?>? = null

    @Inject
    lateinit var payService: PayService

    val viewBinding: DialogPurchaseDiamondBinding by viewBinding()

    val billingViewModel: BillingViewModel by activityViewModels()

    private val firstChargeViewModel: FirstChargeViewModel by activityViewModels()

    lateinit var mAdapter: DiamondAdapter

    /**
     * Starts false and, in the code here, is only read in onDismiss, where it decides whether
     * clickRechargeInfo or null is passed to onRechargeCallback.
     */
    var isRechargeSuccess: Boolean = false

    /**
     * Holds only the most recently tapped pack: tapping pack A and then pack B reports B on
     * dismiss.
     */
    private var clickRechargeInfo: RechargeInfo? = null

    private var showNotEnough: Boolean = false

    override fun bind() {}

    /**
     * No resource id is used; the view comes from the binding returned in onCreateView.
     */
    override fun getLayoutResId(): Int = 0

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.safeGetInt("RID", 0)
        // Read here, before the view exists, so onViewCreated can toggle notEnoughTitle from it.
        showNotEnough = arguments.safeGetBoolean("SHOW_NOT_ENOUGH", false)
        BillingLog.logInfo("DiamondDialog onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = DiamondAdapter(object : OnItemClickListener {
            override fun onItemClick(position: Int, info: RechargeInfo) {
                // Stored before buy starts so onDismiss can hand this pack to the callback.
                clickRechargeInfo = info
                BillingSaUtils.reportClickCharge(true, info.diamonds)
                billingViewModel.buy(requireActivity(), info)
            }
        })

        viewBinding.diamondList.apply {
            layoutManager = RTLGridLayoutManager(context, 3)
            adapter = mAdapter
        }
        viewBinding.notEnoughTitle.visibleOrGone(showNotEnough)

        // A null loading value counts as not loading, so the dialog stays cancellable until
        // loading is true.
        billingViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            Observer { loading ->
                // 购买流程进行中时不允许关闭弹窗
                isCancelable = loading != true
            }
        )
        billingViewModel.createOrderEventLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                BillingLog.logInfo("DiamondDialog createOrderEvent: $event")
            }
        )
        billingViewModel.purchaseEventLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                BillingLog.logInfo("DiamondDialog purchaseEvent: $event")
            }
        )
        billingViewModel.consumeEventLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                BillingLog.logInfo("DiamondDialog consumeEvent: $event")
            }
        )
        billingViewModel.verifyEventLiveData.observe(
            viewLifecycleOwner,
            DiamondDialogFragmentVerifyObserver(this)
        )
        billingViewModel.repurchasePendingProduct.observe(
            viewLifecycleOwner,
            Observer { product ->
                BillingLog.logInfo("DiamondDialog repurchasePendingProduct: $product")
            }
        )

        billingViewModel.rechargeInfoLiveData.observe(
            viewLifecycleOwner,
            DiamondDialogFragmentResultObserver(this)
        )

        WalletRepository.diamondBalanceLiveData.observe(
            viewLifecycleOwner,
            DiamondDialogFragmentDiamondObserver(this)
        )

        // The banner is shown and its exposure reported on each view creation while isFirstCharge
        // holds; tapping it only dismisses the dialog.
        if (firstChargeViewModel.isFirstCharge) {
            viewBinding.firstRechargeAwardEntry.visibility = View.VISIBLE
            // 上报首充礼物 Banner 展现
            BillingSaUtils.reportFirstRechargeEntranceShow(FirstChargeEntrance.DIAMOND_DIALOG)
        } else {
            viewBinding.firstRechargeAwardEntry.visibility = View.GONE
        }

        viewBinding.firstRechargeAwardEntry.setOnClickListener { dismiss() }

        // Runs after all observers are attached, then cached orders are verified.
        loadDiamond()
        billingViewModel.verifyCacheOrders()
    }

    fun isFirstCharged(): Boolean =
        firstChargeViewModel.firstChargeLiveData.value ?: false

    fun loadDiamond() {
        val result = billingViewModel.rechargeInfoLiveData.value
        // A list counts as loaded only when it is a Success with at least one item; a null value,
        // a non-Success result or an empty list all show the retry text and request a refresh. A
        // Success with items leaves the view unchanged and starts no refresh.
        if (result == null || result !is Result.Success || result.data.isEmpty()) {
            // The listener is cleared, so tapping the retry text does nothing; only the refresh
            // started below reloads the list.
            viewBinding.msg.setOnClickListener(null)
            viewBinding.msg.toVisible()
            viewBinding.msg.setText(R.string.failed_click_retry)
            // 刷新数据
            billingViewModel.refreshRechargeList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        BillingLog.logInfo("DiamondDialog onDestroy")
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called on every dismissal; with isRechargeSuccess false the callback gets null even if a
        // pack was tapped.
        onRechargeCallback?.action(if (isRechargeSuccess) clickRechargeInfo else null)
    }

    override fun onPause() {
        super.onPause()
        // The flag is true only between onResume and onPause.
        PendingPurchaseManager.isShopViewVisible = false
    }

    override fun onResume() {
        super.onResume()
        PendingPurchaseManager.isShopViewVisible = true
        // Each resume refreshes purchases and the diamond balance, so returning to the dialog
        // picks up changes made while it was paused.
        billingViewModel.refreshPurchase()
        WalletRepository.updateDiamondBalance()

    }

}
