/*
 * Wraps a MonthView as the item view of one month page.
 */
package com.dorbetia.sawa.salon.calendar

import androidx.recyclerview.widget.RecyclerView

class MonthVH(itemView: MonthView) : RecyclerView.ViewHolder(itemView)
