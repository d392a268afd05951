/*
 * Handles the result of loading a page of lottery records into the record window. It clears the
 * loading and pull-to-refresh state, then either fills or appends to the adapter, or shows the
 * empty label. After each non-empty successful page, the window's mOffset is set to the adapter
 * size so the next load can continue from there. A failed load while rows are already shown only
 * toasts and leaves the list as it is.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action3
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.LotteryResult
import com.lorrelix.baselibrary.utils.AppUtils

class LotteryRecordLoadCallback(private val window: LotteryWindow.RecordWindow) : Action3<Int, Boolean, List<@JvmSuppressWildcards LotteryResult>?> {

    override fun action(
        code: Int,
        hasMore: Boolean,
        records: List<LotteryResult>?
    ) {
        // Results that arrive after the window has closed are dropped without touching its views.
        if (!window.isShowing) return
        window.mLoading = false
        window.mRefresh.isRefreshing = false
        // Read before any change; zero means a first page or refresh, which decides whether to
        // replace or append.
        val itemCount = window.mAdapter.itemCount
        // A code of 0 is success.
        when (code) {
            0 -> {
                window.mHasMore = hasMore
                if (records?.isNotEmpty() == true) {
                    window.mEmptyLabel.visibility = View.GONE
                    val adapter = window.mAdapter
                    if (itemCount == 0) { // replace all data
                        adapter.mData.clear()
                        adapter.mData.addAll(records)
                        adapter.notifyDataSetChanged()
                        window.mOffset = adapter.mData.size
                    } else { // just append new data
                        val size = adapter.mData.size
                        adapter.mData.addAll(records)
                        adapter.notifyItemRangeInserted(size, records.size)
                        window.mOffset = adapter.mData.size
                    }
                } else if (itemCount == 0) { // empty
                    window.mEmptyLabel.visibility = View.VISIBLE
                    window.mEmptyLabel.setText(R.string.lottery_record_error)
                }
            }
            else -> { // failed
                if (itemCount == 0) { // has no data, show empty label
                    window.mEmptyLabel.visibility = View.VISIBLE
                    window.mEmptyLabel.setText(R.string.lottery_record_empty)
                    // Tapping the label retries the load through the window's onRefresh.
                    window.mEmptyLabel.setOnClickListener(LotteryRecordRefreshClick(window))
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.lottery_record_failed)
                }
            }
        }
    }
}
