/*
 * Plain view holder for image pages; binding is done by the adapter.
 */
package com.dorbetia.sawa.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ImageViewerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
