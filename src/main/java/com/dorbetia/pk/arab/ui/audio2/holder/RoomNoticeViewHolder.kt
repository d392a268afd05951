/*
 * Binds a room notice item: initView caches the text and icon views, and setup then fills them
 * from a RoomNoticeVisible. The icon is shown only when showOperationIcon is set. An empty notice
 * shows a stored placeholder string in a fixed dimmer color instead of white text.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.bean.RoomNoticeVisible
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.visibleOrGone

class RoomNoticeViewHolder(activity: FragmentActivity, itemView: View) :
    BaseViewHolder<RoomNoticeVisible>(activity, itemView) {
    var tvContent: TextView? = null
    var ivIcon: ImageView? = null

    /**
     * Holds the last item passed to setup; a null argument leaves it unchanged.
     */
    var visible: RoomNoticeVisible? = null

    override fun initView(itemView: View?) {
        super.initView(itemView)
        tvContent = itemView!!.findViewById(R.id.tv_content)
        ivIcon = itemView!!.findViewById<ImageView>(R.id.iv_icon)?.apply {
            setOnClickListener(RoomNoticeViewHolderClickListener(this@RoomNoticeViewHolder))
        }
    }

    override fun setup(visible: RoomNoticeVisible?) {
        visible?:return
        this.visible = visible

        ivIcon?.visibleOrGone(visible.showOperationIcon)
        tvContent?.text = if(visible.notice.isEmpty()) getString(R.string.u_room_notice_text) else visible.notice
        tvContent?.setTextColor(if(visible.notice.isEmpty()) "#4CFFFFFF".toColor() else Color.WHITE)
    }
}
