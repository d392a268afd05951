/*
 * Wraps the title_pick_country_code layout, whose root is itself a CTextView, with no child views
 * bound. inflate creates that view, adds it to parent only when asked, and hands it to bind, which
 * only checks for null and casts.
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

public final class TitlePickCountryCodeBinding implements ViewBinding {
    @NonNull
    public final CTextView rootView;

    public TitlePickCountryCodeBinding(@NonNull CTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlePickCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePickCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_pick_country_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePickCountryCodeBinding bind(@NonNull View rootView) {
        // Rejects null explicitly because there is no child lookup here that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a CTextView.
        return new TitlePickCountryCodeBinding((CTextView) rootView);
    }
}
