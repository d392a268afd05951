/*
 * Applies a loaded mic-wave list to the fragment, storing result.aid as the worn id, then picks
 * the item to show: the still-selected one, else the worn one, else null.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.bean.MicWaveItem
import com.dorbetia.sawa.decoration.bean.MicWaveResult

class MicWaveListObserver(val fragment: MicWaveFragment) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        val result: MicWaveResult = t as MicWaveResult
        fragment.binding.layoutRefresh.isRefreshing = false
        fragment.nowHeaddressId = result.aid
        fragment.binding.layoutRefresh.visibility = View.VISIBLE
        var target: MicWaveItem? = null
        val data: List<MicWaveItem> = fragment.formatList(result)
        // Depends on the worn id being stored above first.
        fragment.adapter.nowId = fragment.nowHeaddressId
        fragment.adapter.setData(data)

        //被选中的对象
        for (item in data) {
            // Compared after setData, against the adapter's selection at that moment; the last
            // match wins.
            if (item.aid == fragment.adapter.selectItem?.aid) {
                target = item
            }
        }
        //穿戴中的对象
        if (target == null) {
            for (item in data) {
                if (item.aid == fragment.nowHeaddressId) {
                    target = item
                }
            }
        }

        fragment.updateMyFrame(target)
    }
}
