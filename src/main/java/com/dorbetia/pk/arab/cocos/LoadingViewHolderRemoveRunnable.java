/*
 * Removes the loading view holder's root view through the fragment's removeView, so the loading
 * screen disappears when this runs.
 */
package com.dorbetia.pk.arab.cocos;

public final class LoadingViewHolderRemoveRunnable implements Runnable {
    public final CocosGameFragment.LoadingViewHolder holder;

    public LoadingViewHolderRemoveRunnable(CocosGameFragment.LoadingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.fragment.removeView(holder.mRoot);
    }
}
