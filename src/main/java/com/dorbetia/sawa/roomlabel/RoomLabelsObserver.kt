/*
 * Fills the dialog's label lists from a loaded label message: it replaces the full list, refreshes
 * its adapter and scrolls to the top when there are labels. It shows the frequently used section
 * only when that list is non-empty. In that list it marks the entry whose id matches the room's
 * current label, read from the status sync model for the dialog's room.
 */
package com.dorbetia.sawa.roomlabel

import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.sawa.room.RoomStatusModel
import com.dorbetia.sawa.roomlabel.bean.RoomLabelMsg
import com.dorbetia.statussync.StatusSyncManager

class RoomLabelsObserver(private val dialog: RoomLabelDialog): Observer<RoomLabelMsg> {
    override fun onChanged(message: RoomLabelMsg) {
        //所有标签
        dialog.mAllLabelList.clear()
        dialog.mAllLabelList.addAll(message.labels)
        dialog.allLabelAdapter.notifyDataSetChanged()
        // 默认滚动到第一个
        if (message.labels.isNotEmpty()) {
            dialog.binding.rvAll.scrollToPosition(0)
        }
        //最常使用标签
        if (message.oftens == null || message.oftens.isEmpty()) {
            // A null or empty oftens hides both views and leaves the used list contents as they
            // were.
            dialog.binding.rvUsed.visibility = View.GONE
            dialog.binding.llUsed.visibility = View.GONE
        }else {
            dialog.binding.rvUsed.visibility = View.VISIBLE
            dialog.binding.llUsed.visibility = View.VISIBLE
            dialog.mUsedLabelList.clear()
            dialog.mUsedLabelList.addAll(message.oftens)
            //获取房间标签状态
            val roomLabelStatus =
                StatusSyncManager.getStatusModel<RoomStatusModel>(dialog.rid).roomLabel.get()
            //常用多标签状态不选
            dialog.mUsedSelectLabel = null
            dialog.mUsedLabelList.forEach {
                // If several used labels share the current id, the last match stays in
                // mUsedSelectLabel.
                if (roomLabelStatus.id == it.id) {
                    //常用多标签状态选中
                    dialog.mUsedSelectLabel = it
                    dialog.usedAdapter.setSelectItem(it)
                }
                //所有标签不选中
                dialog.mSelectFirstLabel = null
            }
            dialog.usedAdapter.notifyDataSetChanged()
        }
    }
}
