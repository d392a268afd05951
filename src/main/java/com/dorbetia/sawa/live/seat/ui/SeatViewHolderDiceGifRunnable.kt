/*
 * Ends a dice animation by recycling its GIF drawable, unless it is already recycled, and then
 * showing the static face for diceNum.
 */
package com.dorbetia.sawa.live.seat.ui

import com.dorbetia.pk.arab.utils.Utils
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class SeatViewHolderDiceGifRunnable(
    private val view: GifImageView,
    private val diceNum: Int,
    private val holder: SeatViewHolder
) : Runnable {
    override fun run() {
        val drawable = view.drawable
        if (drawable is GifDrawable) {
            if (!drawable.isRecycled) {
                drawable.recycle()
            }
        }
        view.setImageResource(Utils.getDiceIconByNum(diceNum))
        // Removes the dice view 3000 ms later. It is posted on the seat root, so the removal runs
        // there.
        holder.seatBinding.root.postDelayed(SeatViewHolderRemoveGifRunnable(holder, view),3000)
    }
}
