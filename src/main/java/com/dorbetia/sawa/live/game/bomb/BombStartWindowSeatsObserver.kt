/*
 * Rebuilds the start window's seat grid whenever the seat list changes. It keeps only seats whose
 * user is a known audience member and online, filters further unless showAllSeats is set, drops
 * selected uids that no longer match a kept seat, and then fills seatViews slot by slot in seat
 * order. Each filled slot stores its seat uid in the view tag, which the item click listener
 * requires; unused slots are cleared and hidden.
 */
package com.dorbetia.sawa.live.game.bomb

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.util.ZPImageUtil

internal class BombStartWindowSeatsObserver(
    val window: BombStartWindow,
    val showAllSeats: Boolean
) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // This is an unchecked cast: if the observed value is not a List, a ClassCastException is
        // thrown here.
        val seats = t as List<SeatInfo>
        val roomInfo = AudioRoomManager.get().room().room
        // With no current room, all three rows are hidden. selectedUids and the slot views are
        // left untouched.
        if (roomInfo == null) {
            window.findViewById<LinearLayout>(R.id.ll_seat_container1).visibility = View.GONE
            window.findViewById<LinearLayout>(R.id.ll_seat_container2).visibility = View.GONE
            window.findViewById<LinearLayout>(R.id.ll_seat_container3).visibility = View.GONE
            return
        }
        //判断队长是否在麦上
        var isHostOnSeat = false
        // isHostOnSeat becomes true only for a HOST_SEAT entry whose uid is positive and equals
        // window.roomId. It decides which of the two filters below applies.
        for (seat in seats) {
            if (seat.type == RoomMicTypeEnum.HOST_SEAT && seat.uid == window.roomId && seat.uid > 0) {
                isHostOnSeat = true
                break
            }
        }
        // 清除bug，如果选择的用户不在麦上清除
        val oldSelectedUids = mutableListOf<Int>()
        val userSeats = mutableListOf<SeatInfo>()
        for (seat in seats) {
            // A seat is valid only if the room has an audience entry for its uid and the seat is
            // not marked offline.
            var isSeatValid =
                AudioRoomManager.get().users().getAudience(seat.uid) != null && !seat.offline
            if(isSeatValid && !showAllSeats) {
                // Without showAllSeats, seat index 0 is excluded when the host is on a seat;
                // otherwise only USER_SEAT entries remain. Example: a host on seat 0 with users on
                // seats 1 and 2 yields two slots.
                isSeatValid = if (isHostOnSeat) {
                    if(seat.seat != 0) {
                        //如果队长在麦上，过滤下普通用户座位
                        true
                    } else {
                        false
                    }
                } else {
                    seat.type == RoomMicTypeEnum.USER_SEAT
                }
            }
            if (!isSeatValid) {
                continue
            }
            // Only uids still sitting on a valid seat survive, so a user who has left no longer
            // counts toward the three-player minimum.
            if(window.selectedUids.contains(seat.uid)) {
                oldSelectedUids.add(seat.uid)
            }
            userSeats.add(seat)
        }
        // The collection is modified in place rather than replaced, so every reader of
        // window.selectedUids sees the pruned set.
        window.selectedUids.clear()
        window.selectedUids.addAll(oldSelectedUids)
        // Rows follow the count: 1 to 4 seats show row one, 5 to 8 add row two, and 9 or more add
        // row three. Example: 6 seats show rows one and two.
        window.findViewById<LinearLayout>(R.id.ll_seat_container1).visibility =
            if (userSeats.isNotEmpty()) View.VISIBLE else View.GONE
        window.findViewById<LinearLayout>(R.id.ll_seat_container2).visibility =
            if (userSeats.size > 4) View.VISIBLE else View.GONE
        window.findViewById<LinearLayout>(R.id.ll_seat_container3).visibility =
            if (userSeats.size > 8) View.VISIBLE else View.GONE
        // Slot i shows userSeats[i]. Slots past the end of the list are cleared, and any seats
        // beyond the number of slots are not shown.
        window.seatViews.forEachIndexed { index, tagView ->
            if(index < userSeats.size) {
                val seat = userSeats[index]
                // The audience is looked up a second time; if it returns null, the slot is cleared
                // and hidden like an unused one.
                val audience = AudioRoomManager.get().users().getAudience(seat.uid)
                val hasAudience = audience != null
                if (hasAudience) {
                    // BombStartWindowItemClickListener needs this Int tag; without it, clicks on
                    // the slot never toggle selection.
                    tagView.tag = seat.uid
                    ZPImageUtil.loadCircleAvatar(
                        audience!!.icon,
                        tagView.findViewById<ImageView>(R.id.iv_avatar)
                    )
                    tagView.findViewById<TextView>(R.id.tv_name).text = audience.nickName
                    // Room owner takes precedence over captain, so a user who is both gets the
                    // owner icon. A value of 0 means no icon, and the icon view is hidden.
                    val identityIconRes = if (AudioRoomManager.get().users().isRoomOwner(audience.uid)) {
                        R.drawable.icon_bomb_start_window_room_owner
                    } else if (AudioRoomManager.get().seatMic().isHostOnSeat(audience.uid)) {
                        R.drawable.icon_bomb_start_window_captain
                    } else {
                        0
                    }
                    if (identityIconRes == 0) {
                        tagView.findViewById<ImageView>(R.id.room_owner_icon).toGone()
                    } else {
                        tagView.findViewById<ImageView>(R.id.room_owner_icon)
                            .setImageResource(identityIconRes)
                        tagView.findViewById<ImageView>(R.id.room_owner_icon).toVisible()
                    }
                    // Selection is redrawn from the pruned selectedUids, so selections that
                    // survive the rebuild keep their highlighted colors.
                    tagView.isSelected = window.selectedUids.contains(seat.uid)
                    if(tagView.isSelected) {
                        tagView.setBackgroundResource(R.drawable.shape_bomb_start_window_name_select)
                        tagView.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#ffad33"))
                    } else {
                        tagView.setBackgroundResource(R.drawable.shape_bomb_start_window_name_no_select)
                        tagView.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#8f3832"))
                    }
                    tagView.visibility = View.VISIBLE
                } else {
                    tagView.tag = null
                    tagView.isSelected = false
                    tagView.setBackgroundResource(R.drawable.shape_bomb_start_window_name_no_select)
                    // INVISIBLE keeps the slot's space, unlike GONE, so the remaining slots do not
                    // shift position.
                    tagView.visibility = View.INVISIBLE
                }
            } else {
                tagView.tag = null
                tagView.isSelected = false
                tagView.setBackgroundResource(R.drawable.shape_bomb_start_window_name_no_select)
                tagView.visibility = View.INVISIBLE
            }
        }
    }
}
