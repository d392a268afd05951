/*
 * Applies a loaded headdress list to the fragment, then picks the item to show: the still-selected
 * one, else the worn one, else null.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.bean.HeaddressItem
import com.dorbetia.sawa.decoration.bean.HeaddressResult

class FrameDecorationListObserver(val fragment: FrameDecorationFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val result = t as HeaddressResult
        fragment.binding.layoutRefresh.isRefreshing = false
        fragment.nowHeaddressId = result.nowHeaddressId
        fragment.binding.layoutRefresh.visibility = View.VISIBLE
        var target: HeaddressItem? = null
        val data = fragment.formatList(result)
        // Reads the id stored just above, so that assignment must come first.
        fragment.adapter.nowId = fragment.nowHeaddressId
        fragment.adapter.setData(data)

        //被选中的对象
        for (item in data) {
            // Compared after setData, against whatever selection the adapter holds then; a later
            // match overwrites an earlier one.
            if (item.aid == fragment.adapter.getSelectItem()?.aid) {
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
