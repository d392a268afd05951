/*
 * View holder callbacks for when an item becomes selected and when that state is cleared.
 */
package com.dorbetia.pk.arab.widgets;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
