/*
 * Renders the final outcome card of a gift challenge for the current user. updateView works out
 * which side of the message is the current user and looks up both players in the audio room. It
 * then asks GiftNumberGameUtils for the result of the two choices. Finally it toggles the win,
 * lost or draw layouts, header background, avatar border and text to match.
 */
package com.dorbetia.sawa.giftchallenge.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewGiftChallengeResultBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeMsg
import com.dorbetia.sawa.giftchallenge.utils.GiftNumberGameUtils

class GiftChallengeResultView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        style: Int = 0,
) : FrameLayout(context, attributeSet, style) {
    /**
     * Inflated with attachToRoot false and then added in init. Reading it in init forces inflation
     * while the view is constructed.
     */
    val binding by lazy {
        ViewGiftChallengeResultBinding.inflate(LayoutInflater.from(context), this, false)
    }
    init {
        addView(binding.root)
    }

    fun updateView(giftChallengeMsg: GiftChallengeMsg) {
        visibility = View.VISIBLE
        val myUid = AccountManager.get().uid
        var otherUid: Int
        var myPunish: Int
        var otherPunish: Int
        // When the current user is not uid, the pk side is taken as the current user's, so a
        // third-party viewer sees the message from pk_uid's side.
        if (myUid == giftChallengeMsg.uid) {
            otherUid = giftChallengeMsg.pk_uid
            myPunish = giftChallengeMsg.number
            otherPunish = giftChallengeMsg.pk_number
        } else {
            otherUid = giftChallengeMsg.uid
            myPunish = giftChallengeMsg.pk_number
            otherPunish = giftChallengeMsg.number
        }

        val myInfo = AudioRoomManager.get().users().getAudience(myUid)
        val otherInfo = AudioRoomManager.get().users().getAudience(otherUid)

        // The current user's choice goes first. Only RESULT_LOST and RESULT_WIN are matched, and
        // every other value falls through to the draw layout.
        val result = GiftNumberGameUtils.getResult(myPunish, otherPunish)
        when (result) {
            GiftNumberGameUtils.RESULT_LOST -> {
                binding.flWin.visibility = View.GONE
                binding.ivHead.setBackgroundResource(R.drawable.bg_gift_challenge_lost)
                binding.ivWinBg.visibility = View.GONE
                binding.ivWinCrown.visibility = View.GONE
                binding.ivMyAvatar.visibility = View.VISIBLE
                binding.flDraw.visibility = View.GONE

                // A loss uses a white border, while a win uses gold.
                binding.ivMyAvatar.borderColor = Color.parseColor("#ffffff")
                // With no audience entry, the loader gets an empty string instead of null.
                binding.ivMyAvatar.loadImageCircle(myInfo?.icon ?: "")

                binding.tvDesc.setText(R.string.gift_challenge_lost)
            }
            GiftNumberGameUtils.RESULT_WIN -> {
                binding.flWin.visibility = View.VISIBLE
                binding.ivGift.loadImage(giftChallengeMsg.gift_icon ?: "")
                // Shown as the count followed by x, so a gift_count of 3 reads 3x.
                binding.tvGiftCount.text = "${giftChallengeMsg.gift_count}x"

                binding.ivHead.setBackgroundResource(R.drawable.bg_gift_challenge_win)
                binding.ivWinBg.visibility = View.VISIBLE
                binding.ivWinCrown.visibility = View.VISIBLE
                binding.ivMyAvatar.visibility = View.VISIBLE
                binding.flDraw.visibility = View.GONE

                binding.ivMyAvatar.borderColor = Color.parseColor("#ffcb34")
                binding.ivMyAvatar.loadImageCircle(myInfo?.icon ?: "")

                binding.tvDesc.setText(R.string.gift_challenge_win)
            }
            else -> {
                binding.flWin.visibility = View.GONE
                binding.ivHead.setBackgroundResource(R.drawable.bg_gift_challenge_draw)
                binding.ivWinBg.visibility = View.GONE
                binding.ivWinCrown.visibility = View.GONE
                // A draw hides the single avatar and shows both players side by side in flDraw.
                binding.ivMyAvatar.visibility = View.GONE
                binding.flDraw.visibility = View.VISIBLE

                binding.ivDrawMyAvatar.loadImageCircle(myInfo?.icon ?: "")
                binding.ivDrawOtherAvatar.loadImageCircle(otherInfo?.icon ?: "")

                binding.tvDesc.setText(R.string.gift_challenge_draw)
            }
        }
    }
}
