/*
 * Binds a row with a ConstraintLayout root holding an avatar frame, a streaming frame, an in-room
 * image, a rounded room icon, hour, minute and room-name texts, a line view and a member-top view.
 * bind looks up all nine children in constructor order, each with findViewById on the root, and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException with
 * the resource name of the first absent id. Both inflate overloads inflate the layout and hand the
 * new root to bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.MemberTopView;
import com.brainbear.corner.RoundCornerFrameLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class ItemFastFinishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerFrameLayout flAvatar;

    @NonNull
    public final FrameLayout flStreaming;

    @NonNull
    public final ImageView ivInRoom;

    @NonNull
    public final RoundCornerImageView ivRoomIcon;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final View viewLine;

    @NonNull
    public final MemberTopView viewMemberTop;

    public ItemFastFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundCornerFrameLayout flAvatar, @NonNull FrameLayout flStreaming,
            @NonNull ImageView ivInRoom, @NonNull RoundCornerImageView ivRoomIcon,
            @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvRoomName,
            @NonNull View viewLine, @NonNull MemberTopView viewMemberTop) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.flStreaming = flStreaming;
        this.ivInRoom = ivInRoom;
        this.ivRoomIcon = ivRoomIcon;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvRoomName = tvRoomName;
        this.viewLine = viewLine;
        this.viewMemberTop = viewMemberTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so only the addView below attaches the row. That call needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fast_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastFinishBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so whichever break fires leaves the failing id for
        // the message after the block.
        missingId: {
            id = R.id.fl_avatar;
            RoundCornerFrameLayout flAvatar = (RoundCornerFrameLayout) rootView.findViewById(id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.fl_streaming;
            FrameLayout flStreaming = (FrameLayout) rootView.findViewById(id);
            if (flStreaming == null) {
                break missingId;
            }

            // This id is written in camel case, unlike the others, and must match the layout's id
            // exactly.
            id = R.id.ivInRoom;
            ImageView ivInRoom = (ImageView) rootView.findViewById(id);
            if (ivInRoom == null) {
                break missingId;
            }

            id = R.id.iv_room_icon;
            RoundCornerImageView ivRoomIcon = (RoundCornerImageView) rootView.findViewById(id);
            if (ivRoomIcon == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = (TextView) rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = (TextView) rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.view_line;
            // viewLine is kept as a plain View, so no cast is made and any view type under this id
            // is accepted.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_member_top;
            // This is the last lookup; once it succeeds, all nine children are non-null.
            MemberTopView viewMemberTop = (MemberTopView) rootView.findViewById(id);
            if (viewMemberTop == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemFastFinishBinding((ConstraintLayout) rootView, flAvatar, flStreaming,
                    ivInRoom, ivRoomIcon, tvHour, tvMin, tvRoomName, viewLine, viewMemberTop);
        }
        // getResourceName converts the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
