/*
 * Turns each new game box draw event into an overlay on the live room screen. Events whose
 * deadline has passed are dropped. Otherwise a drawing layout is inflated and inserted into the
 * content root, its intro animation starts, and a GameBoxDrawClickListener waits for the tap. The
 * effect file is preloaded through Glide in the meantime.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.databinding.LayoutGameBoxDrawingBinding
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.dorbetia.sawa.timer.TimestampUtils
import com.bumptech.glide.Glide

class GameBoxDrawObserver(private val activity: AudioLiveActivity) : Observer<Event<GameBoxDrawInfo>> {
    override fun onChanged(t: Event<GameBoxDrawInfo>) {
        // Only content that getContentIfNotHandled still returns is used, so a redelivered event
        // draws nothing twice.
        t.getContentIfNotHandled()?.run {
            val timestampSeconds = TimestampUtils.getTimestampSeconds()
            // The deadline is in seconds. With now at 1000 and time at 990 the event is dropped,
            // while equal values still show. Because run is inline, the return exits onChanged.
            if (timestampSeconds > time) {
                L.i("AudioLive", "game box timeout ${timestampSeconds} ${time}")
                return
            }
            val binding = LayoutGameBoxDrawingBinding.inflate(LayoutInflater.from(activity))
            // 背景View
            val viewBackground = binding.root

            // Placing the overlay one slot after viewAnimIndex stacks it just above that view. If
            // viewAnimIndex is not a child, indexOfChild gives -1 and the overlay goes to index 0.
            val index = activity.contentBinding.root.indexOfChild(activity.contentBinding.viewAnimIndex) + 1
            // A width of 0 with left and right constraints to the parent fills the width. The
            // height copies the root's current height.
            activity.contentBinding.root.addView(viewBackground, index, ConstraintLayout.LayoutParams(0, activity.contentBinding.root.height).apply {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            })

            binding.layoutDraw.setOnClickListener(GameBoxDrawClickListener(binding, activity, this))
            // The intro animation is started straight away, while the effect download runs
            // separately.
            activity.lifecycleScope.launchWhenCreated { activity.showGameBoxDrawAnimation2(binding = binding) }
            // 设置Loop
            binding.animGameBoxDraw.setLoop(100)
            L.i("AudioLive", "load game box effect: $effect")
            // The effect file is downloaded first, and GameBoxDrawRequestListener receives the
            // result.
            Glide.with(activity).downloadOnly().load(effect).listener(
                GameBoxDrawRequestListener(this, activity, binding)
            ).preload()
        }
    }
}
