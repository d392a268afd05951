package com.dorbetia.pk.arab.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder and swipe-to-dismiss for a list whose adapter is an ItemTouchHelperAdapter.
 * Only holders that are ItemTouchHelperViewHolder can be dragged or swiped, or be dropped on, so
 * headers and footers stay in place.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter mAdapter;
    private final int mDragFlags;
    private final int mSwipeFlags;

    /**
     * @param dragFlags  ItemTouchHelper direction flags for dragging; a negative value means up and
     *                   down
     * @param swipeFlags direction flags for swiping; 0 means no swipe
     */
    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter, int dragFlags, int swipeFlags) {
        mAdapter = adapter;
        mDragFlags = dragFlags < 0 ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : dragFlags;
        mSwipeFlags = swipeFlags;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mSwipeFlags != 0;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof ItemTouchHelperViewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(mDragFlags, mSwipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType() || !(target instanceof ItemTouchHelperViewHolder)) {
            return false;
        }
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
