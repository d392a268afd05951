/*
 * Plain holder; GiftViewBinder looks up the child views on each bind.
 */
package com.dorbetia.sawa.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
