/*
 * Binds the time_limit_item_view layout: its root ConstraintLayout, a divider view and two text
 * views. inflate creates the root, attaches it to parent only when asked, and passes it to bind.
 * bind finds divide_line, level_tv and time_tv in that order and throws on the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class TimeLimitItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView levelTv;

    @NonNull
    public final TextView timeTv;

    public TimeLimitItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divideLine,
            @NonNull TextView levelTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.levelTv = levelTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeLimitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeLimitItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent, if given, only supplies layout
        // parameters, and adding the root is left to the check below.
        View root = inflater.inflate(R.layout.time_limit_item_view, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null, since addView is called on
            // parent without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeLimitItemViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // With divide_line and level_tv present but time_tv missing, id is R.id.time_tv when the
        // break runs, and the message names it.
        missingId: {
            id = R.id.divide_line;
            View divideLine = rootView.findViewById(R.id.divide_line);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.level_tv;
            TextView levelTv = rootView.findViewById(R.id.level_tv);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout for this cast to succeed.
            return new TimeLimitItemViewBinding((ConstraintLayout) rootView, divideLine, levelTv,
                    timeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
