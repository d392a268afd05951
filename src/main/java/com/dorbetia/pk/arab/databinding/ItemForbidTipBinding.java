/*
 * Binds the item_forbid_tip layout, whose root is itself the single CTextView, so no child lookup
 * is needed and both fields hold the same view object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import java.util.Objects;

public final class ItemForbidTipBinding implements ViewBinding {
    @NonNull
    public final CTextView rootView;

    @NonNull
    public final CTextView tip;

    public ItemForbidTipBinding(@NonNull CTextView rootView, @NonNull CTextView tip) {
        this.rootView = rootView;
        this.tip = tip;
    }

    @Override
    @NonNull
    public CTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemForbidTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemForbidTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_forbid_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemForbidTipBinding bind(@NonNull View rootView) {
        // With no findViewById call here, nothing else would reject a null root, so this check
        // throws NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // tip and rootView are the same instance; the cast throws ClassCastException if the layout
        // root is not a CTextView.
        CTextView tip = (CTextView) rootView;

        return new ItemForbidTipBinding((CTextView) rootView, tip);
    }
}
