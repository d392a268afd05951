/*
 * Stops the holder's SVGA animation; nothing happens when the holder has no SVGA view.
 */
package com.dorbetia.sawa.live.seat.ui

class SeatViewHolderStopSvgaRunnable(private val holder: SeatViewHolder) : Runnable {
    override fun run() {
        holder.mSvgaView?.stopAnimation(true)
    }
}
