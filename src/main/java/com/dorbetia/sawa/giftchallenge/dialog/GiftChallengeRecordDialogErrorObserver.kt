/*
 * When loading the history fails, this only stops the pull-to-refresh spinner; no error is shown
 * and the list is left unchanged.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.lifecycle.Observer

/**
 * 历史记录加载失败的回调
 */
class GiftChallengeRecordDialogErrorObserver(val dialog: GiftChallengeRecordDialog) :
    Observer<Throwable> {
    override fun onChanged(throwable: Throwable) {
        dialog.binding.refreshLayout.isRefreshing = false
    }
}
