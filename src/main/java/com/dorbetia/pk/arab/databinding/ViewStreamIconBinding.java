/*
 * Binds the view_stream_icon layout to typed final fields; its root is a RoundCornerFrameLayout
 * holding a FrameLayout and an ImageView. inflate builds the tree and hands it to bind, which
 * resolves fl_streaming and then iv_in_room before constructing the binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerFrameLayout;

public final class ViewStreamIconBinding implements ViewBinding {
    @NonNull
    public final RoundCornerFrameLayout rootView;

    @NonNull
    public final FrameLayout flStreaming;

    @NonNull
    public final ImageView ivInRoom;

    public ViewStreamIconBinding(@NonNull RoundCornerFrameLayout rootView,
            @NonNull FrameLayout flStreaming, @NonNull ImageView ivInRoom) {
        this.rootView = rootView;
        this.flStreaming = flStreaming;
        this.ivInRoom = ivInRoom;
    }

    @Override
    @NonNull
    public RoundCornerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStreamIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStreamIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so the binding's root is the
        // inflated layout. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_stream_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStreamIconBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.fl_streaming;
            FrameLayout flStreaming = rootView.findViewById(id);
            if (flStreaming == null) {
                break missingId;
            }
            id = R.id.iv_in_room;
            ImageView ivInRoom = rootView.findViewById(id);
            if (ivInRoom == null) {
                break missingId;
            }

            // A root that is not a RoundCornerFrameLayout fails here with a ClassCastException,
            // after both children have been found.
            return new ViewStreamIconBinding((RoundCornerFrameLayout) rootView, flStreaming,
                    ivInRoom);
        }
        // Reached only through a break, with id naming whichever of the two views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
