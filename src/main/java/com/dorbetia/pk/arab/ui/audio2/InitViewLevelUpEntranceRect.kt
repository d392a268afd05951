/*
 * Gives the level-up animation a target point at the room travel entry.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.Rect
import android.view.View

import com.dorbetia.sawa.growth.view.LevelUpAnimView

/**
 * 升级动画的入口区域，入口不可见时返回 null
 */
class InitViewLevelUpEntranceRect(private val activity: AudioLiveActivity) : LevelUpAnimView.EntranceRectListener {
    override fun getEntranceRect(): Rect? {
        if (activity.contentBinding.clRoomTravel.visibility == View.VISIBLE) {
            val rect = Rect()
            // Only right and top are set; left and bottom stay 0. Right is root width minus the
            // entry's left plus its width, so root 1080, left 900 and width 120 give 300.
            rect.right =
                activity.contentBinding.root.width - activity.contentBinding.clRoomTravel.left + activity.contentBinding.clRoomTravel.width
            // Top adds the level label's offset inside the entry to the entry's top.
            rect.top =
                activity.contentBinding.clRoomTravel.top + activity.contentBinding.tvRoomTravelLevel.top
            return rect
        }
        return null
    }
}
