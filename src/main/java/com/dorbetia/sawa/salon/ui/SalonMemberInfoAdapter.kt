/*
 * Feeds a RecyclerView with a mixed list of section titles, current members, future members and
 * two kinds of empty rows, choosing each row's kind from its item's type code. setData swaps in
 * the whole list and redraws every row, so items are never diffed. The kick-out callback is read
 * only at click time, so it can be registered before or after data arrives. onCreateViewHolder
 * builds a holder for each type code, and onBindViewHolder fills it from the item at that
 * position. A null list is treated as empty.
 */
package com.dorbetia.sawa.salon.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.salon.calendar.CalendarHelper
import com.dorbetia.sawa.salon.model.MemberStatus
import com.dorbetia.sawa.salon.model.MultiTypeMemberInfo
import com.dorbetia.sawa.salon.model.SalonMemberInfo
import com.dorbetia.sawa.salon.model.SalonRiskProcessUtil

class SalonMemberInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setData is first called. Every read guards for null, so the list shows zero rows
     * instead of failing.
     */
    private var members: List<MultiTypeMemberInfo>? = null
    private var listener: ((SalonMemberInfo) -> Unit)? = null
    override fun getItemCount(): Int {
        return members?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type codes map to rows in onCreateViewHolder: 1 is a member, 2 an empty member row, 3 an
        // empty future-member row, and anything else, including the 0 fallback, a title.
        return members?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = members?.get(position) ?: return
        when (holder) {
            is MemberTitleVH -> {
                // The first title sits flush with the top of the list, and later titles get 10dp
                // above them to separate sections. This overwrites the 10dp top margin set in
                // onCreateViewHolder.
                holder.title?.let { title ->
                    (title.layoutParams as MarginLayoutParams).topMargin = if (position != 0) getDp(10) else 0
                    title.text = item.title
                }
            }
            is MemberInfoVH -> {
                item.member?.let { member ->
                    holder.avatar?.loadImageCircle(member.user.icon, R.drawable.base_icon_default_avatar)
                    holder.name?.text = member.user.nickname
                    holder.id?.text = member.user.displayUID.toString()
                    // Kick-out is enabled only when the member's status code equals RENEWAL's
                    // status; other members still see the button, but disabled.
                    holder.kickOut?.isEnabled =
                        member.status == MemberStatus.RENEWAL.status
                    holder.kickOut?.visibleOrInvisible(true)
                    // The callback receives the member's user, a SalonMemberInfo, not the list
                    // item. If no listener has been set, the click does nothing.
                    holder.kickOut?.setAntiShakeListener {
                        listener?.invoke(member.user)
                    }
                    // Tips stay null when notices is null, and getRiskTips is handed a newline
                    // argument. A non-null result is shown; otherwise the tips view is set to
                    // gone.
                    var tips: String? = null
                    member.notices?.let {
                        tips = SalonRiskProcessUtil.getRiskTips(it, "\n")
                    }
                    if (tips != null) {
                        holder.tips?.visibleOrGone(true)
                        holder.tips?.text = tips
                    } else {
                        holder.tips?.visibleOrGone(false)
                    }
                }
                // A future-member row reuses the member holder, so it refills the same avatar,
                // name and id views and hides kick-out through visibleOrInvisible.
                item.futureMember?.let { future ->
                    holder.avatar?.loadImageCircle(future.user.icon, R.drawable.base_icon_default_avatar)
                    holder.name?.text = future.user.nickname
                    holder.id?.text = future.user.displayUID.toString()
                    holder.kickOut?.visibleOrInvisible(false)

                    holder.tips?.setTextColor(Color.parseColor("#A6AEC0"))
                    holder.tips?.visibleOrGone(true)
                    // The join date comes from joinAt, formatted with the plaza_join_at string.
                    // Only the last row gets a 116dp bottom margin, against 17dp elsewhere: with 5
                    // items, only position 4 gets the larger gap.
                    holder.tips?.text = CalendarHelper.parseYearMonthDay(R.string.plaza_join_at, future.joinAt)
                    (holder.tips?.layoutParams as MarginLayoutParams).bottomMargin = if (position == members!!.size - 1) getDp(116) else getDp(17)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Inflating with a null parent drops the XML root's layout params, so each branch
                // assigns its own. Here that is full width, with the height wrapping the content.
                LayoutInflater.from(parent.context).inflate(R.layout.layout_salon_room_member_info_item, null)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }.let {
                        MemberInfoVH(it)
                    }
            }
            2 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.layout_salon_member_info_empty_item, null)
                    .apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }.let {
                        MemberEmptyVH(it)
                    }
            }
            3 -> {
                LayoutInflater.from(parent.context).inflate(R.layout.layout_salon_future_member_info_empty, null)
                    .apply {
                        // The empty future-member row has a fixed 99dp height with 39dp of margin
                        // below it.
                        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, getDp(99))
                            .apply {
                                bottomMargin = getDp(39)
                            }
                    }.let {
                        FutureMemberEmptyVH(it)
                    }
            }
            else -> {
                LayoutInflater.from(parent.context).inflate(R.layout.layout_salon_room_member_title_item, null)
                    .apply {
                        // Title rows are 30dp high. The 10dp top margin set here is replaced at
                        // bind time by position.
                        layoutParams = MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, getDp(30)).apply {
                            topMargin = getDp(10)
                            bottomMargin = getDp(10)
                        }
                    }.let {
                        MemberTitleVH(it)
                    }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(members: List<MultiTypeMemberInfo>) {
        // Keeps the caller's list reference and redraws every row. Later edits to that same list
        // show only after another notify.
        this.members = members
        notifyDataSetChanged()
    }

    fun setOnUserKickOutClickListener(listener: (SalonMemberInfo) -> Unit) {
        this.listener = listener
    }
}
