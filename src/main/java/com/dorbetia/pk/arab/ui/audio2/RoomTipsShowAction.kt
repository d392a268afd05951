/*
 * Shows the room tips window centred horizontally below the anchor view and 10dp lower. For
 * example, a 200px view and a 120px window give an x offset of 40, and a wider window gets a
 * negative offset.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.View
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.live.room.RoomTipsWindow

class RoomTipsShowAction(private val window: RoomTipsWindow, private val view: View) : Action1<Activity> {
    override fun action(topActivity: Activity?) {
        val measureWidth = window.measureWidth()
        window.showAsDropDown(view, (view.width - measureWidth) / 2, 10.dp)
    }
}
