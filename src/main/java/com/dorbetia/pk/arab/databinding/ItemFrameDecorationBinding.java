/*
 * Binds the item_frame_decoration layout, a ConstraintLayout root holding a frame image, a use
 * label and two plain Views for background and selection. inflate builds the tree and hands it to
 * bind, which resolves the four children in order and returns a holder. If any child is missing,
 * bind throws instead of returning a partial holder.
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

public final class ItemFrameDecorationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final TextView tvUse;

    /**
     * Declared as a plain View, so callers get only View methods such as visibility and background
     * without casting.
     */
    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewSelect;

    public ItemFrameDecorationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFrame, @NonNull TextView tvUse, @NonNull View viewBg,
            @NonNull View viewSelect) {
        this.rootView = rootView;
        this.ivFrame = ivFrame;
        this.tvUse = tvUse;
        this.viewBg = viewBg;
        this.viewSelect = viewSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFrameDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFrameDecorationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_frame_decoration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrameDecorationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each lookup, so after a break it names the first absent child:
        // with iv_frame and tv_use found but view_bg missing, view_select is never searched and
        // the error names view_bg.
        missingId: {
            id = R.id.iv_frame;
            ImageView ivFrame = rootView.findViewById(id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = rootView.findViewById(id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_select;
            View viewSelect = rootView.findViewById(id);
            if (viewSelect == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; children found under another
            // root type still fail here.
            return new ItemFrameDecorationBinding((ConstraintLayout) rootView, ivFrame, tvUse,
                    viewBg, viewSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
