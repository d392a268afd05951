/*
 * Caches a member row's avatar, MVP badge, name, value, warning icon and id views for binding.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R

/**
 * <pre>
 *     description: 收贴成员
 * </pre>
 */
class MemberReceiveVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each view is nullable, so a layout lacking an id still builds the holder and callers must
     * null-check.
     */
    val avatar: ImageView? = itemView.findViewById(R.id.avatar)
    val mvp: ImageView? = itemView.findViewById(R.id.mvp)
    val name: TextView? = itemView.findViewById(R.id.name)
    val value: TextView? = itemView.findViewById(R.id.value)
    val warning: ImageView? = itemView.findViewById(R.id.warning)
    val id: TextView? = itemView.findViewById(R.id.id)
}
