/*
 * Handles a click on a mic-wave item. It refreshes every MicWaveAdapter row, hands the item fixed
 * at construction to the optional callback, and then tracks the click.
 */
package com.dorbetia.sawa.decoration.adapter

import android.view.View

import com.dorbetia.sawa.decoration.bean.MicWaveItem

class MicWaveItemClickListener(
    private val adapter: MicWaveAdapter,
    private val item: MicWaveItem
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
