/*
 * Wraps an earnings bill row: a ConstraintLayout root with amount, date, divider and title texts
 * plus an icon image. bind resolves the five children in that order, each with findViewById on the
 * root. It either builds the binding from all of them or throws a NullPointerException naming the
 * first id it could not find. The inflate overloads create the layout and route through bind, so
 * both paths share the same checks.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemEarningBillBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CTextView amount;

    @NonNull
    public final CTextView date;

    @NonNull
    public final CTextView divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CTextView title;

    public ItemEarningBillBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView amount,
            @NonNull CTextView date, @NonNull CTextView divider, @NonNull ImageView icon,
            @NonNull CTextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.date = date;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEarningBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here. When attachToParent is true the view is
        // added just below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_earning_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningBillBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the id that failed.
        missingId: {
            id = R.id.amount;
            CTextView amount = (CTextView) rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.date;
            CTextView date = (CTextView) rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.divider;
            // divider is read as a CTextView, so the view under that id must be one or the cast
            // throws.
            CTextView divider = (CTextView) rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            CTextView title = (CTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemEarningBillBinding((ConstraintLayout) rootView, amount, date, divider,
                    icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
