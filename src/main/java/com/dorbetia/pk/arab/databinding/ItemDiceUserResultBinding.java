/*
 * Wraps a result row whose ConstraintLayout root holds an amount text, a dice image and a circular
 * icon. bind looks the three children up in the order amount, dice, icon and stops at the first
 * one that is absent, reporting its resource name. The inflate overloads inflate the layout and
 * pass the new root to bind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDiceUserResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CTextView amount;

    @NonNull
    public final ImageView dice;

    @NonNull
    public final CircleImageView icon;

    public ItemDiceUserResultBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView amount,
            @NonNull ImageView dice, @NonNull CircleImageView icon) {
        this.rootView = rootView;
        this.amount = amount;
        this.dice = dice;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiceUserResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiceUserResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the view is added exactly once, by the addView call below.
        // That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dice_user_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiceUserResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amount;
            CTextView amount = (CTextView) rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.dice;
            ImageView dice = (ImageView) rootView.findViewById(id);
            if (dice == null) {
                break missingId;
            }

            id = R.id.icon;
            CircleImageView icon = (CircleImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ItemDiceUserResultBinding((ConstraintLayout) rootView, amount, dice, icon);
        }
        // getResourceName turns the id left over from the failed lookup into its
        // package:type/entry name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
