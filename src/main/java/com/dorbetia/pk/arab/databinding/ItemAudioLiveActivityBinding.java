/*
 * Holds a FrameLayout root and a single NoInteractionSVGAImageView child found by ID. The inflate
 * overloads build the layout and pass its root to bind. bind throws if the child is absent and
 * otherwise returns the holder.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.NoInteractionSVGAImageView;

public final class ItemAudioLiveActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final NoInteractionSVGAImageView ivActivity;

    public ItemAudioLiveActivityBinding(@NonNull FrameLayout rootView,
            @NonNull NoInteractionSVGAImageView ivActivity) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent while passing false lets the root take layout params suited to that
        // parent without being attached twice by the addView call below.
        View root = inflater.inflate(R.layout.item_audio_live_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioLiveActivityBinding bind(@NonNull View rootView) {
        // On a missing view, break out and report its ID.
        int id;
        missingId: {
            // With only one required child, the error message can name only this ID.
            id = R.id.ivActivity;
            NoInteractionSVGAImageView ivActivity = rootView.findViewById(id);
            if (ivActivity == null) {
                break missingId;
            }

            // rootView must be a FrameLayout or the cast throws ClassCastException.
            return new ItemAudioLiveActivityBinding((FrameLayout) rootView, ivActivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
