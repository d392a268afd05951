/*
 * Dispatches a batch of public-screen items, choosing a destination for each by its type.
 * Destinations include the message list, SVGA and entry effects, card effects, challenge result
 * panels, lucky-money effects and seat dice animations. A gift that carries a mystery box skips
 * the list and goes to the box container plus an SVGA effect, while any other gift is listed and
 * then played according to its type. A gift challenge is inserted, updated, or updated with an
 * added result row, depending on its status. Any type that is not matched is simply inserted into
 * the list.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.SettingManager
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible
import com.dorbetia.pk.arab.ui.audio2.bean.Visible
import com.dorbetia.sawa.gift.effect.UserJoinGiftEffect
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible

class VisibleListRunnable(
    private val activity: AudioLiveActivity,
    private val visibles: List<Visible>
) : Runnable {
    override fun run() {
        // Items are handled in list order in a single pass. Only a dice result with several users
        // is deferred.
        for (visible in visibles) {
            when (visible) {
                is GivePresentVisible -> {
                    val channelMsg = visible.presentMsg
                    val mysteryBoxInfo = channelMsg.mysteryBoxes

                    //礼盒：由MysteryBoxEffectViewContainer处理开盒动效
                    if (mysteryBoxInfo != null && mysteryBoxInfo.id > 0) {
                        // The interceptor returned by processMysteryBox is set on the message
                        // before appendSVGAEffect receives that same message.
                        channelMsg.setBigGiftEffectInterceptor(
                            activity.mysteryBoxEffectViewContainer
                                .processMysteryBox(channelMsg, visible))
                        activity.appendSVGAEffect(channelMsg)
                    } else {
                        activity.publicScreenViewContainer.insertMessage(visible)

                        // Types 1 and 2 go to the small-present player. Every other type,
                        // including 3 to 5, goes to appendSVGAEffect.
                        if (channelMsg.type == 1 || channelMsg.type == 2) {
                            //usually small gifts
                            activity.audioLiveSmallPresentLogic
                                .playSmallPresent(visible)
                        } else if (channelMsg.type == 3 || channelMsg.type == 4 || channelMsg.type == 5) {
                            activity.appendSVGAEffect(channelMsg)
                        } else {
                            activity.appendSVGAEffect(channelMsg)
                        }
                    }
                    // This card effect runs for boxed and ordinary gifts alike.
                    activity.cardEffectViewContainer
                        .insertCardEffect(visible)
                }
                is ChallengeVisible -> {
                    // add a challenge message
                    activity.publicScreenViewContainer.insertMessage(visible)
                    // The message is listed in every case. The result panel is filled and shown
                    // only for status 2, and only when the setting allows it.
                    if (SettingManager.isShowLiveRoomChallengeResultAnimation() &&
                        visible.challengeMsg.status == 2
                    ) {
                        activity.mChallengeResultViewHolder.appendResult(visible)
                        activity.mChallengeResultViewHolder.show()
                    }
                }
                is GiftChallengeVisible -> {
                    // update a gift challenge message
                    when {
                        // Status 1 adds a new row. Status 2 updates the existing row and also
                        // inserts a result row. Any other status only updates the existing row.
                        visible.giftChallengeMsg.status == 1 -> {
                            activity.publicScreenViewContainer.insertMessage(visible)
                        }
                        visible.giftChallengeMsg.status == 2 -> {
                            // 更新原来的挑战消息
                            activity.publicScreenViewContainer.updateGiftChallengeMessage(visible)

                            // 且新增一条PK结果消息
                            val resultVisible = GiftChallengeVisible(visible.giftChallengeMsg).apply {
                                    // setResultType is called on a new object built from the same
                                    // message, not on visible, which was just passed to the
                                    // update.
                                    setResultType()
                                }
                            activity.publicScreenViewContainer.insertMessage(resultVisible)
                        }
                        else -> {
                            activity.publicScreenViewContainer.updateGiftChallengeMessage(visible)
                        }
                    }
                    // The result container only receives status-2 results in which the current
                    // account is either uid or pk_uid.
                    if (SettingManager.isShowLiveRoomChallengeResultAnimation() && visible.giftChallengeMsg.status == 2) {
                        val uid = AccountManager.get().uid
                        if (visible.giftChallengeMsg.uid == uid || visible.giftChallengeMsg.pk_uid == uid) {
                            activity.mGiftChallengeResultContainer.appendResult(visible)
                        }
                    }
                }
                is LuckyVisible -> {
                    //lucky money, check if it is valid for rain or not
                    if (visible.isValidToRain) {
                        // isValidToRain chooses between the lucky-money effect and a plain list
                        // row. A valid item is not listed.
                        activity.luckyMoneyLogic.showLuckyMoneyEffect(visible)
                    } else {
                        activity.publicScreenViewContainer.insertMessage(visible)
                    }
                }
                // user join room
                is UserJoinVisible -> {
                    // A null or empty effect url skips both the entry effect and the card effect.
                    // The join message itself is listed in every case.
                    visible.effect()?.let { url ->
                        val length = url.length
                        //show enter effect
                        if (length > 0) {
                            activity.liveBigEffectViewContainer.add(UserJoinGiftEffect.from(url))
                            activity.cardEffectViewContainer
                                .insertCardEffect(visible)
                        }
                    }
                    activity.publicScreenViewContainer.insertMessage(visible)
                }
                is ResultDiceVisible -> {
                    //more than one user: play the dice animation on the seats first
                    if (visible.users.size > 1) {
                        // With two or more users, the seats play the dice animation first, and
                        // mHandler hands the result to ResultDiceDelayRunnable 5000 ms later. A
                        // single user's result is listed right away.
                        activity.mSeatViewController.onDiceGif(visible.users)
                        activity.mHandler.postDelayed(ResultDiceDelayRunnable(activity, visible), 5000)
                    } else {
                        activity.publicScreenViewContainer.insertMessage(visible)
                    }
                }
                else -> {
                    // This is the fallback for any other Visible subtype.
                    activity.publicScreenViewContainer.insertMessage(visible)
                }
            }
        }
    }
}
