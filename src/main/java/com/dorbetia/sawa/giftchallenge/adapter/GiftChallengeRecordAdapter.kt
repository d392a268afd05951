/*
 * Backs a RecyclerView of gift-challenge records, each showing both players' avatars, their chosen
 * hand images and a win, loss or draw result, followed by one footer row. setData appends or
 * replaces records and sets the has-more flag. The footer shows loading or no-more text, and
 * binding it while more data exists calls the load-more callback, which is expected to fetch and
 * call setData again. Positions below list.size are records, and position list.size is the footer.
 */
package com.dorbetia.sawa.giftchallenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemGiftChallengeRecordBinding
import com.dorbetia.pk.arab.databinding.ItemNoMoreDataLayoutBinding
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeResult
import com.dorbetia.sawa.giftchallenge.bean.RoomGiftChallengeInfo
import com.blankj.utilcode.util.StringUtils

/**
 * 封装礼物挑战记录
 */
class GiftChallengeRecordAdapter(
    val list: ArrayList<RoomGiftChallengeInfo> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read whenever the footer binds; setData updates it before the list is redrawn.
     */
    var hasMoreData = false
    private var onLoadMoreListener: (() -> Unit)? = null

    fun setOnLoadMoreListener(onLoadMoreListener: (() -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows at all, not even the footer. Otherwise one extra row is
        // reserved for it, so 5 records give 6 items.
        if (list.size == 0) {
            return 0
        }
        //额外补一个没有更多的布局
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the row just past the last record, for example position 5 with 5 records.
        if (position == list.size) {
            return TYPE_MORE
        }
        return TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordVH) {
            //普通item
            val roomGiftChallengeInfo = list[position]
            val binding = holder.binding
            // Holders are reused, so each result branch below sets the visibility of every view it
            // toggles. A result matching no branch leaves those views as they were last bound.
            binding.myAvatar.loadImageCircle(roomGiftChallengeInfo.myIcon)
            binding.otherAvatar.loadImageCircle(roomGiftChallengeInfo.oppIcon)

            // Both the opponent's and the user's choice go through getNumberRes, so an unknown
            // number passes 0 to setImageResource.
            binding.ivOtherFinger.setImageResource(getNumberRes(roomGiftChallengeInfo.oppNumber))
            binding.ivMyFinger.setImageResource(getNumberRes(roomGiftChallengeInfo.myNumber))
            //加载UI
            if (roomGiftChallengeInfo.result == GiftChallengeResult.WIN.result) {//胜利
                binding.layoutResult.setBackgroundResource(R.drawable.bg_gift_challenge_record_bg_self_win)

                binding.layoutGift.visibility = View.VISIBLE
                binding.layoutDiamond.visibility = View.GONE

                // A win shows the reward as a gift icon plus a count such as 3x. A loss shows the
                // same rewardCount as a diamond amount instead.
                binding.giftIcon.loadImage(roomGiftChallengeInfo.rewardIcon)
                binding.tvGiftCount.text = "${roomGiftChallengeInfo.rewardCount}x"

                binding.ivOtherWinIcon.visibility = View.GONE
                binding.ivMyWinIcon.visibility = View.VISIBLE

                binding.myWinBg.visibility = View.VISIBLE
                binding.otherWinBg.visibility = View.GONE

                binding.tvResult.text = StringUtils.getString(R.string.mine_win)
            } else if (roomGiftChallengeInfo.result == GiftChallengeResult.LOST.result) {//失败
                binding.layoutResult.setBackgroundResource(R.color.white)

                binding.layoutGift.visibility = View.GONE
                binding.layoutDiamond.visibility = View.VISIBLE

                binding.tvDiamond.text = "${roomGiftChallengeInfo.rewardCount}"

                binding.ivOtherWinIcon.visibility = View.VISIBLE
                binding.ivMyWinIcon.visibility = View.GONE

                binding.myWinBg.visibility = View.GONE
                binding.otherWinBg.visibility = View.VISIBLE

                binding.tvResult.text = StringUtils.getString(R.string.opponent_win)
            } else if (roomGiftChallengeInfo.result == GiftChallengeResult.DRAW.result) {
                // A draw hides both reward layouts and both win markers and backgrounds.
                binding.layoutResult.setBackgroundResource(R.color.white)

                binding.layoutGift.visibility = View.GONE
                binding.layoutDiamond.visibility = View.GONE

                binding.ivOtherWinIcon.visibility = View.GONE
                binding.ivMyWinIcon.visibility = View.GONE

                binding.myWinBg.visibility = View.GONE
                binding.otherWinBg.visibility = View.GONE

                binding.tvResult.text = StringUtils.getString(R.string.no_winner)
            }
        } else if (holder is MoreVH) {
            //最后一个没有更多数据布局
            val binding = holder.binding
            // Each bind of the footer while more data exists fires the callback again, so the
            // listener has to cope with repeated calls until setData clears hasMoreData.
            if (hasMoreData) { //消息还有更多数据
                binding.tvNoMoreData.setText(R.string.loading_more)
                onLoadMoreListener?.invoke()
            } else {
                binding.tvNoMoreData.setText(R.string.no_more_data)
            }
        }
    }

    /**
     * Maps a hand choice to its drawable; any value outside the three known numbers yields 0.
     */
    fun getNumberRes(number: Int): Int {
        return when (number) {
            GiftChallengeNumber.SCISSORS.number -> R.drawable.bg_gift_icon_scissor
            GiftChallengeNumber.STONE.number -> R.drawable.bg_gift_icon_stone
            GiftChallengeNumber.CLOTH.number -> R.drawable.bg_gift_icon_paper
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_NORMAL creates the footer holder.
        return if (viewType == TYPE_NORMAL) {
            val binding =
                ItemGiftChallengeRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RecordVH(binding)
        } else {
            val binding =
                ItemNoMoreDataLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MoreVH(binding)
        }
    }

    /**
     * 设置消息数据
     * @param refresh 是否来自刷新
     * @param hasMore 是否还有更多数据
     * @param data 消息列表
     */
    fun setData(refresh: Boolean, hasMore: Boolean, data: List<RoomGiftChallengeInfo>) {
        // Set before notifying so the rebound footer sees the new flag. With refresh the records
        // are replaced; otherwise data is appended after the existing ones.
        hasMoreData = hasMore
        if (refresh) {//来自刷新&下拉
            list.clear()
        }
        list.addAll(data)
        // A full redraw rebinds every row, including the footer, which can fire another load-more
        // call.
        notifyDataSetChanged()
    }

    /**
     * Both holders only keep their binding; all filling happens in onBindViewHolder.
     */
    inner class RecordVH(val binding: ItemGiftChallengeRecordBinding) : RecyclerView.ViewHolder(binding.root)
    inner class MoreVH(val binding: ItemNoMoreDataLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_MORE = 2 //没有更多item
    }
}
