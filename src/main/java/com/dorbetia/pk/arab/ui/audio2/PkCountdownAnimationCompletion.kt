/*
 * After the PK countdown SVGA parses, adds a dimmed SVGAImageView over the room layout just above
 * viewAnimIndex, attaches PkCountdownCallback and plays it once; parse errors are ignored.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class PkCountdownAnimationCompletion(private val activity: AudioLiveActivity) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        if (activity.isSafe) {
            val animationView = SVGAImageView(activity)
            // ARGB colour: black at alpha 0x66, which is 102 out of 255, about 40% opacity, so the
            // room still shows through.
            animationView.setBackgroundColor(Color.parseColor("#66000000"))
            // Inserting one past viewAnimIndex stacks the overlay directly above that view; if
            // viewAnimIndex were not a child, indexOfChild returns -1 and the index becomes 0, the
            // bottom.
            val index = activity.contentBinding.root.indexOfChild(activity.contentBinding.viewAnimIndex) + 1
            // Width 0 with left and right tied to the parent means match-constraint, so it fills
            // the width; height copies the root's current measured height.
            val layoutParams = ConstraintLayout.LayoutParams(0, activity.contentBinding.root.height)
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = R.id.layout_room
            activity.contentBinding.root.addView(animationView, index, layoutParams)
            animationView.callback = PkCountdownCallback(activity, animationView)
            animationView.loops = 1
            animationView.videoItem = videoItem
            animationView.startAnimation()
        }
    }

    override fun onError() { /* no-op */ }
}
