/*
 * Holds a list row's number and info text views, found once by id and nullable when absent from
 * the layout.
 */
package com.dorbetia.sawa.salon.ui.dialog

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorbetia.pk.arab.R

class RiskInfoVH(
    itemView: View
): RecyclerView.ViewHolder(itemView) {
    val num: TextView? = itemView.findViewById(R.id.tv_num)
    val info: TextView? = itemView.findViewById(R.id.tv_info)
}
