/*
 * Sets both loading progress labels, mMineProgress and mUserProgress, to "100%", replacing
 * whatever value their tick tasks last showed.
 */
package com.dorbetia.pk.arab.cocos;

public final class LoadingViewHolderFinishRunnable implements Runnable {
    public final CocosGameFragment.LoadingViewHolder holder;

    public LoadingViewHolderFinishRunnable(CocosGameFragment.LoadingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.mMineProgress.setText("100%");
        holder.mUserProgress.setText("100%");
    }
}
