package com.dorbetia.sawa.base.zpbaseui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of [RCommonAdapter] and [MultiCommonAdapter]; items bind through [itemView].
 */
open class RCommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
