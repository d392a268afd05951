/*
 * Renders the recharge product list result in DiamondDialogFragment. The message view is hidden
 * first. On error it reappears with a message and a tap-to-retry listener. On success the items
 * are converted to RechargeInfo and given to the adapter.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.pay.zp.model.RechargeInfoKt
import com.dorbetia.sawa.pay.zp.model.toRechargeInfo

class DiamondDialogFragmentResultObserver(
        private val fragment: DiamondDialogFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val result: Result<List<RechargeInfoKt>> = value as Result<List<RechargeInfoKt>>
        // Hidden on every result, so an earlier error message goes away once a later result
        // arrives.
        fragment.viewBinding.msg.toGone()
        when (result) {
            is Result.Error -> {
                val exception = result.exception
                // Only an ApiResponseException with code 21014 shows the server's own message; all
                // other failures show the generic network error text.
                val msg = if (exception is ApiResponseException && exception.errorCode == 21014) {
                    exception.errorMessage
                } else {
                    fragment.getString(R.string.network_err_tip)
                }
                fragment.viewBinding.msg.toVisible()
                fragment.viewBinding.msg.setText(msg)
                fragment.viewBinding.msg.setOnClickListener(DiamondDialogFragmentRetryClickListener(fragment))
            }
            is Result.Success -> {
                fragment.mAdapter.setData(result.data.map { it.toRechargeInfo() })
            }
            else -> {}
        }
    }
}
