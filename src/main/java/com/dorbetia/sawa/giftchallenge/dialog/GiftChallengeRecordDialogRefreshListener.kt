/*
 * Passes each pull-to-refresh gesture on the history dialog to the view model's refreshRecord,
 * which takes no arguments.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 下拉刷新历史记录
 */
class GiftChallengeRecordDialogRefreshListener(val dialog: GiftChallengeRecordDialog) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        dialog.viewModel.refreshRecord()
    }
}
