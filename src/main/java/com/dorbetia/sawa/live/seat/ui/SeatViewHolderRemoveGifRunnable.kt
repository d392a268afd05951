/*
 * Detaches the dice image from the seat root once its display time ends.
 */
package com.dorbetia.sawa.live.seat.ui

import pl.droidsonroids.gif.GifImageView

class SeatViewHolderRemoveGifRunnable(
    private val holder: SeatViewHolder,
    private val view: GifImageView
) : Runnable {
    override fun run() {
        holder.seatBinding.root.removeView(view)
    }
}
