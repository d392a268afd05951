/*
 * Shows and hides the per-team PK result badges with a 400 ms fade-and-scale animation. Views are
 * matched to results by position, so view i shows the entry stored under key i. A badge is only
 * set up while it is not visible, so once shown it keeps its image until hidePkResult has hidden
 * it.
 */
package com.dorbetia.sawa.pk.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.pk.bean.RoomGameGroupResult

class PkResultHelper(private val resultViews: List<ImageView>) {
    fun onPkResultChanged(array: SparseArray<RoomGameGroupResult>) {
        // The index advances before the skip, so a missing key does not shift later views onto the
        // wrong result.
        var index = 0
        resultViews.forEach { view ->
            val pos = index++
            val item = array[pos] ?: return@forEach
            val status = item.status
            // Already-visible badges are left as they are, so repeated result pushes do not
            // restart the animation or swap the image.
            if (view.visibility != View.VISIBLE) {
                view.toVisible()
                view.alpha = 0f
                view.scaleX = 0f
                view.scaleY = 0f
                view.animate().alpha(1f)
                    .scaleY(1f)
                    .scaleX(1f)
                    .setDuration(400)
                // Status 1, 2 and 3 pick the win, draw and lost drawables; any other status still
                // fades the view in with whatever image it already had.
                when (status) {
                    1 -> {
                        view.setImageResource(R.drawable.ic_pk_result_win_3)
                    }
                    2 -> {
                        view.setImageResource(R.drawable.ic_pk_result_draw_3)
                    }
                    3 -> {
                        view.setImageResource(R.drawable.ic_pk_result_lost_3)
                    }
                }
            }
        }
    }

    fun hidePkResult() {
        resultViews.forEach { view ->
            if (view.visibility == View.VISIBLE) {
                // Only visible badges animate out; hidden ones stay gone.
                view.animate().alpha(0f)
                    .scaleY(0f)
                    .scaleX(0f)
                    .setDuration(400)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener is removed because ViewPropertyAnimator keeps it for
                            // later animations, and the next show animation would otherwise hide
                            // the view when it ends.
                            view.animate().setListener(null)
                            view.toGone()
                        }
                    })
            }
        }
    }
}
