/*
 * A text watcher whose onTextChanged does nothing; its other callbacks come from TextWatchAdapter.
 */
package com.dorbetia.pk.arab.ui.audio2;

import com.dorbetia.pk.arab.adapter.TextWatchAdapter;

public class UpdateRoomDialogTextWatcher extends TextWatchAdapter {

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
