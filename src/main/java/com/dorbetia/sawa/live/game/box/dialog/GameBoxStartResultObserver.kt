/*
 * Handles the start request result. A success closes the start dialog, allowing state loss, and an
 * error shows a short toast. A result that is neither Error nor Success does nothing.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Toasty

private class GameBoxStartResultObserver(private val dialog: GameBoxStartDialog) :
    Observer<Result<*>> {
    override fun onChanged(result: Result<*>) {
        when (result) {
            is Result.Error -> {
                Toasty.showShort(
                    if (result.exception is ApiResponseException) {
                        val errorToast = (result.exception as ApiResponseException).errorToast
                        // Server text is used only when it is not null or empty; a missing or
                        // empty errorToast falls back to the generic network error tip.
                        if (!errorToast.isNullOrEmpty()) {
                            errorToast ?: ""
                        } else dialog.getString(R.string.net_request_error_tip)
                    } else dialog.getString(R.string.net_request_error_tip)
                )
            }
            is Result.Success -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
