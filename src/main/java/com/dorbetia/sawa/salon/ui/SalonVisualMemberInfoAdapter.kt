/*
 * Binds salon member rows showing avatar, nickname, display id and formatted coin count, plus a
 * warning icon when the member has risk notices. setData stores the list and redraws everything.
 * Tapping the warning hands that member's notices to onShowMemberRisk for the screen to display.
 */
package com.dorbetia.sawa.salon.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.salon.model.SalonMemberReceive
import com.dorbetia.sawa.salon.model.SalonRiskNotice

class SalonVisualMemberInfoAdapter : RecyclerView.Adapter<MemberReceiveVH>() {
    /**
     * Null means no data yet and is shown as zero rows.
     */
    private var members: List<SalonMemberReceive>? = null
    /**
     * When unset, taps on the warning icon do nothing.
     */
    var onShowMemberRisk: ((List<SalonRiskNotice>) -> Unit)? = null
    override fun getItemCount(): Int {
        return members?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(members: List<SalonMemberReceive>?) {
        // Keeps the caller's list object itself, not a copy.
        this.members = members
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MemberReceiveVH, position: Int) {
        members?.let {
            val member = it[position]
            holder.avatar?.loadImageCircle(member.user.icon, R.drawable.bg_circle_f2f2f2)
            // The badge appears only on the first row, and only when that member has more than
            // zero coins.
            holder.mvp?.visibleOrGone(position == 0 && member.coins > 0)
            holder.name?.text = member.user.nickname
            holder.id?.text = member.user.displayUID.toString()
            holder.value?.text = Utils.getFormatNumberDown2(member.coins, false)
            holder.warning?.visibleOrGone(
               !member.notices.isNullOrEmpty()
            )
            (holder.value?.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                if (!member.notices.isNullOrEmpty()) {
                    36.getDp()
                }else {
                    16.getDp()
                }
            // Rebound on each bind so a recycled row reports the notices of the member it now
            // shows.
            holder.warning?.setAntiShakeListener {
                member.notices?.let { notices ->
                    onShowMemberRisk?.invoke(notices)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberReceiveVH {
        // Inflated without a parent, so the root's XML layout params are dropped; the next line
        // sets full width and a 64dp height instead.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_salon_member_balance, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 64.dp2px())
        return MemberReceiveVH(
            view
        )
    }
}
