/*
 * Binds the view_box_progress layout: a ConstraintLayout root with a background image, a box
 * image, a ZpCircleProgressView and a level text. inflate creates the root, attaches it to parent
 * only when attachToParent is true, and binds it. bind looks up iv_bg, iv_box, progress and
 * tv_level in that order and throws with the name of the first one absent.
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
import com.dorbetia.pk.arab.widgets.ZpCircleProgressView;

public final class ViewBoxProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBox;

    @NonNull
    public final ZpCircleProgressView progress;

    @NonNull
    public final TextView tvLevel;

    public ViewBoxProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivBox, @NonNull ZpCircleProgressView progress,
            @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivBox = ivBox;
        this.progress = progress;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBoxProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBoxProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_box_progress, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBoxProgressBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // id is set before each lookup, so a missing progress view with both images present leaves
        // id as R.id.progress, and tv_level is skipped.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_box;
            ImageView ivBox = rootView.findViewById(R.id.iv_box);
            if (ivBox == null) {
                break missingId;
            }

            id = R.id.progress;
            // The found view is cast to ZpCircleProgressView on assignment, so a view with this id
            // of another type throws ClassCastException instead of reaching the break.
            ZpCircleProgressView progress = rootView.findViewById(R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout.
            return new ViewBoxProgressBinding((ConstraintLayout) rootView, ivBg, ivBox, progress,
                    tvLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
