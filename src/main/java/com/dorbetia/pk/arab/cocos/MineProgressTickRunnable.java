/*
 * Runs one tick of the mine progress counter. It raises the holder's percentage by one and shows
 * it while it is at most 99.
 */
package com.dorbetia.pk.arab.cocos;

public final class MineProgressTickRunnable implements Runnable {
    public final CocosGameFragment.LoadingViewHolder.MineProgressTickTask task;

    public MineProgressTickRunnable(CocosGameFragment.LoadingViewHolder.MineProgressTickTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.holder.mMineProgressPercent += 1;
        if (task.holder.mMineProgressPercent <= 99) {
            String text = task.holder.mMineProgressPercent + "%";
            task.holder.mMineProgress.setText(text);
        }
        // Once the count reaches 99 the tick task is cancelled, which leaves "100%" to the finish
        // step.
        if (task.holder.mMineProgressPercent >= 99) {
            task.cancel();
        }
    }
}
