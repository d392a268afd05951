/*
 * Binds the room-status debug layout's root ConstraintLayout and its two buttons, full update and
 * increment update, to final fields. inflate builds the tree and defers to bind. bind returns a
 * binding only when both buttons are found and otherwise throws, naming the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityRoomStatusDebugBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnFullUpdate;

    @NonNull
    public final Button btnIncrementUpdate;

    public ActivityRoomStatusDebugBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnFullUpdate, @NonNull Button btnIncrementUpdate) {
        this.rootView = rootView;
        this.btnFullUpdate = btnFullUpdate;
        this.btnIncrementUpdate = btnIncrementUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomStatusDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomStatusDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, and addView is done by hand when requested, so root stays
        // the inflated layout. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_room_status_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomStatusDebugBinding bind(@NonNull View rootView) {
        // If btn_full_update is found but btn_increment_update is not, id ends as
        // btn_increment_update and that name goes into the exception.
        int id;
        missingId: {
            id = R.id.btn_full_update;
            Button btnFullUpdate = rootView.findViewById(id);
            if (btnFullUpdate == null) {
                break missingId;
            }

            id = R.id.btn_increment_update;
            Button btnIncrementUpdate = rootView.findViewById(id);
            if (btnIncrementUpdate == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to pass.
            return new ActivityRoomStatusDebugBinding((ConstraintLayout) rootView, btnFullUpdate,
                    btnIncrementUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
