package com.dorbetia.sawa.salon.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * <pre>
 *     description: 空VH(目前没有内容)
 * </pre>
 */
class FutureMemberEmptyVH(itemView: View) : RecyclerView.ViewHolder(itemView)
