/*
 * Fills a game-box room-growth message into a recycled list item. The description comes from
 * gameBoxMsg.richContent and is shown either as plain text with an optional size and colour or,
 * when the content has subs, as a spannable the content object builds against tvDesc. A click
 * listener holding this holder is then attached to the room-level view on every bind.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.appsflyer.R
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGrowthGameBoxVisible

class GameBoxRoomGrowthViewHolder(val activity: FragmentActivity, itemView: View) : BaseViewHolder<RoomGrowthGameBoxVisible>(activity, itemView) {

    lateinit var tvDesc: TextView
    lateinit var checkRoomLevel: View

    init {
        tvDesc = itemView.findViewById(R.id.tv_desc)
        checkRoomLevel = itemView.findViewById(R.id.check_room_level)

    }

    override fun setup(visible: RoomGrowthGameBoxVisible?) {
        // A null item returns before anything is set, so the row keeps the previous text and
        // listener.
        if (visible == null) return
        visible.gameBoxMsg.apply {
            if (richContent != null) {
                richContent!!.content.run {
                    if (this.subs.isNullOrEmpty()) {
                        tvDesc.text = this.text
                        // With no style, the text keeps the size and colour from the previous
                        // binding.
                        this.style?.run {
                            tvDesc.textSize = fontSize.toFloat()
                            if (textColor.isNotEmpty()) {
                                tvDesc.setTextColor(Color.parseColor(textColor))
                            }
                        }
                    } else {
                        // emoji表情替换
                        if (this.subInfoList.isEmpty()) {
                            // The sub-fragments are collected only while subInfoList is empty, so
                            // later binds of the same content reuse them.
                            this.collectSubFrags()
                        }
                        tvDesc.text = this.getReplaceSpannable(tvDesc)
                    }
                }
            } else {
                tvDesc.text = ""
            }
        }
        checkRoomLevel.setOnClickListener(GameBoxRoomGrowthViewHolderClickListener(this))
    }
}
