/*
 * Binds the item_friend_new layout: a ConstraintLayout root holding an AgeView, a CircleImageView
 * avatar, three ImageView icons, two LinearLayout containers, a LevelView and two TextViews.
 * inflate creates the tree and passes its root to bind. bind finds each of the ten children by id
 * in declaration order and builds the holder only when every one is present. Callers read the
 * views through its final fields; the holder does no work of its own and keeps no other state.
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
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AgeView ageView;

    /**
     * Typed as CircleImageView from the de.hdodenhof library, so the view with id iv_avatar must
     * be that class or a subclass; assigning the generic findViewById result performs a cast that
     * throws ClassCastException on a mismatch.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivFollowed;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final LinearLayout layoutIcon;

    @NonNull
    public final LinearLayout layoutStat;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    public ItemFriendNewBinding(@NonNull ConstraintLayout rootView, @NonNull AgeView ageView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivChat,
            @NonNull ImageView ivFollowed, @NonNull ImageView ivOnline,
            @NonNull LinearLayout layoutIcon, @NonNull LinearLayout layoutStat,
            @NonNull LevelView levelView, @NonNull TextView tvName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ageView = ageView;
        this.ivAvatar = ivAvatar;
        this.ivChat = ivChat;
        this.ivFollowed = ivFollowed;
        this.ivOnline = ivOnline;
        this.layoutIcon = layoutIcon;
        this.layoutStat = layoutStat;
        this.levelView = levelView;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params; with attach false it returns the
        // item root, which bind must cast to ConstraintLayout, and addView attaches it afterward
        // when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_friend_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ten lookups run in field order, and the first null breaks out with id still set to
        // it: if age_view, iv_avatar and iv_chat are found but iv_followed is missing, the
        // remaining six ids are never searched and the message names iv_followed.
        missingId: {
            id = R.id.age_view;
            AgeView ageView = rootView.findViewById(id);
            if (ageView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = rootView.findViewById(id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.iv_followed;
            ImageView ivFollowed = rootView.findViewById(id);
            if (ivFollowed == null) {
                break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = rootView.findViewById(id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            LinearLayout layoutIcon = rootView.findViewById(id);
            if (layoutIcon == null) {
                break missingId;
            }

            id = R.id.layout_stat;
            LinearLayout layoutStat = rootView.findViewById(id);
            if (layoutStat == null) {
                break missingId;
            }

            id = R.id.level_view;
            LevelView levelView = rootView.findViewById(id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // Each local is non-null here, matching the @NonNull constructor parameters; the root
            // cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemFriendNewBinding((ConstraintLayout) rootView, ageView, ivAvatar, ivChat,
                    ivFollowed, ivOnline, layoutIcon, layoutStat, levelView, tvName, tvState);
        }
        // getResourceName gives the full package:type/name, so the NullPointerException message
        // identifies the missing view by its resource name rather than its int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
