/*
 * Editor action listener, shared as a single INSTANCE, that consumes Enter key events from a text
 * field and lets other actions through.
 */
package com.dorbetia.pk.arab.ui.union;

import android.view.KeyEvent;
import android.widget.TextView;

public final class UnionListActivityEnterKeyListener implements TextView.OnEditorActionListener {
    public static final UnionListActivityEnterKeyListener INSTANCE = new UnionListActivityEnterKeyListener();

    public UnionListActivityEnterKeyListener() {
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Keyboard actions with a null KeyEvent return false and get default handling; only an
        // event with KEYCODE_ENTER is consumed.
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
