/*
 * Gives the game box start animation a target at the box pendant's centre, or null while the
 * pendant is hidden.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.Rect
import android.view.View

import com.dorbetia.sawa.live.game.box.view.StartGameBoxAnimView

class InitViewStartGameBoxEntranceRect(private val activity: AudioLiveActivity) : StartGameBoxAnimView.EntranceRectListener {
    override fun getEntranceRect(): Rect? {
        if (activity.contentBinding.boxPendant.visibility == View.VISIBLE) {
            val rect = Rect()
            // The pendant's left is relative to layoutPendant, so both lefts are subtracted. Root
            // 1080, layout left 40, box left 900 and width 100 give 1080-900-40+50 = 190.
            rect.right = activity.contentBinding.root.width - activity.contentBinding.boxPendant.left - activity.contentBinding.layoutPendant.left + activity.contentBinding.boxPendant.width / 2
            // Vertical centre in root coordinates: box top plus layout top plus half the box
            // height.
            rect.top = activity.contentBinding.boxPendant.top + activity.contentBinding.layoutPendant.top + activity.contentBinding.boxPendant.height / 2
            return rect
        }
        return null
    }
}
