/*
 * Handles a click on an approach item. It redraws the whole MountDecorationAdapter, passes the
 * item given at construction to the adapter's callback if one is set, and tracks the click.
 */
package com.dorbetia.sawa.decoration.adapter

import android.view.View

import com.dorbetia.sawa.decoration.bean.ApproachItem

class MountDecorationItemClickListener(
    private val adapter: MountDecorationAdapter,
    private val item: ApproachItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.notifyDataSetChanged()
        adapter.onItemClickListener?.invoke(item)
        /**
         * 以下内容为神策自动生成
         */
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
