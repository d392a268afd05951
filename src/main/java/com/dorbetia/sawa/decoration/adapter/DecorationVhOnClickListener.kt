/*
 * Opens the preview dialog for the holder's bound item through the adapter's listener. Nothing
 * opens if the item or listener is null, but the click is always tracked.
 */
package com.dorbetia.sawa.decoration.adapter

import android.view.View

/**
 * 查看预览page
 */
class DecorationVhOnClickListener(private val vh: DecorationMallAdapter.DecorationVH) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        vh.item?.let { item ->
            vh.adapter.listener?.showPreviewDialog(item)
        }

        /**
         * 以下内容为神策自动生成
         */
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
