/*
 * Renders the top-three header row of a room ranking list as a multitype ItemViewBinder.
 * onBindViewHolder reads one RoomRankTopThree and uses its rankTab and rankType to choose which
 * label badges, total text and guideline offset to show. It then passes each of the three podium
 * slots to setupOneRank with that slot's own views and default drawable. Every view is set on each
 * bind, because recycled holders keep values from earlier items.
 */
package com.dorbetia.sawa.live.rank

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemRoomContributionTopThreeBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.live.rank.bean.RoomRank
import com.dorbetia.sawa.live.rank.bean.RoomRankTab
import com.dorbetia.sawa.live.rank.bean.RoomRankTopThree
import com.dorbetia.sawa.live.rank.bean.RoomRankType
import com.dorbetia.sawa.util.ZPImageUtil
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class RoomContributionTopThreeItemViewBinder :
    ItemViewBinder<RoomRankTopThree, RoomContributionTopThreeItemViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RoomContributionTopThreeItemViewHolder {
        return RoomContributionTopThreeItemViewHolder(
            ItemRoomContributionTopThreeBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RoomContributionTopThreeItemViewHolder,
        item: RoomRankTopThree
    ) {
        val viewBinding = holder.viewBinding

        // Labels are assigned even when a slot is null, so a recycled view has its text cleared
        // instead of showing an earlier entry's label.
        viewBinding.tvPkKing.text = item.first?.label
        viewBinding.tvPkLabelSecond.text = item.second?.label
        viewBinding.tvPkLabelThrid.text = item.third?.label

        // In the PK tab a badge appears only for a slot that exists and has a non-empty label; for
        // example, a second entry with label "" keeps layoutPkLabelSecond gone. Other tabs hide
        // all three.
        if (item.rankTab == RoomRankTab.TYPE_PK) {
            viewBinding.layoutPkLabelFirst.visibility =
                if (item.first != null && !TextUtils.isEmpty(item.first?.label)) View.VISIBLE else View.GONE
            viewBinding.layoutPkLabelSecond.visibility =
                if (item.second != null && !TextUtils.isEmpty(item.second?.label)) View.VISIBLE else View.GONE
            viewBinding.layoutPkLabelThrid.visibility =
                if (item.third != null && !TextUtils.isEmpty(item.third?.label)) View.VISIBLE else View.GONE
        } else {
            viewBinding.layoutPkLabelFirst.visibility = View.GONE
            viewBinding.layoutPkLabelSecond.visibility = View.GONE
            viewBinding.layoutPkLabelThrid.visibility = View.GONE
        }

        // The total count and its caption appear only in the contribution tab, and the caption
        // names today's or this week's contribution according to rankType.
        val showContribution = item.rankTab == RoomRankTab.TYPE_CONTRIBUTION
        viewBinding.tvTotal.visibleOrGone(showContribution)
        viewBinding.tvTotalNum.visibleOrGone(showContribution)
        if (showContribution) {
            viewBinding.tvTotalNum.text = Utils.getFormatNumber(item.total)
            viewBinding.tvTotal.text = when (item.rankType) {
                RoomRankType.DAILY -> getString(R.string.live_room_rank_today_contribution)
                RoomRankType.WEEKLY -> getString(R.string.live_room_rank_week_contribution)
            }
        }

        // The guideline begins 110dp in when the total row is shown and 70dp otherwise, so the
        // space it marks grows only while that row is visible.
        viewBinding.guideline.setGuidelineBegin(if (showContribution) {
            110.getDp()
        } else {
            70.getDp()
        })

        setupOneRank(
            holder.itemView.context,
            item.first,
            viewBinding.ivAvatarFirst,
            R.drawable.avatar_top_one,
            viewBinding.tvNicknameFirst,
            viewBinding.tvContributionFirst
        )
        setupOneRank(
            holder.itemView.context,
            item.second,
            viewBinding.ivAvatarSecond,
            R.drawable.avatar_top_two,
            viewBinding.tvNicknameSecond,
            viewBinding.tvContributionSecond
        )
        setupOneRank(
            holder.itemView.context,
            item.third,
            viewBinding.ivAvatarThird,
            R.drawable.avatar_top_three,
            viewBinding.tvNicknameThird,
            viewBinding.tvContributionThird
        )
    }

    /**
     * Fills one podium slot: a present rank loads its icon through ZPImageUtil, shows its nickname
     * and formatted score, and gets RoomContributionTopThreeItemClickListener on avatar tap.
     */
    fun setupOneRank(
        context: Context,
        rank: RoomRank?,
        avatarView: ImageView,
        defaultAvatar: Int,
        nicknameView: TextView,
        contributionView: TextView
    ) {
        // An empty slot shows its default drawable and blank texts. The empty click listener
        // replaces any listener left from an earlier bind, so tapping does nothing.
        if (rank == null) {
            Glide.with(context)
                .load(defaultAvatar)
                .into(avatarView)
            nicknameView.text = ""
            contributionView.text = ""
            avatarView.setOnClickListener { }
            return
        } else {
            ZPImageUtil.loadAvatar(rank.icon, avatarView)
        }
        nicknameView.text = rank.nickname
        contributionView.text = Utils.getFormatNumber(rank.score)
        avatarView.setOnClickListener(RoomContributionTopThreeItemClickListener(context, rank))
    }
}
