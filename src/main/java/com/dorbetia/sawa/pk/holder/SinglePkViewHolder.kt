/*
 * Binds one side of a PK match: its supporter avatars, its score text and its mic seat. bind fills
 * the contributor row and score from a PkGroupInfo, bindSeatInfo passes seat data and a manager
 * flag to the SeatViewHolder, and updateScore changes only the score text. A callback assigned
 * here is forwarded to the seat holder.
 */
package com.dorbetia.sawa.pk.holder

import android.view.View
import android.widget.TextView
import com.dorbetia.pk.arab.databinding.ItemMicSeatBinding
import com.dorbetia.pk.arab.databinding.LayoutPkContributorBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder
import com.dorbetia.sawa.pk.bean.PkGroupInfo

class SinglePkViewHolder(
    micSeatsBinding: ItemMicSeatBinding,
    contributorBinding: LayoutPkContributorBinding,
    private val tvScore: TextView,
    private val resultView: View,
    itemPosition: Int
) {
    private val contributorsViewHolder = ContributorsViewHolder(contributorBinding)
    private val iconList = ArrayList<String>()
    var seatViewHolder = SeatViewHolder(micSeatsBinding, null)

    var seatOperationCallback: SeatOperationCallback? = null
        set(value) {
            field = value
            seatViewHolder.seatOperationCallback = value
        }

    fun bind(groupInfo: PkGroupInfo) {
        // The shared list is emptied first so icons from an earlier bind do not pile up.
        iconList.clear()
        groupInfo.supporters.forEach { supporter ->
            iconList.add(supporter.icon)
        }
        contributorsViewHolder.setItems(iconList)
        tvScore.text = groupInfo.score.toString()
    }

    fun bindSeatInfo(info: SeatInfo) {
        // Manager means PK owner or host, or room admin.
        val isManager = AudioRoomManager.get().pk().isOwnerOrHost() || AudioRoomManager.get().users().isRoomAdmin()
        seatViewHolder.updateUI(
                info,
                isManager
        )
        // A uid of zero or below counts as an empty seat and hides the result view; other uids
        // leave it unchanged.
        if (info.uid <= 0) {
            resultView.toGone()
        }
    }

    fun hasPeopleSit(): Boolean{
        // Only a uid of exactly 0 counts as empty here.
        return seatViewHolder.uid() != 0
    }
    fun updateScore(score: Int?) {
        // A null score leaves the previous text in place.
        score?.let {
            tvScore.text = it.toString()
        }
    }
}
