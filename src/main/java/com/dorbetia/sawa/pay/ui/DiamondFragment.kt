/*
 * Shows a refreshable three-column grid of diamond recharge packages and starts a purchase through
 * BillingViewModel when one is tapped. The view model's LiveData streams and the wallet balance
 * are watched by small observer classes that are bound to the view lifecycle, and most of them are
 * given this fragment. onViewCreated verifies cached orders and then loads the list. onResume
 * refreshes purchases and the balance, while onPause and onResume toggle a shared visibility flag
 * in PendingPurchaseManager. The first-recharge entry is shown or hidden from
 * FirstChargeViewModel.
 */
package com.dorbetia.sawa.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.databinding.FragmentDiamondBinding
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.pay.BillingLog
import com.dorbetia.sawa.pay.BillingViewModel
import com.dorbetia.sawa.pay.FirstChargeViewModel
import com.dorbetia.sawa.pay.PendingPurchaseManager
import com.dorbetia.sawa.pay.WalletRepository
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiamondFragment : Hilt_DiamondFragment() {
    /**
     * The binding is built by reflectively calling the generated binding class's static
     * inflate(LayoutInflater), with null as the receiver and the fragment's own layoutInflater as
     * the argument.
     */
    val binding: FragmentDiamondBinding by FragmentViewBindingDelegate(this) {
        FragmentDiamondBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentDiamondBinding
    }
    val billingViewModel by viewModels<BillingViewModel>()
    val firstChargeViewModel by viewModels<FirstChargeViewModel>()
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DiamondAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BillingLog.logInfo("DiamondFragment onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        BillingLog.logInfo("DiamondFragment onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Cleared here and set again in onResume, so the shared flag is true only while this
        // fragment is between resume and pause.
        PendingPurchaseManager.isShopViewVisible = false
    }

    override fun onResume() {
        super.onResume()
        PendingPurchaseManager.isShopViewVisible = true
        // Runs on every resume, so the balance and pending purchases are current after returning
        // from the billing flow or BillsActivity.
        billingViewModel.refreshPurchase()
        WalletRepository.updateDiamondBalance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap reports the click with the package's diamond count, then hands the package and
        // the host activity to the view model; requireActivity throws if the fragment is detached.
        mAdapter = DiamondAdapter(object : OnItemClickListener {
            override fun onItemClick(position: Int, info: RechargeInfo) {
                BillingSaUtils.reportClickCharge(false, info.diamonds)
                billingViewModel.buy(requireActivity(), info)
            }
        })
        binding.recyclerView.apply {
            val layoutManager = RTLGridLayoutManager(context, 3)
            setLayoutManager(layoutManager)
            adapter = mAdapter
        }
        // Sets the initial visibility at once from the view model's current flag, before any
        // LiveData delivery.
        showFirstRechargeAwardEntry(firstChargeViewModel.isFirstCharge)
        binding.firstRechargeAwardEntry.setOnClickListener(DiamondFragmentFirstChargeClickListener(this))
        binding.billTv.setOnClickListener(DiamondFragmentBillsClickListener(this))
        // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // registered afresh on each onViewCreated without piling up.
        firstChargeViewModel.firstChargeLiveData.observe(viewLifecycleOwner, DiamondFragmentFirstRechargeAwardObserver(this))
        billingViewModel.loadingLiveData.observe(viewLifecycleOwner, DiamondFragmentLoadingObserver(this))
        billingViewModel.purchaseEventLiveData.observe(viewLifecycleOwner, DiamondFragmentPurchaseObserver(this))
        billingViewModel.createOrderEventLiveData.observe(viewLifecycleOwner, DiamondFragmentSawaOrderObserver(this))
        billingViewModel.consumeEventLiveData.observe(viewLifecycleOwner, DiamondFragmentConsumeObserver(this))
        billingViewModel.verifyEventLiveData.observe(viewLifecycleOwner, DiamondFragmentVerifyObserver(this))
        // This observer is passed as an object, not constructed with the fragment.
        billingViewModel.repurchasePendingProduct.observe(viewLifecycleOwner, DiamondFragmentProductIdObserver)
        billingViewModel.rechargeInfoLiveData.observe(viewLifecycleOwner, DiamondFragmentResultObserver(this))
        WalletRepository.diamondBalanceLiveData.observe(viewLifecycleOwner, DiamondFragmentDiamondObserver(this))
        binding.refreshLayout.setOnRefreshListener(DiamondFragmentRefreshListener(this))
        // Cached orders are sent for verification before the recharge list load starts.
        billingViewModel.verifyCacheOrders()
        refreshData()
    }

    fun refreshData() {
        // The guard leaves the spinner alone when a pull gesture has already started it.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        // The message view and its tap action are cleared so nothing from an earlier load stays on
        // screen while reloading.
        binding.msg.visibility = View.GONE
        binding.msg.setOnClickListener(null)
        billingViewModel.refreshRechargeList()
    }

    fun showFirstRechargeAwardEntry(show: Boolean) {
        if (show) {
            binding.firstRechargeAwardEntry.visibility = View.VISIBLE
            // The show event is reported on every call with true, so repeated calls report
            // repeatedly.
            BillingSaUtils.reportFirstRechargeEntranceShow(FirstChargeEntrance.DIAMOND_PAGE)
        } else {
            binding.firstRechargeAwardEntry.visibility = View.GONE
        }
    }

    /**
     * 是否完成了首充
     */
    fun isFirstCharged(): Boolean = firstChargeViewModel.firstChargeLiveData.value ?: false
}
