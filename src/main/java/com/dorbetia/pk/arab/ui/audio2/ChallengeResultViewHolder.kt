/*
 * Queues finger-game challenge results and shows them one at a time in a single view. appendResult
 * enqueues a result and starts it only if none is running. popTask fills in both players' avatars,
 * names and sex flags, and plays a one-shot gif of each player's pick. After 3000 ms on the
 * main-thread handler, run clears the current result and shows the next one, or hides the view
 * with release when the queue is empty. show must be called separately to make the view visible.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.Handler
import android.os.Looper
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.databinding.ViewHolderChallengeResultBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.bumptech.glide.Glide
import java.util.LinkedList
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class ChallengeResultViewHolder(val binding: ViewHolderChallengeResultBinding) : Runnable {

    /**
     * Non-null while a result is on screen; popTask returns early in that case, so a new result
     * waits in mReadyTasks.
     */
    var mRunningTask: ChallengeVisible? = null
    val mReadyTasks = LinkedList<ChallengeVisible>()
    val mHandler = Handler(Looper.getMainLooper())

    fun appendResult(visible: ChallengeVisible) {
        mReadyTasks.add(visible)
        popTask()
    }

    /**
     * An unknown type maps to 0 and leaves the image view unchanged, and so does a gif that fails
     * to load; loopCount 1 plays the animation once.
     */
    fun playFingerGif(imageView: GifImageView, type: Int){
        val drawableId = when (type) {
            FingerGameWindow.FingerType.SCISSOR.type -> R.drawable.ic_scissor_gif
            FingerGameWindow.FingerType.STONE.type -> R.drawable.ic_stone_gif
            FingerGameWindow.FingerType.CLOTH.type -> R.drawable.ic_cloth_gif
            else -> 0
        }
        if(drawableId != 0){
            try {
                val gifDrawable = GifDrawable(BaseApp.sApp.resources, drawableId)
                gifDrawable.loopCount = 1
                imageView.setImageDrawable(gifDrawable)
            } catch (ex: Exception) {
            }
        }
    }

    fun popTask() {
        if (mRunningTask != null) {
            return
        }
        // LinkedList.pop throws on an empty queue, so this is only reached right after
        // appendResult adds an item, or from run after checking that size is above 0.
        mRunningTask = mReadyTasks.pop()
        mRunningTask?.apply {
            val data = challengeMsg
            // If a player is not found among the room's audience, that side's avatar, name and sex
            // flag keep whatever the previous result set.
            val senderInfo = AudioRoomManager.get().users().getAudience(data.uid)
            val receiveInfo = AudioRoomManager.get().users().getAudience(data.pkUid)

            senderInfo?.let {
                Glide.with(binding.sender).load(senderInfo.icon).into(binding.sender)
                binding.senderName.text = senderInfo.nickName
                // The sex view is selected only when sex equals 1.
                binding.senderSex.isSelected = it.sex == 1
            }

            receiveInfo?.let {
                Glide.with(binding.receive).load(receiveInfo.icon).into(binding.receive)
                binding.receiveName.text = receiveInfo.nickName
                binding.receiveSex.isSelected = it.sex == 1
            }

            playFingerGif(binding.senderGif, data.number)
            playFingerGif(binding.receiveGif, data.pkNumber)
            // The holder itself is the Runnable, so run fires 3000 ms after each result starts.
            mHandler.postDelayed(this@ChallengeResultViewHolder, 3000)
        }
    }

    fun release() {
        binding.root.toGone()
        // Cancels the pending run callback along with anything else posted to this handler.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun run() {
        mRunningTask = null
        if (mReadyTasks.size > 0) {
            popTask()
        } else {
            release()
        }
    }

    fun show() {
        binding.root.toVisible()
    }
}
