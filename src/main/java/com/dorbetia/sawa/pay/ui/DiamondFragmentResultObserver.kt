/*
 * Renders the recharge product list result on DiamondFragment. Every result stops the
 * swipe-refresh spinner. An error shows a message that reloads on tap. A success converts the
 * items to RechargeInfo for the adapter.
 */
package com.dorbetia.sawa.pay.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.pay.zp.model.RechargeInfoKt
import com.dorbetia.sawa.pay.zp.model.toRechargeInfo

class DiamondFragmentResultObserver(
        private val fragment: DiamondFragment,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val result: Result<List<RechargeInfoKt>> = value as Result<List<RechargeInfoKt>>
        // Stopped before branching, so the spinner ends whether the load failed, succeeded or
        // returned another Result type.
        fragment.binding.refreshLayout.isRefreshing = false
        when (result) {
            is Result.Error -> {
                val exception = result.exception
                // Only code 21014 from an ApiResponseException shows the server message; any other
                // failure shows the generic network error.
                val msg = if (exception is ApiResponseException
                        && exception.errorCode == 21014) {
                    exception.errorMessage
                } else {
                    fragment.getString(R.string.network_err_tip)
                }
                fragment.binding.msg.toVisible()
                fragment.binding.msg.text = msg
                fragment.binding.msg.setOnClickListener(DiamondFragmentRefreshClickListener(fragment))
            }
            is Result.Success -> {
                val data = result.data.map { it.toRechargeInfo() }
                // An empty list triggers a warning toast but is still passed to setData.
                if (data.isEmpty()) {
                    Toasty.showLong(R.string.product_query_err)
                }
                fragment.mAdapter.setData(data)
            }
            else -> {}
        }
    }
}
