/*
 * Runs one tick of the user progress counter. It raises the holder's percentage by one and shows
 * it while it is at most 99.
 */
package com.dorbetia.pk.arab.cocos;

public final class UserProgressTickRunnable implements Runnable {
    public final CocosGameFragment.LoadingViewHolder.UserProgressTickTask task;

    public UserProgressTickRunnable(CocosGameFragment.LoadingViewHolder.UserProgressTickTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.holder.mUserProgressPercent += 1;
        if (task.holder.mUserProgressPercent <= 99) {
            String text = task.holder.mUserProgressPercent + "%";
            task.holder.mUserProgress.setText(text);
        }
        // Once the count reaches 99 the tick task is cancelled, which leaves "100%" to the finish
        // step.
        if (task.holder.mUserProgressPercent >= 99) {
            task.cancel();
        }
    }
}
