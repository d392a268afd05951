/*
 * Renders a room level-up message: the level number and icon, plus a description formatted from
 * experience, current level and next level, with each number colored. There are two templates. The
 * one named room_grade_up_max_msg is used when a distinct next level is given. Otherwise
 * room_grade_up_msg is used, and only exp and level are colored. Span positions are computed from
 * the raw template, not by searching the formatted text.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.growth.bean.RoomGrowthVisible

class RoomGrowthUpgradeViewHolder(
    val activity: FragmentActivity,
    itemView: View
) : BaseViewHolder<RoomGrowthVisible>(activity, itemView) {
    var tv_desc: TextView? = null
    var tv_level: TextView? = null
    var iv_level: ImageView? = null
    var fl_level: FrameLayout? = null
    override fun initView(itemView: View?) {
        super.initView(itemView)
        tv_desc = itemView?.findViewById(R.id.tv_desc)
        tv_level = itemView?.findViewById(R.id.tv_level)
        iv_level = itemView?.findViewById(R.id.iv_level)
        fl_level = itemView?.findViewById(R.id.fl_level)
        fl_level?.setOnClickListener(RoomGrowthUpgradeViewHolderClickListener(this))
    }
    override fun setup(item: RoomGrowthVisible?) {
        item ?: return
        // A missing growth payload returns early and leaves the previous row's contents in place.
        val roomGrowthMsg = item.roomGrowthMsg ?: return
        tv_level?.text = roomGrowthMsg.level.toString()
        // A null icon is passed to loadImage as an empty string.
        iv_level?.loadImage(roomGrowthMsg.icon ?: "")
        // The next level counts only if it differs from the current level and is not -1. For
        // example, level 5 with next_level 6 takes this branch, while next_level 5 or -1 takes the
        // else branch.
        if (roomGrowthMsg.next_level != roomGrowthMsg.level && roomGrowthMsg.next_level != -1) {
            val desc = getString(R.string.room_grade_up_max_msg)
            val sp = SpannableStringBuilder(
                java.lang.String.format(
                    desc,
                    roomGrowthMsg.exp,
                    roomGrowthMsg.level,
                    roomGrowthMsg.next_level
                )
            )
            val sb_exp = ForegroundColorSpan(
                Color.parseColor("#FFC333")
            )
            // The exp number starts where %1$d stands in the template, since nothing before it has
            // been replaced; for a template "A %1$d B %2$d", start is 2.
            val start = desc.split("%1\$d").toTypedArray()[0].length
            sp.setSpan(
                sb_exp,
                start,
                roomGrowthMsg.exp.toString().length + start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sb_level = ForegroundColorSpan(
                Color.parseColor("#FFC333")
            )
            // The text before %2$d still contains the 4-character %1$d, so 4 is removed and the
            // exp digit count is added. With the template above and exp 150, 9 - 4 + 3 gives 8,
            // which is where the level digit sits in "A 150 B 7". This relies on %1$d coming
            // before %2$d.
            val start1 =
                (desc.split("%2\$d").toTypedArray()[0].length - 4) + roomGrowthMsg.exp.toString().length
            sp.setSpan(
                sb_level,
                start1,
                start1 + roomGrowthMsg.level.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sb_level_next = ForegroundColorSpan(
                Color.parseColor("#FFC333")
            )
            // Same arithmetic with two earlier 4-character placeholders, which are replaced by the
            // exp digits and the level digits.
            val start2 =
                (desc.split("%3\$d").toTypedArray()[0].length - 4 - 4) + roomGrowthMsg.exp.toString().length + roomGrowthMsg.level.toString().length
            sp.setSpan(
                sb_level_next,
                start2,
                start2 + roomGrowthMsg.next_level.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_desc?.setText(sp)
        } else {
            val desc = getString(R.string.room_grade_up_msg)
            val sp = SpannableStringBuilder(
                java.lang.String.format(
                    desc,
                    roomGrowthMsg.exp,
                    roomGrowthMsg.level,
                    roomGrowthMsg.next_level
                )
            )
            val sb_exp = ForegroundColorSpan(
                Color.parseColor("#FFC333")
            )
            val start = desc.split("%1\$d").toTypedArray()[0].length
            sp.setSpan(
                sb_exp,
                start,
                roomGrowthMsg.exp.toString().length + start,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val sb_level = ForegroundColorSpan(
                Color.parseColor("#FFC333")
            )
            // The offset arithmetic matches the branch above; next_level is still passed to format
            // here but gets no color span.
            val start1 =
                (desc.split("%2\$d").toTypedArray()[0].length - 4) + roomGrowthMsg.exp.toString().length
            sp.setSpan(
                sb_level,
                start1,
                start1 + roomGrowthMsg.level.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_desc?.setText(sp)
        }
    }
}
