/*
 * Wraps a row whose FrameLayout root holds a circular icon and a selector frame, finding each
 * child once and keeping it in a final field. Both inflate overloads create the root and hand it
 * to bind, which can also take a root inflated elsewhere.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiceUserBetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final FrameLayout selector;

    public ItemDiceUserBetBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView icon,
            @NonNull FrameLayout selector) {
        this.rootView = rootView;
        this.icon = icon;
        this.selector = selector;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiceUserBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiceUserBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params. Attaching
        // happens just below, so a true attachToParent with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_dice_user_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiceUserBetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing view's id in it and the
        // message names that view.
        missingId: {
            id = R.id.icon;
            CircleImageView icon = (CircleImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.selector;
            FrameLayout selector = (FrameLayout) rootView.findViewById(id);
            if (selector == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a FrameLayout.
            return new ItemDiceUserBetBinding((FrameLayout) rootView, icon, selector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
