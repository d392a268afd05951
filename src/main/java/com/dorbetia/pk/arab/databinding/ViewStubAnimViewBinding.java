/*
 * Wraps the view_stub_anim_view layout, a FrameLayout root with one AnimView child, in a binding
 * with typed fields. Both inflate overloads end in bind, which requires anim_bomb to exist under
 * the given root.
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
import com.tencent.qgame.animplayer.AnimView;

public final class ViewStubAnimViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AnimView animBomb;

    public ViewStubAnimViewBinding(@NonNull FrameLayout rootView, @NonNull AnimView animBomb) {
        this.rootView = rootView;
        this.animBomb = animBomb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStubAnimViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params, and attaching is done separately so root
        // stays the inflated FrameLayout. If attachToParent is true and parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.view_stub_anim_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStubAnimViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only break carries R.id.anim_bomb into the failure path below.
        missingId: {
            id = R.id.anim_bomb;
            AnimView animBomb = rootView.findViewById(id);
            if (animBomb == null) {
                break missingId;
            }

            return new ViewStubAnimViewBinding((FrameLayout) rootView, animBomb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
