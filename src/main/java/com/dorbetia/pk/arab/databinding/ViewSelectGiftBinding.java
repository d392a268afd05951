/*
 * Holds typed references to the views of the view_select_gift layout: a LinearLayout root plus
 * four numbered sets of views, each set being a ConstraintLayout, two ImageViews and two
 * TextViews. Callers either inflate the layout through an inflate overload or pass an existing
 * view tree to bind. Both routes end in bind, which looks up every child by ID and hands them all
 * to the constructor. The fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

/**
 * bind confirms that every view exists before calling the constructor. The constructor itself
 * checks nothing, so code calling it directly must supply non-null views.
 */
public final class ViewSelectGiftBinding implements ViewBinding {
    /**
     * This is the view returned by getRoot. bind casts the given view to LinearLayout, so a tree
     * with another root type fails with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The fields ending in 1 to 4 are grouped only by their numeric suffix, which matches the _1
     * to _4 suffix of the resource ID each one is looked up by in bind. Nothing in this class
     * links one set's views to each other.
     */
    @NonNull
    public final ImageView ivDiamond1;

    @NonNull
    public final ImageView ivDiamond2;

    @NonNull
    public final ImageView ivDiamond3;

    @NonNull
    public final ImageView ivDiamond4;

    @NonNull
    public final ImageView ivGift1;

    @NonNull
    public final ImageView ivGift2;

    @NonNull
    public final ImageView ivGift3;

    @NonNull
    public final ImageView ivGift4;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final TextView tvDiamond1;

    @NonNull
    public final TextView tvDiamond2;

    @NonNull
    public final TextView tvDiamond3;

    @NonNull
    public final TextView tvDiamond4;

    @NonNull
    public final TextView tvGift1;

    @NonNull
    public final TextView tvGift2;

    @NonNull
    public final TextView tvGift3;

    @NonNull
    public final TextView tvGift4;

    /**
     * Stores the views exactly as given; the null checks happen in bind, not here.
     */
    public ViewSelectGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiamond1,
            @NonNull ImageView ivDiamond2, @NonNull ImageView ivDiamond3,
            @NonNull ImageView ivDiamond4, @NonNull ImageView ivGift1, @NonNull ImageView ivGift2,
            @NonNull ImageView ivGift3, @NonNull ImageView ivGift4,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
            @NonNull TextView tvDiamond1, @NonNull TextView tvDiamond2,
            @NonNull TextView tvDiamond3, @NonNull TextView tvDiamond4, @NonNull TextView tvGift1,
            @NonNull TextView tvGift2, @NonNull TextView tvGift3, @NonNull TextView tvGift4) {
        this.rootView = rootView;
        this.ivDiamond1 = ivDiamond1;
        this.ivDiamond2 = ivDiamond2;
        this.ivDiamond3 = ivDiamond3;
        this.ivDiamond4 = ivDiamond4;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.ivGift4 = ivGift4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.tvDiamond1 = tvDiamond1;
        this.tvDiamond2 = tvDiamond2;
        this.tvDiamond3 = tvDiamond3;
        this.tvDiamond4 = tvDiamond4;
        this.tvGift1 = tvGift1;
        this.tvGift2 = tvGift2;
        this.tvGift3 = tvGift3;
        this.tvGift4 = tvGift4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    @NonNull
    public static ViewSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. The parent is used only to build the root's
     * layout params, and the root is then added by hand, so root stays the inflated layout rather
     * than the parent. If attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ViewSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_select_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up twenty child views in a fixed order with findViewById on rootView and its
     * descendants. The first lookup that returns null breaks out with id still holding that view's
     * ID. For example, if iv_gift_3 is absent, the six lookups before it succeed, id is
     * R.id.iv_gift_3 at the break, and no later lookups run.
     */
    @NonNull
    public static ViewSelectGiftBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block ends either in the return on success or in a break on a missing view, so the
        // code after it runs only when a view is missing.
        missingId: {
            id = R.id.iv_diamond_1;
            ImageView ivDiamond1 = rootView.findViewById(id);
            if (ivDiamond1 == null) {
                break missingId;
            }
            id = R.id.iv_diamond_2;
            ImageView ivDiamond2 = rootView.findViewById(id);
            if (ivDiamond2 == null) {
                break missingId;
            }
            id = R.id.iv_diamond_3;
            ImageView ivDiamond3 = rootView.findViewById(id);
            if (ivDiamond3 == null) {
                break missingId;
            }
            id = R.id.iv_diamond_4;
            ImageView ivDiamond4 = rootView.findViewById(id);
            if (ivDiamond4 == null) {
                break missingId;
            }
            id = R.id.iv_gift_1;
            ImageView ivGift1 = rootView.findViewById(id);
            if (ivGift1 == null) {
                break missingId;
            }
            id = R.id.iv_gift_2;
            ImageView ivGift2 = rootView.findViewById(id);
            if (ivGift2 == null) {
                break missingId;
            }
            id = R.id.iv_gift_3;
            ImageView ivGift3 = rootView.findViewById(id);
            if (ivGift3 == null) {
                break missingId;
            }
            id = R.id.iv_gift_4;
            ImageView ivGift4 = rootView.findViewById(id);
            if (ivGift4 == null) {
                break missingId;
            }
            id = R.id.layout_1;
            ConstraintLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }
            id = R.id.layout_2;
            ConstraintLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }
            id = R.id.layout_3;
            ConstraintLayout layout3 = rootView.findViewById(id);
            if (layout3 == null) {
                break missingId;
            }
            id = R.id.layout_4;
            ConstraintLayout layout4 = rootView.findViewById(id);
            if (layout4 == null) {
                break missingId;
            }
            id = R.id.tv_diamond_1;
            TextView tvDiamond1 = rootView.findViewById(id);
            if (tvDiamond1 == null) {
                break missingId;
            }
            id = R.id.tv_diamond_2;
            TextView tvDiamond2 = rootView.findViewById(id);
            if (tvDiamond2 == null) {
                break missingId;
            }
            id = R.id.tv_diamond_3;
            TextView tvDiamond3 = rootView.findViewById(id);
            if (tvDiamond3 == null) {
                break missingId;
            }
            id = R.id.tv_diamond_4;
            TextView tvDiamond4 = rootView.findViewById(id);
            if (tvDiamond4 == null) {
                break missingId;
            }
            id = R.id.tv_gift_1;
            TextView tvGift1 = rootView.findViewById(id);
            if (tvGift1 == null) {
                break missingId;
            }
            id = R.id.tv_gift_2;
            TextView tvGift2 = rootView.findViewById(id);
            if (tvGift2 == null) {
                break missingId;
            }
            id = R.id.tv_gift_3;
            TextView tvGift3 = rootView.findViewById(id);
            if (tvGift3 == null) {
                break missingId;
            }
            id = R.id.tv_gift_4;
            TextView tvGift4 = rootView.findViewById(id);
            if (tvGift4 == null) {
                break missingId;
            }

            // The root is cast only after every lookup, so a missing child is reported ahead of a
            // root of the wrong type.
            return new ViewSelectGiftBinding((LinearLayout) rootView, ivDiamond1, ivDiamond2,
                    ivDiamond3, ivDiamond4, ivGift1, ivGift2, ivGift3, ivGift4, layout1, layout2,
                    layout3, layout4, tvDiamond1, tvDiamond2, tvDiamond3, tvDiamond4, tvGift1,
                    tvGift2, tvGift3, tvGift4);
        }
        // id is the last ID assigned before the break, so getResourceName gives the full name of
        // the missing view for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
