/*
 * Scales and fades the iv_icon image of each medal page so the focused page looks largest and
 * brightest. Until the dialog reports a scroll, each page's position tag is compared with the
 * dialog's initIndex. After that, styling follows each page's offset from the given center. The
 * transformer reads hasScroll and initIndex on every call, so the dialog must keep them current.
 */
package com.dorbetia.sawa.medal

import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import kotlin.math.abs

class MedalDialogPageTransformer(private val dialog: MedalDialog, private val center: Float): ViewPager.PageTransformer{

    override fun transformPage(view: View, position: Float) {
        val hasScroll = dialog.hasScroll
        // These defaults stay for pages a full offset or more from center: 0.8333 scale and half
        // opacity.
        var scale = 0.8333333f
        var alpha = 0.5f
        if(!hasScroll){
            // Before any scroll, only the initially selected page is shown at full size
            val index = view.getTag(R.id.tag_key_view_pager_item_position) as? Int
            if(index != null) {
                if(index != dialog.initIndex){
                    view.findViewById<ImageView>(R.id.iv_icon).scaleX = 0.8333333f
                    view.findViewById<ImageView>(R.id.iv_icon).scaleY = 0.8333333f
                    view.findViewById<ImageView>(R.id.iv_icon).alpha = 0.5f
                }else{
                    view.findViewById<ImageView>(R.id.iv_icon).scaleX = 1.0f
                    view.findViewById<ImageView>(R.id.iv_icon).scaleY = 1.0f
                    view.findViewById<ImageView>(R.id.iv_icon).alpha = 1.0f
                }
            }
        }
        else{
            view.apply {
                val offset = position - center
                if (offset > -1 && offset < 1) {
                    // Example: offset 0.5 gives scale 0.8333 + 0.5 × 2/12 ≈ 0.9167 and alpha 0.75,
                    // while offset 0 gives 1.0 for both.
                    scale = 0.8333333f + (1 - abs(offset)) * 2.0f / 12
                    alpha = 0.5f + (1 - abs(offset)) * 0.5f
                }
                if (scale > 1.0f) {
                    scale = 1f
                }
                if (alpha > 1f) {
                    alpha = 1f
                }
                view.findViewById<ImageView>(R.id.iv_icon).scaleX = scale
                view.findViewById<ImageView>(R.id.iv_icon).scaleY = scale
                view.findViewById<ImageView>(R.id.iv_icon).alpha = alpha
            }}
    }
}
