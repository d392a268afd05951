/*
 * Plays a two-stage result animation for gift challenge messages inside a bound item layout.
 * Messages enter through appendResult into a queue. startAnimIfPossible takes the newest message
 * and shows the holder view with both players' avatars, names and finger gifs. After one timer it
 * swaps to the result view, and after a second timer it calls release and tries the next message.
 * The isRunning flag and the two timer handles keep one animation on screen at a time, and
 * closeAnim or release cancel it.
 */
package com.dorbetia.sawa.giftchallenge.view

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.ItemGiftChallengeResultBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible
import com.dorbetia.sawa.util.TimerUtils
import com.blankj.utilcode.util.ThreadUtils
import java.util.LinkedList
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class GiftChallengeResultContainer(val binding: ItemGiftChallengeResultBinding) {

    /**
     * Handle of the second-stage timer. It is assigned inside the first timer's callback, so it
     * stays null until that timer fires.
     */
    var resultDisposable: TimerUtils.TimerDisposable? = null
    var viewHolderDisposable: TimerUtils.TimerDisposable? = null
    /**
     * Pending messages. startAnimIfPossible keeps only the newest one and clears the rest, so
     * several results that arrive during one animation collapse into the last.
     */
    var list = LinkedList<GiftChallengeVisible>()
    /**
     * Stays true from the start of an animation until release, which stops a second animation from
     * starting over it.
     */
    var isRunning = false

    fun appendResult(visible: GiftChallengeVisible) {
        list.add(visible)
        startAnimIfPossible()
    }

    fun closeAnim() {
        list.clear()
        release()
    }

    /**
     * Maps a choice number to its scissors, stone or cloth gif and plays it once. Any other
     * number, or a decode that throws, leaves the view's current drawable unchanged.
     */
    fun playFingerGif(iv: GifImageView, type: Int) {
        val resid = when (type) {
            GiftChallengeNumber.SCISSORS.number -> {
                R.drawable.gift_challenge_scissors
            }
            GiftChallengeNumber.STONE.number -> {
                R.drawable.gift_challenge_stone
            }
            GiftChallengeNumber.CLOTH.number -> {
                R.drawable.gift_challenge_cloth
            }
            else -> {
                0
            }
        }
        if(resid != 0) {
            try {
                val gifDrawable = GifDrawable(BaseApp.sApp.resources, resid)
                gifDrawable.loopCount = 1
                iv.setImageDrawable(gifDrawable)
            } catch (e: Exception) {
            }
        }
    }

    fun release() {
        binding.viewHolderGiftChallengeResult.root.toGone()
        binding.viewGiftChallengeResult.toGone()
        viewHolderDisposable?.disposable()
        resultDisposable?.disposable()
        isRunning = false
    }

    fun startAnimIfPossible() {
        if (!isRunning && list.size > 0) {
            val giftChallengeVisible = list.last
            list.clear()

            if (isRunning) return
            isRunning = true
            binding.viewHolderGiftChallengeResult.root.toVisible()
            binding.viewGiftChallengeResult.toGone()
            // Takes components two to five of the message as vars so the branch below can swap
            // them.
            var (_, uid, pk_uid, number, pk_number) = giftChallengeVisible.giftChallengeMsg
            // Normalize so that uid is the current user and pk_number holds that user's choice
            if (uid == AccountManager.get().uid) {
                val i = number
                number = pk_number
                pk_number = i
            } else {
                val i = uid
                uid = pk_uid
                pk_uid = i
            }
            val myInfo = AudioRoomManager.get().users().getAudience(uid)
            val otherInfo = AudioRoomManager.get().users().getAudience(pk_uid)
            // A missing audience entry leaves that side's avatar and name as they were from the
            // previous run.
            if (myInfo != null) {
                binding.viewHolderGiftChallengeResult.ivMyAvatar.loadImageCircle(myInfo.icon)
                binding.viewHolderGiftChallengeResult.tvMyName.text = myInfo.nickName
            }
            if (otherInfo != null) {
                binding.viewHolderGiftChallengeResult.ivOtherAvatar.loadImageCircle(otherInfo.icon)
                binding.viewHolderGiftChallengeResult.tvOtherName.text = otherInfo.nickName
            }

            val myGif = binding.viewHolderGiftChallengeResult.myGif
            val otherGIf = binding.viewHolderGiftChallengeResult.otherGif

            // After the swap, uid and pk_number belong to the same player, which is why myGif gets
            // pk_number and otherGif gets number.
            playFingerGif(myGif, pk_number)
            playFingerGif(otherGIf, number)

            // When the first 3000 timer fires, the holder is hidden and the result view gets the
            // unswapped message, which resolves the sides itself.
            viewHolderDisposable = TimerUtils.timer(3000) {
                ThreadUtils.runOnUiThread(Runnable {
                    binding.viewHolderGiftChallengeResult.root.toGone()
                    binding.viewGiftChallengeResult.toVisible()
                    binding.viewGiftChallengeResult.updateView(giftChallengeVisible.giftChallengeMsg)
                })
                // Started only after the first timer fires. When it fires, release resets the
                // state and startAnimIfPossible shows any message queued meanwhile.
                resultDisposable = TimerUtils.timer(3000) {
                    ThreadUtils.runOnUiThread(Runnable {
                        release()
                        startAnimIfPossible()
                    })
                }
            }
        }
    }

}
