/*
 * Binds an in-room follow prompt: the sender's base UI, a content line, and a follow button whose
 * icon, label and opacity show whether the account is already followed. The bound item is stored
 * in visible. Taps on the button go to a RoomFollowViewHolderClickListener built with this holder,
 * which can read that field.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.toAudienceInfo
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFollowVisible
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.visibleIfTrueAndGoneIfFalse
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.extension.createSingleColorRectangle

/**
 * 房间内关注
 */
class RoomFollowViewHolder(
    activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<RoomFollowVisible>(activity, itemView) {
    /**
     * Public and replaced on every setup, so it holds the latest item passed to setup.
     */
    var visible: RoomFollowVisible? = null
    private var tvContent: TextView? = null
    private var ivFollow: ImageView? = null
    private var tvFollow: TextView? = null
    private var btnFollow: View? = null
    override fun initView(itemView: View?) {
        super.initView(itemView)
        tvContent = itemView?.findViewById(R.id.tv_content)
        tvContent?.typeface = FontManager.tajawal
        ivFollow = itemView?.findViewById(R.id.iv_follow)
        tvFollow = itemView?.findViewById(R.id.tv_follow)
        tvFollow?.typeface = FontManager.tajawal
        // The button gets a white GradientDrawable built by createSingleColorRectangle with 100dp.
        // This is set once here, not on every bind.
        btnFollow = itemView?.findViewById<View>(R.id.btn_follow)?.apply {
            background = GradientDrawable().createSingleColorRectangle(100.dpf, Color.WHITE)
        }
        btnFollow?.setOnClickListener(RoomFollowViewHolderClickListener(this))
        itemView?.findViewById<View?>(R.id.btn_content)?.run { setBackgroundResource(R.drawable.audio_room_btn_follow_content) }
    }
    override fun setup(item: RoomFollowVisible?) {
        item ?: return
        visible = item
        configBaseUI(item.data.account.toAudienceInfo())
        // Set to GONE when the item asks for no button, so the button takes no space.
        btnFollow?.visibility = item.data.showFollowButton.visibleIfTrueAndGoneIfFalse
        // A followed state dims the button to 60%, but the click listener stays attached.
        btnFollow?.alpha = if (item.data.followed) 0.6f else 1f
        tvContent?.text = item.data.content
        tvFollow?.setText(if (item.data.followed) R.string.common_followed else R.string.common_follow_status)
        ivFollow?.setImageResource(if (item.data.followed) R.drawable.icon_followed else R.drawable.icon_follow_girls)
    }
}
