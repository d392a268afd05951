/*
 * Gives the room-settings screen typed, non-null handles to its root LinearLayout and sixteen
 * child views: two images, seven row containers, one switch and six text views. Inflating funnels
 * into bind, which checks each child by id in declaration order and throws on the first absent
 * one. A returned binding therefore always has every field set. The constructor just stores its
 * arguments, and getRoot hands back the root it was given.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.SwitchButton;

public final class ActivityRoomSettingBinding implements ViewBinding {
    /**
     * The root is the view passed to bind, not one found by id; its type comes from the cast in
     * bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBlackList;

    @NonNull
    public final LinearLayout llManagerSetting;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llRemoveRecord;

    @NonNull
    public final LinearLayout llRoomAvatar;

    @NonNull
    public final LinearLayout llRoomName;

    @NonNull
    public final LinearLayout llTypeSetting;

    @NonNull
    public final SwitchButton switchAudio;

    @NonNull
    public final TextView tvAudioDesc;

    @NonNull
    public final TextView tvAudioTitle;

    @NonNull
    public final TextView tvIconCheck;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomType;

    /**
     * Many parameters share a type (seven LinearLayouts, six TextViews), so a swapped argument
     * still compiles and lands in the wrong field. Keep bind's constructor call in the same order
     * as the fields.
     */
    public ActivityRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBack, @NonNull LinearLayout llBlackList,
            @NonNull LinearLayout llManagerSetting, @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llRemoveRecord, @NonNull LinearLayout llRoomAvatar,
            @NonNull LinearLayout llRoomName, @NonNull LinearLayout llTypeSetting,
            @NonNull SwitchButton switchAudio, @NonNull TextView tvAudioDesc,
            @NonNull TextView tvAudioTitle, @NonNull TextView tvIconCheck,
            @NonNull TextView tvNotice, @NonNull TextView tvRoomName, @NonNull TextView tvRoomType) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llBlackList = llBlackList;
        this.llManagerSetting = llManagerSetting;
        this.llNotice = llNotice;
        this.llRemoveRecord = llRemoveRecord;
        this.llRoomAvatar = llRoomAvatar;
        this.llRoomName = llRoomName;
        this.llTypeSetting = llTypeSetting;
        this.switchAudio = switchAudio;
        this.tvAudioDesc = tvAudioDesc;
        this.tvAudioTitle = tvAudioTitle;
        this.tvIconCheck = tvIconCheck;
        this.tvNotice = tvNotice;
        this.tvRoomName = tvRoomName;
        this.tvRoomType = tvRoomType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root from the container
        // while keeping root as the inflated layout; the addView below then attaches it.
        // attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_room_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, and a null result breaks to the throw with id still
        // set to that view's id. For example, if ll_notice is the only absent child, the first
        // four lookups succeed and id is ll_notice at the break. The later eleven lookups never
        // run.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_blackList;
            LinearLayout llBlackList = rootView.findViewById(id);
            if (llBlackList == null) {
                break missingId;
            }

            id = R.id.ll_managerSetting;
            LinearLayout llManagerSetting = rootView.findViewById(id);
            if (llManagerSetting == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = rootView.findViewById(id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.ll_remove_record;
            LinearLayout llRemoveRecord = rootView.findViewById(id);
            if (llRemoveRecord == null) {
                break missingId;
            }

            id = R.id.ll_room_avatar;
            LinearLayout llRoomAvatar = rootView.findViewById(id);
            if (llRoomAvatar == null) {
                break missingId;
            }

            id = R.id.ll_room_name;
            LinearLayout llRoomName = rootView.findViewById(id);
            if (llRoomName == null) {
                break missingId;
            }

            id = R.id.ll_typeSetting;
            LinearLayout llTypeSetting = rootView.findViewById(id);
            if (llTypeSetting == null) {
                break missingId;
            }

            // The generic findViewById result is assigned to a SwitchButton, so the view with this
            // id must be that type or the assignment throws ClassCastException.
            id = R.id.switch_audio;
            SwitchButton switchAudio = rootView.findViewById(id);
            if (switchAudio == null) {
                break missingId;
            }

            id = R.id.tv_audio_desc;
            TextView tvAudioDesc = rootView.findViewById(id);
            if (tvAudioDesc == null) {
                break missingId;
            }

            id = R.id.tv_audio_title;
            TextView tvAudioTitle = rootView.findViewById(id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            id = R.id.tv_iconCheck;
            TextView tvIconCheck = rootView.findViewById(id);
            if (tvIconCheck == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            TextView tvRoomType = rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so the layout's top element must be one. The
            // argument order matches the constructor's parameters.
            return new ActivityRoomSettingBinding((LinearLayout) rootView, ivAvatar, ivBack,
                    llBlackList, llManagerSetting, llNotice, llRemoveRecord, llRoomAvatar,
                    llRoomName, llTypeSetting, switchAudio, tvAudioDesc, tvAudioTitle, tvIconCheck,
                    tvNotice, tvRoomName, tvRoomType);
        }
        // Reached only via break. The resource name, in package:type/entry form, makes the
        // NullPointerException message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
