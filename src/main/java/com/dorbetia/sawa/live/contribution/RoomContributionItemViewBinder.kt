/*
 * Binds one ranked user row in a multi-type list. The row shows the name, avatar, formatted score,
 * a rank number taken from the row's position, age and sex, an optional label, and a caption
 * chosen from the item's ranking tab. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder refills every field each time the row is reused.
 */
package com.dorbetia.sawa.live.contribution

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.databinding.ItemRoomContributionBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.live.rank.bean.RoomRankTab
import com.dorbetia.sawa.util.ZPImageUtil
import com.drakeet.multitype.ItemViewBinder

class RoomContributionItemViewBinder :
    ItemViewBinder<RoomRank, RoomContributionItemViewHolder>() {
    override fun onBindViewHolder(holder: RoomContributionItemViewHolder, item: RoomRank) {
        with(holder.viewBinding) {
            tvNickname.text = item.nickname
            ZPImageUtil.loadAvatar(item.icon, ivAvatar)
            tvContribution.text = Utils.getFormatNumber(item.score)
            // The rank is the adapter position plus three, read at bind time. For example,
            // position 1 shows 4.
            tvRank.text = (holder.adapterPosition + 3).toString()
            // A new listener holding this holder and item is set on each bind, replacing the one
            // from the row's previous item.
            ivAvatar.setOnClickListener(RoomContributionItemClickListener(holder, item))
            viewAge.setAgeAndSex(item.born, item.sex.isMale())

            // A null or empty label hides the label row, so a recycled row does not keep the
            // previous item's label.
            if (!TextUtils.isEmpty(item.label)) {
                layoutPkLabel.visibility = View.VISIBLE
                tvPkKing.text = item.label
            } else {
                layoutPkLabel.visibility = View.GONE
            }

            // Charm and PK tabs get their own caption. Any other tab value falls back to the
            // contribution caption.
            val type = when (item.roomTab) {
                RoomRankTab.TYPE_CHARM -> getString(R.string.room_rank_charm)
                RoomRankTab.TYPE_PK -> getString(R.string.room_rank_pk)
                else -> getString(R.string.room_rank_contribution)
            }
            tvType.text = type
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RoomContributionItemViewHolder {
        // Inflated without attaching, since the RecyclerView adds the row itself.
        val viewBinding = ItemRoomContributionBinding.inflate(inflater, parent, false)
        return RoomContributionItemViewHolder(viewBinding)
    }

}
