/*
 * Shows each page of history. It stops the refresh spinner, then reads the triple as a start flag,
 * a has-more flag and the items, and either hides the list or hands all three to the adapter.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.giftchallenge.bean.RoomGiftChallengeInfo

/**
 * 历史记录列表的回调
 */
class GiftChallengeRecordDialogResultObserver(val dialog: GiftChallengeRecordDialog) :
    Observer<Triple<Boolean, Boolean, List<RoomGiftChallengeInfo>>> {
    override fun onChanged(triple: Triple<Boolean, Boolean, List<RoomGiftChallengeInfo>>) {
        dialog.binding.refreshLayout.isRefreshing = false
        val start = triple.first
        val hasMore = triple.second
        val results = triple.third
        // Only an empty first page hides the list. For example, (true, true, []) hides it, while
        // (false, false, []) leaves it visible and still calls setData.
        if (start && results.isEmpty()) {
            dialog.binding.rvRecord.visibility = View.GONE
        } else {
            dialog.binding.rvRecord.visibility = View.VISIBLE
            dialog.adapter.setData(start, hasMore, results)
        }
    }
}
