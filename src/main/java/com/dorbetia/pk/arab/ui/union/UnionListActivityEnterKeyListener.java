package com.dorbetia.pk.arab.ui.union;

import android.view.KeyEvent;
import android.widget.TextView;

/* compiled from: lambda */
public final /* synthetic */ class UnionListActivityEnterKeyListener implements TextView.OnEditorActionListener {
    public static final /* synthetic */ UnionListActivityEnterKeyListener INSTANCE = new UnionListActivityEnterKeyListener();

    public /* synthetic */ UnionListActivityEnterKeyListener() {
    }

    /**
     * Consumes only Enter key events. When an IME action arrives with a null event, it returns
     * false and the default handling runs.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
