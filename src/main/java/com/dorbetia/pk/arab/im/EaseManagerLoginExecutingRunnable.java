/*
 * Runnable that reports error code 1 to the stored callback, with a message saying a login is
 * already running and must not be repeated.
 */
package com.dorbetia.pk.arab.im;

import com.hyphenate.EMCallBack;

public final class EaseManagerLoginExecutingRunnable implements Runnable {
    public final EMCallBack callback;

    public EaseManagerLoginExecutingRunnable(EMCallBack eMCallBack) {
        this.callback = eMCallBack;
    }

    @Override
    public final void run() {
        this.callback.onError(1, "login executing,do not repeat!");
    }
}
