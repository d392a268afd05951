package com.dorbetia.pk.arab.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Empty TextWatcher; subclasses override only the events they need.
 */
public class TextWatchAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
