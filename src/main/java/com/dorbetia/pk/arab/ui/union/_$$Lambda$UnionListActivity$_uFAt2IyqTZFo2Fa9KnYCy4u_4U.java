package com.dorbetia.pk.arab.ui.union;

import android.view.KeyEvent;
import android.widget.TextView;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$UnionListActivity$_uFAt2IyqTZFo2Fa9KnYCy4u_4U implements TextView.OnEditorActionListener {
    public static final /* synthetic */ _$$Lambda$UnionListActivity$_uFAt2IyqTZFo2Fa9KnYCy4u_4U INSTANCE = new _$$Lambda$UnionListActivity$_uFAt2IyqTZFo2Fa9KnYCy4u_4U();

    public /* synthetic */ _$$Lambda$UnionListActivity$_uFAt2IyqTZFo2Fa9KnYCy4u_4U() {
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
