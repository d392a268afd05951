/*
 * UI-thread step that stops the pull-to-refresh spinner, then either fills the media adapter with
 * the loaded image messages or shows the empty label in place of the list.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.dorbetia.sawa.im.base.IMMessage

/**
 * 刷新列表数据
 */
class ChatMediaRefreshRunnable(private val activity: ChatMediaActivity,
                        private val list: List<IMMessage>): Runnable {

    override fun run() {
        // The spinner stops in both branches, so it never stays on after a load.
        activity.mRefreshLayout.isRefreshing = false
        if (list.size > 0) { //收起空白视图
            activity.mImageList.visibility = View.VISIBLE
            activity.mEmptyLabel.visibility = View.GONE
            //更新界面数据
            val adapter = activity.mMediaAdapter
            if (list.size > 0) {
                // The list is replaced rather than appended, so repeated loads don't duplicate
                // entries.
                adapter.mMessages.clear()
                adapter.mMessages.addAll(list)
                adapter.notifyDataSetChanged()
            }
        } else {
            activity.mEmptyLabel.visibility = View.VISIBLE
            activity.mImageList.visibility = View.GONE
        }
    }

}
