package com.dorbetia.sawa.salon.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * <pre>
 *     description: 空空如也
 * </pre>
 */
class MemberEmptyVH(itemView: View) : RecyclerView.ViewHolder(itemView)
