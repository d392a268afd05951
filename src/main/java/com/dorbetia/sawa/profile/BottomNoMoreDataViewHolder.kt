/*
 * A plain RecyclerView view holder that only wraps the given item view.
 */
package com.dorbetia.sawa.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomNoMoreDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
