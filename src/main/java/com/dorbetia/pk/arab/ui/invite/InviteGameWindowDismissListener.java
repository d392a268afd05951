/*
 * Fans a PopupWindow dismiss out to every listener held in the window's mOnDismissListeners,
 * calling them in the list's iteration order; an empty list skips iteration entirely.
 */
package com.dorbetia.pk.arab.ui.invite;

import android.widget.PopupWindow;

import java.util.Iterator;

public final class InviteGameWindowDismissListener implements PopupWindow.OnDismissListener {
    public final InviteGameWindow window;

    @Override
    public final void onDismiss() {
        InviteGameWindow window = this.window;
        if (window.mOnDismissListeners.size() > 0) {
            Iterator iterator = window.mOnDismissListeners.iterator();

            while(iterator.hasNext()) {
                PopupWindow.OnDismissListener listener = (PopupWindow.OnDismissListener)iterator.next();
                listener.onDismiss();
            }
        }

    }

    public InviteGameWindowDismissListener(InviteGameWindow window) {
        this.window = window;
    }
}
