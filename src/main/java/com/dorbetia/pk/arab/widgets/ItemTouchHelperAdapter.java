/*
 * Adapter callbacks for moving an item from one position to another and for dismissing the item at
 * a position.
 */
package com.dorbetia.pk.arab.widgets;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
