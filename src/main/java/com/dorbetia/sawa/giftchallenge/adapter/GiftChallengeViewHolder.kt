/*
 * Renders one gift-challenge chat item and handles the tap on its action button. setup shows the
 * challenger's profile (when they are a room audience member), the gift count and the gift icon,
 * then asks dealAction which of five action codes applies and styles the button to match.
 * dealAction picks the code from the message status and whether the message's uid is the current
 * account. On a tap, onClickAction runs the same mapping again, so the click behaviour always
 * agrees with the button state set in setup.
 */
package com.dorbetia.sawa.giftchallenge.adapter

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.holder.BaseViewHolder
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeMsg
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible
import com.dorbetia.sawa.giftchallenge.dialog.AcceptGiftChallengeDialog
import com.dorbetia.sawa.giftchallenge.utils.GiftChallengeSaUtils
import com.dorbetia.sawa.giftchallenge.utils.GiftNumberGameUtils
import com.blankj.utilcode.util.StringUtils

class GiftChallengeViewHolder(
    val activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<GiftChallengeVisible>(activity, itemView) {

    lateinit var tvGiftCount: TextView
    lateinit var ivGift: ImageView
    lateinit var btAction: Button

    /**
     * Action codes passed from dealAction to its callback; setup and onClickAction compare against
     * these same values, so they must stay distinct.
     */
    val ACTION_NOTHING get() = 0
    val ACTION_CHALLENGE = 1
    val ACTION_NO_RESPONSE = 2
    val ACTION_FINISH = 3
    val ACTION_RESULT = 4

    override fun initView(itemView: View) {
        super.initView(itemView)
        tvGiftCount = itemView.findViewById(R.id.tv_gift_count)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        ivGift = itemView.findViewById(R.id.iv_gift)
        btAction = itemView.findViewById(R.id.bt_action)
    }


    /**
     * Calls block exactly once. Status 1 or 3 splits on whether uid is the logged-in account;
     * every other status, whoever sent it, gives ACTION_RESULT. Example: status 3 with uid equal
     * to the own uid gives ACTION_NO_RESPONSE, and with another uid gives ACTION_FINISH.
     */
    fun dealAction(
        giftChallengeMsg: GiftChallengeMsg,
        block: (action: Int) -> Unit
    ) {
        if (giftChallengeMsg.status == 1 && giftChallengeMsg.uid == AccountManager.get().uid) {//我向别人发起了挑战
            block(ACTION_NOTHING)
        } else if (giftChallengeMsg.status == 1 && giftChallengeMsg.uid != AccountManager.get().uid) {//别人向我发起了挑战
            block(ACTION_CHALLENGE)
        } else if (giftChallengeMsg.status == 3 && giftChallengeMsg.uid == AccountManager.get().uid) {
            block(ACTION_NO_RESPONSE)
        } else if (giftChallengeMsg.status == 3 && giftChallengeMsg.uid != AccountManager.get().uid) {
            block(ACTION_FINISH)
        } else {
            block(ACTION_RESULT)
        }
    }


    /**
     * Only ACTION_CHALLENGE and ACTION_RESULT do anything on a tap; the other codes leave the tap
     * with no effect.
     */
    fun onClickAction(giftChallengeMsg: GiftChallengeMsg) {
        val msg = giftChallengeMsg
        dealAction(msg) {
            if (it == ACTION_CHALLENGE) {
                AcceptGiftChallengeDialog.create(
                    msg.challenge_id, msg.coin, msg.gift_count, msg.gift_icon ?: "",
                    msg.gift_id, msg.uid
                ).show(activity.supportFragmentManager, "acceptGiftChallengeDialog")
            } else if (it == ACTION_RESULT) {
                // The tracking call is made before the audience lookup, so it is recorded even
                // when no toast is shown.
                GiftChallengeSaUtils.trackFgGResultCheck(msg.challenge_id, msg.uid, msg.pk_uid)

                val user = AudioRoomManager.get().users().getAudience(msg.uid)
                val pkUser = AudioRoomManager.get().users().getAudience(msg.pk_uid)
                // Both players must be found among the current room audience; if either one is
                // missing, the tap ends silently with no toast.
                if (user == null || pkUser == null) return@dealAction
                // The outcome comes from the message's own number and pk_number, not from the
                // server status.
                val result = GiftNumberGameUtils.getResult(msg.number, msg.pk_number)
                if (result == GiftNumberGameUtils.RESULT_WIN) {//win
                    Toasty.showShort(
                        String.format(
                            StringUtils.getString(R.string.gift_challenge_win_toast),
                            user.nickName, pkUser.nickName
                        )
                    )
                } else if (result == GiftNumberGameUtils.RESULT_LOST) {//lost
                    // A loss reuses the win text with the two names swapped, so the opponent is
                    // named as the winner.
                    Toasty.showShort(
                        String.format(
                            StringUtils.getString(R.string.gift_challenge_win_toast),
                            pkUser.nickName, user.nickName
                        )
                    )
                } else if (result == GiftNumberGameUtils.RESULT_DRAW) {//draw
                    // A result that is not win, lost or draw shows nothing.
                    Toasty.showShort(
                        String.format(
                            StringUtils.getString(R.string.gift_challenge_draw_toast),
                            pkUser.nickName, user.nickName
                        )
                    )
                }

            }
        }
    }

    override fun setup(visible: GiftChallengeVisible) {
        val msg = visible.giftChallengeMsg
        // If the sender is not in the room audience, configBaseUI is skipped and the item keeps
        // whatever base UI it already had.
        AudioRoomManager.get().users().getAudience(msg.uid)?.let { configBaseUI(it) }
        // For example, a gift_count of 5 shows as "5x".
        tvGiftCount.text = "${msg.gift_count}x"
        ivGift.loadImage(msg.gift_icon ?: "")

        dealAction(msg) {
            when (it) {
                ACTION_NOTHING -> {
                    btAction.visibility = View.GONE
                }
                ACTION_CHALLENGE -> {
                    btAction.visibility = View.VISIBLE
                    btAction.isEnabled = true
                    btAction.setText(R.string.gift_challenge_respond)
                    btAction.setTextColor(Color.parseColor("#ffffff"))
                }
                ACTION_NO_RESPONSE -> {
                    btAction.visibility = View.VISIBLE
                    btAction.isEnabled = false
                    btAction.setText(R.string.gift_challenge_no_response)
                    // The 0x33 alpha makes the text translucent white, marking the disabled button
                    // state.
                    btAction.setTextColor(Color.parseColor("#33ffffff"))
                }
                ACTION_FINISH -> {
                    btAction.visibility = View.VISIBLE
                    btAction.isEnabled = false
                    btAction.setText(R.string.gift_challenge_finish)
                    btAction.setTextColor(Color.parseColor("#33ffffff"))
                }
                ACTION_RESULT -> {
                    btAction.visibility = View.VISIBLE
                    btAction.isEnabled = true
                    btAction.setText(R.string.gift_challenge_check_result)
                    btAction.setTextColor(Color.parseColor("#ffffff"))
                }
            }
        }

        // The listener is replaced on every bind, so a recycled holder acts on the message it
        // shows now, not on an earlier one.
        btAction.setOnClickListener {
            onClickAction(msg)
        }
    }
}
