package com.dorbetia.pk.arab.widgets;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One abstract method, so a lambda can implement it.
 */
public interface OnStartDragListener {
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
