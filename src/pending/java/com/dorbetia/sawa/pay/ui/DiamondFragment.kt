package com.dorbetia.sawa.pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentDiamondBinding
import com.dorbetia.pk.arab.manager.BillingSaUtils
import com.dorbetia.pk.arab.manager.FirstChargeEntrance
import com.dorbetia.pk.arab.bean.RechargeInfo
import com.dorbetia.pk.arab.ui.splash.BillsActivity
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
     * The binding is built by calling the static inflate(LayoutInflater) on the generated class
     * through reflection, using the fragment's own layoutInflater.
     */
    val binding: FragmentDiamondBinding by FragmentViewBindingDelegate(this) {
        FragmentDiamondBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentDiamondBinding
    }
    val billingViewModel by viewModels<BillingViewModel>()
    val firstChargeViewModel by viewModels<FirstChargeViewModel>()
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
        // The inflater argument is unused. The view comes from the delegate, so binding must be
        // readable from here on.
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
        // Paired with onResume so the shop flag is true only while this page is in the foreground.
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
        // A new adapter is made for each view, because the previous one belongs to a destroyed
        // view.
        mAdapter = DiamondAdapter(object : OnItemClickListener {
            override fun onItemClick(position: Int, info: RechargeInfo) {
                BillingSaUtils.reportClickCharge(false, info.diamonds)
                // The click is reported before buy() starts, so it is logged even if the purchase
                // fails.
                billingViewModel.buy(requireActivity(), info)
            }
        })
        binding.recyclerView.apply {
            // Three items per row.
            val layoutManager = RTLGridLayoutManager(context, 3)
            setLayoutManager(layoutManager)
            adapter = mAdapter
        }
        // Sets the initial state before the observer below delivers its first value.
        showFirstRechargeAwardEntry(firstChargeViewModel.isFirstCharge())
        binding.firstRechargeAwardEntry.setOnClickListener {
            ShopSheetDialog().show(childFragmentManager, "ShopSheetDialog")
            BillingSaUtils.reportFirstRechargeEntranceClick(FirstChargeEntrance.DIAMOND_PAGE)
        }
        binding.billTv.setOnClickListener {
            startActivity(Intent(requireContext(), BillsActivity::class.java))
        }
        firstChargeViewModel.firstChargeLiveData.observe(viewLifecycleOwner, Observer {
            showFirstRechargeAwardEntry(it)
        })
        billingViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            // Only LOADING_START and LOADING_FINISH change the spinner. Any other value leaves it
            // as it is.
            when (it) {
                BillingViewModel.LOADING_START -> {
                    binding.refreshLayout.isRefreshing = true
                }
                BillingViewModel.LOADING_FINISH -> {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        })
        billingViewModel.purchaseEventLiveData.observe(viewLifecycleOwner, Observer {
            // Only a cancel shows feedback here. Other purchase events are ignored on this screen.
            when (it) {
                is BillingViewModel.PurchaseEvent.PurchaseCancelEvent -> {
                    Toast.makeText(requireContext(), R.string.canceled, Toast.LENGTH_SHORT).show()
                }
            }
        })
        billingViewModel.createOrderEventLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BillingViewModel.CreateOrderEvent.SuccessEvent -> {
                    // 0 is sent as the error code on success.
                    BillingSaUtils.reportOrderCreate(true, 0)
                }
                is BillingViewModel.CreateOrderEvent.FailEvent -> {
                    BillingSaUtils.reportOrderCreate(false, it.throwable.errorCode)
                    Toast.makeText(
                        requireContext(),
                        if (it.throwable.isNetError) R.string.no_wifi else R.string.charge_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        billingViewModel.consumeEventLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BillingViewModel.ConsumeEvent.SuccessEvent -> {
                    BillingSaUtils.reportOrderConsume(true, it.token, 0)
                }
                is BillingViewModel.ConsumeEvent.FailEvent -> {
                    BillingSaUtils.reportOrderConsume(false, it.token, it.throwable.errorCode)
                    Toast.makeText(requireContext(), R.string.charge_failed, Toast.LENGTH_SHORT).show()
                }
            }
        })
        billingViewModel.verifyEventLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BillingViewModel.VerifyEvent.SuccessEvent -> {
                    BillingSaUtils.reportOrderVerify(true, 0)
                }
                is BillingViewModel.VerifyEvent.FailEvent -> {
                    BillingSaUtils.reportOrderVerify(false, it.throwable.errorCode)
                    Toast.makeText(
                        requireContext(),
                        if (it.throwable.isNetError) R.string.no_wifi else R.string.charge_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        billingViewModel.repurchasePendingProduct.observe(viewLifecycleOwner, Observer {
            BillingLog.logInfo("repurchase pending product: $it")
        })
        billingViewModel.rechargeInfoLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BillingViewModel.RechargeEvent.SuccessEvent -> {
                    // The spinner is stopped here as well as by loadingLiveData, so a list result
                    // always ends the refresh.
                    binding.refreshLayout.isRefreshing = false
                    binding.msg.visibility = View.GONE
                    mAdapter.setData(it.data)
                }
                is BillingViewModel.RechargeEvent.FailEvent -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.msg.visibility = View.VISIBLE
                    binding.msg.text = if (it.throwable.isNetError) {
                        getString(R.string.no_wifi)
                    } else {
                        getString(R.string.click_reload)
                    }
                    // The retry click is attached only on failure. refreshData clears it again.
                    binding.msg.setOnClickListener {
                        refreshData()
                    }
                }
            }
        })
        WalletRepository.diamondBalanceLiveData.observe(viewLifecycleOwner, Observer {
            binding.diamondTv.text = it.toString()
        })
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Cached orders are verified before the list is reloaded.
        billingViewModel.verifyCacheOrders()
        refreshData()
    }

    fun refreshData() {
        // Pull-to-refresh has already set isRefreshing, so it is only set when a refresh is
        // started in code.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        binding.msg.visibility = View.GONE
        binding.msg.setOnClickListener(null)
        billingViewModel.refreshRechargeList()
    }

    fun showFirstRechargeAwardEntry(show: Boolean) {
        if (show) {
            binding.firstRechargeAwardEntry.visibility = View.VISIBLE
            // Reported every time the entry is shown, including each repeated true emission.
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
