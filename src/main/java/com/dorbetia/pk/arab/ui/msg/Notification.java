/*
 * Base for in-activity notifications, holding the host activity; subclasses register their
 * observers in listen.
 */
package com.dorbetia.pk.arab.ui.msg;

import com.dorbetia.pk.arab.base.BaseActivity;

public abstract class Notification {

    public BaseActivity mActivity;

    public Notification(BaseActivity activity) {
        mActivity = activity;
    }

    public abstract void listen();
}
