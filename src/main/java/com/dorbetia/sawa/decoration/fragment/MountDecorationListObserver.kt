/*
 * Applies a loaded approach list to the fragment, then picks the item to show: the one matching
 * the adapter's selection, else the worn one, else null.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.decoration.bean.ApproachItem
import com.dorbetia.sawa.decoration.bean.ApproachResult

class MountDecorationListObserver(val fragment: MountDecorationFragment) :
    Observer<Any> {
    override fun onChanged(t: Any?) {
        val result = t as ApproachResult
        // Stops the spinner before the list is processed.
        fragment.binding.layoutRefresh.isRefreshing = false
        // Store the worn approach id before the adapter's nowId is set from it.
        fragment.nowApproachId = result.nowApproachId
        fragment.binding.layoutRefresh.visibility = View.VISIBLE
        var target: ApproachItem? = null
        val data = fragment.formatList(result)
        fragment.adapter.nowId = fragment.nowApproachId
        fragment.adapter.setData(data)
        //被选中的对象
        for (item in data) {
            // Compared after setData, against the adapter's selection at that moment; items are
            // matched by approachId, and the last match wins.
            if (item.approachId == fragment.adapter.selectItem?.approachId) {
                target = item
            }
        }
        //穿戴中的对象
        if (target == null) {
            for (item in data) {
                if (item.approachId == fragment.nowApproachId) {
                    target = item
                }
            }
        }
        fragment.updateMyMount(target)
    }

}
