/*
 * Binds the top-three contributors row of a room's contribution list. onCreateViewHolder inflates
 * one binding that holds three sets of avatar, nickname, age and contribution views.
 * onBindViewHolder passes each rank's user, which may be null, to setupOneRank together with that
 * rank's own views and placeholder drawable. setupOneRank either fills the slot from the user or
 * resets it to an empty state, so a recycled holder does not keep an earlier user's data.
 */
package com.dorbetia.sawa.live.contribution

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.databinding.ItemRoomContributionTopThreeBinding
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.live.contribution.model.RoomContributionTopThree
import com.dorbetia.sawa.live.contribution.model.RoomContributionUserInfo
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.widget.AgeView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class RoomContributionTopThreeItemViewBinder : ItemViewBinder<RoomContributionTopThree, RoomContributionTopThreeItemViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RoomContributionTopThreeItemViewHolder,
        item: RoomContributionTopThree
    ) {
        with(holder.viewBinding) {
            // 第一名
            holder.itemView.context.apply {
                // The first, second and third ranks go through the same path. Only the view set
                // and the placeholder drawable differ.
                item.first.run {
                    setupOneRank(
                        this@apply,
                        this,
                        ivAvatarFirst,
                        R.drawable.ic_contribution_top1,
                        tvNicknameFirst,
                        tvAgeFirst,
                        tvContributionFirst
                    )
                }
                item.second.run {
                    setupOneRank(
                        this@apply,
                        this,
                        ivAvatarSecond,
                        R.drawable.ic_contribution_top2,
                        tvNicknameSecond,
                        tvAgeSecond,
                        tvContributionSecond
                    )
                }
                item.third.run {
                    setupOneRank(
                        this@apply,
                        this,
                        ivAvatarThird,
                        R.drawable.ic_contribution_top3,
                        tvNicknameThird,
                        tvAgeThird,
                        tvContributionThird
                    )
                }
            }
        }
    }

    /**
     * Fills or clears one slot. Both branches write to every view, which matters because holders
     * are reused: skipping a view would leave the last bound user's value showing.
     */
    fun setupOneRank(
        context: Context,
        userInfo: RoomContributionUserInfo?,
        avatarView: ImageView,
        @DrawableRes emptyAvatarDrawableResource: Int,
        nicknameView: TextView,
        ageView: AgeView,
        contributionView: TextView
    ) {
        if (userInfo == null) {
            // When no user holds this rank, Glide loads the rank's own drawable into the avatar
            // view in place of a photo.
            Glide.with(context).load(emptyAvatarDrawableResource).into(avatarView)
            nicknameView.text = ""
            ageView.toInvisible()
            contributionView.text = ""
            // This empty listener replaces any earlier one, so tapping an empty slot does not open
            // the profile of the user it showed before.
            avatarView.setOnClickListener {  }
        } else {
            ZPImageUtil.loadAvatar(userInfo.icon, avatarView)
            nicknameView.text = userInfo.nickname
            // Made visible again in case this holder last showed an empty slot.
            ageView.toVisible()
            ageView.setAgeAndSex(userInfo.born, userInfo.sex.isMale())
            contributionView.text = Utils.getFormatNumber(userInfo.contribution)

            // The listener captures this user's uid and opens their profile with the PERSONAL_SORT
            // source.
            avatarView.setOnClickListener { ProfileActivity.launch(context, userInfo.uid, ProfileSource.PERSONAL_SORT) }
        }

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RoomContributionTopThreeItemViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return RoomContributionTopThreeItemViewHolder(ItemRoomContributionTopThreeBinding.inflate(inflater, parent, false))
    }
}
