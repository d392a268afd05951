/*
 * Swaps the seat-management dialog's seat grid when the seat layout changes, building a new view
 * holder for that layout and filling it with the current seat list.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

import android.view.View
import android.widget.FrameLayout
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.dp

class LiveRoomSeatManageDialogLayoutListener(
    private val dialog: LiveRoomSeatManageDialog,
) : SeatLayoutListener {
    override fun onLayoutChange(seatLayoutEnum: SeatLayoutEnum) {
        L.d(dialog.TAG, "processLayoutChange: $seatLayoutEnum")
        // The previous holder's view is removed first, so switching layouts never leaves two grids
        // stacked in the root.
        dialog.viewHolder?.let {
            dialog.binding.root.removeView(it.layoutView as View)
        }
        val viewHolder = SeatManageViewHolder(
            dialog.requireContext(),
            seatLayoutEnum,
            ReplaceLayoutSeatClickListener(dialog)
        )
        dialog.viewHolder = viewHolder
        dialog.binding.root.addView(viewHolder.layoutView as View, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 56.dp
        })
        // 动态修改顶层布局高度
        dialog.binding.root.layoutParams = dialog.binding.root.layoutParams.apply {
            // The root's height is taken from the new holder, so the dialog's size follows the
            // chosen layout.
            height = viewHolder.getLayoutHeight()
        }
        // 同步 seatInfo 信息
        AudioRoomManager.get().seatMic().seatLiveData.value?.let { seatInfoList ->
            viewHolder.updateSeatInfo(seatInfoList)
        }
    }
}
