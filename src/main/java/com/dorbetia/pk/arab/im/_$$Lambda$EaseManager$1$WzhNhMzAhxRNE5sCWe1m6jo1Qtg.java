package com.dorbetia.pk.arab.im;

import com.dorbetia.sawa.im.core.ThreadTaskHelper;

/**
 * Runs the conversation load in two hops: the map is read on the IO thread, then listeners are
 * notified on the IM thread.
 */
public final class _$$Lambda$EaseManager$1$WzhNhMzAhxRNE5sCWe1m6jo1Qtg implements Runnable {
    public final EaseManager$1 owner;

    public _$$Lambda$EaseManager$1$WzhNhMzAhxRNE5sCWe1m6jo1Qtg(EaseManager$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EaseManager manager = this.owner.this$0;
        // load the conversations off the main thread
        ThreadTaskHelper.INSTANCE.runInIO(new _$$Lambda$EaseManager$lRgINHVL997tpQ8ls73JHhZe1Hg(manager));
    }
}
