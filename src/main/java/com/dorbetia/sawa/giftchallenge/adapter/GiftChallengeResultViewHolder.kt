/*
 * Fills a gift-challenge result row. It looks up the two players in the current audio room,
 * decides win, loss or draw from their two numbers, and shows the gift count, icon and a
 * description. initView must run before setup, because the four views are lateinit and reading one
 * earlier throws. By result, the user passed to configBaseUI and the name in the description
 * switch between the two players.
 */
package com.dorbetia.sawa.giftchallenge.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.holder.BaseViewHolder
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible
import com.dorbetia.sawa.giftchallenge.utils.GiftNumberGameUtils
import com.blankj.utilcode.util.StringUtils

class GiftChallengeResultViewHolder(
    val activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<GiftChallengeVisible>(activity, itemView) {
    private lateinit var tvGiftCount: TextView
    private lateinit var tvDesc: TextView
    private lateinit var ivGift: ImageView
    private lateinit var llGift: LinearLayout
    override fun initView(itemView: View) {
        super.initView(itemView)
        tvGiftCount = itemView.findViewById(R.id.tv_gift_count)
        tvDesc = itemView.findViewById(R.id.tv_desc)
        ivGift = itemView.findViewById(R.id.iv_gift)
        llGift = itemView.findViewById(R.id.ll_gift)
    }

    @SuppressLint("SetTextI18n")
    override fun setup(visible: GiftChallengeVisible) {
        val giftChallengeMsg = visible.giftChallengeMsg
        val uidInfo = AudioRoomManager.get().users().getAudience(giftChallengeMsg.uid)//发起方
        val peerUidInfo = AudioRoomManager.get().users().getAudience(giftChallengeMsg.pk_uid)//挑战方
        tvGiftCount.text = "${giftChallengeMsg.gift_count}x"
        // A null gift icon is passed on as an empty string.
        ivGift.loadImage(giftChallengeMsg.gift_icon ?: "")

        // The pk_uid user's nickname fills the text in the win branch.
        val uidNickName = peerUidInfo?.nickName ?: ""
        // The uid user's number is passed first and the pk_uid user's number second.
        val result = GiftNumberGameUtils.getResult(giftChallengeMsg.number, giftChallengeMsg.pk_number)
        // Win takes the header from the uid user. If the pk_uid user is missing from the room, the
        // description keeps whatever it last showed.
        if (result == GiftNumberGameUtils.RESULT_WIN) {
            uidInfo?.let {
                configBaseUI(it)
            }
            llGift.visibility = View.VISIBLE
            peerUidInfo?.let {
                tvDesc.text = String.format(StringUtils.getString(R.string.gift_challenge_i_win_desc), uidNickName)
            }
        } else if (result == GiftNumberGameUtils.RESULT_LOST) {
            // Loss swaps the header to the pk_uid user; the description is set only when the uid
            // user is found.
            peerUidInfo?.let {
                configBaseUI(it)
            }
            llGift.visibility = View.VISIBLE
            uidInfo?.let {
                // Lost uses the same win string, filled with the uid user's name.
                tvDesc.text = String.format(StringUtils.getString(R.string.gift_challenge_i_win_desc), it.nickName ?: "")
            }
        } else if (result == GiftNumberGameUtils.RESULT_DRAW) {
            // A draw hides the gift row, takes the header from the pk_uid user and uses the draw
            // string.
            llGift.visibility = View.GONE
            peerUidInfo?.let {
                configBaseUI(it)
            }
            uidInfo?.let {
                tvDesc.text = String.format(StringUtils.getString(R.string.gift_challenge_draw_desc), it.nickName ?: "")
            }
        }
    }
}
