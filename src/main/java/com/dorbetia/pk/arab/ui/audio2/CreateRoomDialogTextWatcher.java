/*
 * Text watcher built on the project's TextWatchAdapter that overrides only onTextChanged.
 */
package com.dorbetia.pk.arab.ui.audio2;

import com.dorbetia.pk.arab.adapter.TextWatchAdapter;

public class CreateRoomDialogTextWatcher extends TextWatchAdapter {
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        throw null;
    }
}
