/*
 * Holds the SVGA item binding and ties its animation to attachment: it starts when the holder is
 * attached and stops when it is detached, so rows that are not attached do not keep animating.
 */
package com.dorbetia.sawa.live.im.adapter

import com.dorbetia.pk.arab.databinding.ItemImChatSvgaBinding

class LiveIMSVGAMessageViewHolder(
    val viewBinding: ItemImChatSvgaBinding,
) : BaseIMContentHolder(viewBinding.root) {
    override fun onAttached() {
        super.onAttached()
        viewBinding.svga.startAnimation()
    }

    override fun onDetached() {
        super.onDetached()
        viewBinding.svga.stopAnimation()
    }
}
