/*
 * Applies a charm counter user-list response to the window. Code 0 with users fills the adapter,
 * and code 0 with no users shows a no-content message. Any other code shows a failed-to-load
 * message that refreshes when tapped. Responses that arrive after the window has closed are
 * dropped.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Desc: 用户数据返回
 */
class CharmCounterUsersAction(private val window: CharmCounterWindow) : Action2<Int, List<*>?> {
    override fun action(code: Int, users: List<*>?) {
        if (!window.isShowing) {
            return
        }
        // The refresh spinner stops for every response while the window is showing, whether the
        // response succeeded or failed.
        window.mRefresh.isRefreshing = false
        if (code == 0) {
            if (users != null && users.size > 0) {
                window.mMsg.visibility = View.INVISIBLE
                window.mUserList.visibility = View.VISIBLE
                val adapter = window.mUserAdapter
                if (users.size > 0) {
                    adapter.mCounters.clear()
                    // The list is cleared before adding, so the adapter holds only the latest
                    // response. The unchecked cast relies on the elements matching the adapter's
                    // counter type.
                    @Suppress("UNCHECKED_CAST")
                    adapter.mCounters.addAll(users as Collection<Nothing>)
                    adapter.notifyDataSetChanged()
                }
            } else {
                window.mMsg.visibility = View.VISIBLE
                window.mUserList.visibility = View.INVISIBLE
                window.mMsg.setText(R.string.no_content)
            }
        } else {
            window.mUserList.visibility = View.INVISIBLE
            window.mMsg.visibility = View.VISIBLE
            window.mMsg.setText(R.string.failed_to_load_data)
            // Tapping the message calls window.onRefresh and tracks the click; this listener is
            // set again on each failure.
            window.mMsg.setOnClickListener { view ->
                window.onRefresh()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
