/*
 * Shows a confirmation dialog when a pending purchase is verified while the shop screen is not
 * visible. start launches an app-wide collector on the billing repository's verify-event flow and
 * filters each event. isShopViewVisible is set from outside, and while it is true no dialog is
 * shown. The repository is resolved only on first use.
 */
package com.dorbetia.sawa.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.AppScope
import com.dorbetia.sawa.widget.dialog.CommDialog
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collect

/**
 * PendingPurchase通知管理
 * 商店页面不可见时，pending订单校验成功后在当前页面弹窗通知
 */
object PendingPurchaseManager {
    /**
     * Resolved through a Hilt entry point, because a Kotlin object cannot receive constructor
     * injection.
     */
    private val billingRepository by lazy {
        EntryPointAccessors.fromApplication(GlobalContext.get(), BillingRepositoryEntryPoint::class.java).billingRepository
    }


    var isShopViewVisible = false
    private fun showNotifyDialog(success: VerifyEvent.Success) {
        // Does nothing when there is no top activity or it is not a ComponentActivity.
        val activity = BaseApp.sTopActivity as? ComponentActivity ?: return
        // launchWhenResumed holds the dialog until the activity is resumed and drops it if the
        // lifecycle is destroyed first.
        activity.lifecycleScope.launchWhenResumed {
            CommDialog.newBuilder(activity)
                .setTitle(activity.getString(R.string.purchase_diamond_succeed))
                .setContent(
                    activity.getString(
                        R.string.pay_iap_order_pending_success_content,
                        success.googleOrderId,
                        success.diamond.toString()
                    )
                )
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.HIGHLIGHT,
                        null
                    )
                )
                .show()

        }
    }

    fun start() {
        AppScope.launch {
            // Each call to start adds another collector, and each collector shows its own dialog
            // for the same event.
            billingRepository.verifyEventFlow.collect {
                // Failures and non-pending successes are ignored here.
                if (!isShopViewVisible && it is VerifyEvent.Success && it.pending) {
                    showNotifyDialog(it)
                }
            }
        }
    }
}
