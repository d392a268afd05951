/*
 * Binds the item_feeds_headline layout, a ConstraintLayout root holding a ViewFlipper under id
 * head_line_content. inflate produces the tree, and bind checks that the flipper is present and
 * wraps both views. Callers then use the holder's fields, and getRoot returns the ConstraintLayout
 * to add to a list or container.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemFeedsHeadlineBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewFlipper headLineContent;

    public ItemFeedsHeadlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewFlipper headLineContent) {
        this.rootView = rootView;
        this.headLineContent = headLineContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the ConstraintLayout root itself, which bind casts;
        // had the inflater attached it, the returned view would be parent instead.
        View root = inflater.inflate(R.layout.item_feeds_headline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedsHeadlineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.head_line_content;
            ViewFlipper headLineContent = rootView.findViewById(id);
            if (headLineContent == null) {
                break missingId;
            }

            // Any root type other than ConstraintLayout fails this cast with ClassCastException.
            return new ItemFeedsHeadlineBinding((ConstraintLayout) rootView, headLineContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
