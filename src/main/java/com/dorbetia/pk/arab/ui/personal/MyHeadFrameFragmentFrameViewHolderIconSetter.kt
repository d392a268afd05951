/*
 * Receives a loaded SVGA animation entity and has Utils.setupHeadFrame show it in the view
 * holder's mIcon for the captured head frame.
 */
package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.bean.HeadFrame
import com.dorbetia.pk.arab.utils.Utils
import com.opensource.svgaplayer.SVGAVideoEntity

class MyHeadFrameFragmentFrameViewHolderIconSetter(
    private val holder: MyHeadFrameFragment.FrameViewHolder,
    private val frame: HeadFrame,
) : Action1<Any?> {
    override fun action(entity: Any?) {
        // entity must be an SVGAVideoEntity; frame.icon is passed along to setupHeadFrame.
        val videoItem = entity as SVGAVideoEntity
        Utils.setupHeadFrame(holder.mIcon, videoItem, frame.icon)
    }
}
