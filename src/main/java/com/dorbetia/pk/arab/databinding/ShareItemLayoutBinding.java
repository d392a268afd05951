/*
 * Binds the share_item_layout root ConstraintLayout with its icon and name views. Unlike the
 * container-style seat bindings, inflate creates a new root view, adds it to a parent only when
 * asked, and binds that new root. bind finds share_icon and then share_name, and throws on the
 * first one absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ShareItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareName;

    public ShareItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shareIcon,
            @NonNull TextView shareName) {
        this.rootView = rootView;
        this.shareIcon = shareIcon;
        this.shareName = shareName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout attributes can become layout parameters;
        // attaching is always done by hand below.
        View root = inflater.inflate(R.layout.share_item_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.share_icon;
            ImageView shareIcon = rootView.findViewById(R.id.share_icon);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.share_name;
            TextView shareName = rootView.findViewById(R.id.share_name);
            if (shareName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ShareItemLayoutBinding((ConstraintLayout) rootView, shareIcon, shareName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
