/*
 * Notice row typed by item_room_notice, and showOperationIcon can change after creation.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

import com.dorbetia.pk.arab.R

class RoomNoticeVisible(val notice: String, var showOperationIcon: Boolean) : Visible {
    override fun getType(): Int = R.layout.item_room_notice
}
