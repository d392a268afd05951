/*
 * Caches the single title text view of a section header row for binding.
 */
package com.dorbetia.sawa.salon.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R

/**
 * <pre>
 *     description: 标题(上麦的成员/准备上麦)
 * </pre>
 */
class MemberTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<TextView>(R.id.title)
}
