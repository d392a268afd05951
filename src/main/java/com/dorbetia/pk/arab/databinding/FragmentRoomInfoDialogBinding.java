/*
 * Gives typed access to the views of the fragment_room_info_dialog layout: buttons, text views, a
 * list, an image and two nested item bindings. inflate builds the tree from that layout and passes
 * it to bind. bind resolves each required id beneath the root in a fixed order and throws, naming
 * the first id it cannot find. The constructor only stores what bind found, so all the final
 * fields come from a single lookup pass over one tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.google.android.material.button.MaterialButton;

public final class FragmentRoomInfoDialogBinding implements ViewBinding {
  /**
   * This is the top view of the layout, and getRoot also returns it. bind requires the root to be
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed only as View, so bind accepts any view type with this id. The same holds for divider and
   * space.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnInviate;

  @NonNull
  public final MaterialButton btnLabel;

  @NonNull
  public final View divider;

  /**
   * itemSetting and itemTheme share the ItemRoomInfoDialogBinding type, and each wraps the view
   * found under its own id.
   */
  @NonNull
  public final ItemRoomInfoDialogBinding itemSetting;

  @NonNull
  public final ItemRoomInfoDialogBinding itemTheme;

  @NonNull
  public final ImageView ivRoomAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView listAdmin;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvIconCheck;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final PFDinTextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAdmin;

  @NonNull
  public final TextView tvTitleNotice;

  /**
   * Stores the resolved views and nested bindings unchanged and performs no checks of its own.
   */
  public FragmentRoomInfoDialogBinding(@NonNull FrameLayout rootView, @NonNull View bgBottom,
      @NonNull MaterialButton btnFollow, @NonNull MaterialButton btnInviate,
      @NonNull MaterialButton btnLabel, @NonNull View divider,
      @NonNull ItemRoomInfoDialogBinding itemSetting, @NonNull ItemRoomInfoDialogBinding itemTheme,
      @NonNull ImageView ivRoomAvatar, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView listAdmin, @NonNull View space, @NonNull TextView tvIconCheck,
      @NonNull TextView tvNotice, @NonNull PFDinTextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleAdmin, @NonNull TextView tvTitleNotice) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.btnFollow = btnFollow;
    this.btnInviate = btnInviate;
    this.btnLabel = btnLabel;
    this.divider = divider;
    this.itemSetting = itemSetting;
    this.itemTheme = itemTheme;
    this.ivRoomAvatar = ivRoomAvatar;
    this.layoutContent = layoutContent;
    this.listAdmin = listAdmin;
    this.space = space;
    this.tvIconCheck = tvIconCheck;
    this.tvNotice = tvNotice;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvTitle = tvTitle;
    this.tvTitleAdmin = tvTitleAdmin;
    this.tvTitleNotice = tvTitleNotice;
  }

  /**
   * A covariant override, so the root comes back as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a container. The result is unattached, and its root has no
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters only. Passing false stops inflate from
    // attaching the view and from returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.fragment_room_info_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomInfoDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so breaking out leaves id on the view that was not
      // found. For example, if bg_bottom and btn_follow are present but btn_inviate is absent, the
      // message names btn_inviate.
      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_inviate;
      MaterialButton btnInviate = rootView.findViewById(id);
      if (btnInviate == null) {
        break missingId;
      }

      id = R.id.btn_label;
      MaterialButton btnLabel = rootView.findViewById(id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_setting;
      View itemSetting = rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }
      // The nested binding is created at once, before item_theme is looked up, so any error from
      // wrapping item_setting surfaces first.
      ItemRoomInfoDialogBinding binding_itemSetting = ItemRoomInfoDialogBinding.bind(itemSetting);

      id = R.id.item_theme;
      View itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }
      // Wraps item_theme the same way, using the same binding class on its own view.
      ItemRoomInfoDialogBinding binding_itemTheme = ItemRoomInfoDialogBinding.bind(itemTheme);

      id = R.id.iv_room_avatar;
      ImageView ivRoomAvatar = rootView.findViewById(id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_admin;
      RecyclerView listAdmin = rootView.findViewById(id);
      if (listAdmin == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_icon_check;
      TextView tvIconCheck = rootView.findViewById(id);
      if (tvIconCheck == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      PFDinTextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_admin;
      TextView tvTitleAdmin = rootView.findViewById(id);
      if (tvTitleAdmin == null) {
        break missingId;
      }

      id = R.id.tv_title_notice;
      TextView tvTitleNotice = rootView.findViewById(id);
      if (tvTitleNotice == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentRoomInfoDialogBinding((FrameLayout) rootView, bgBottom, btnFollow,
          btnInviate, btnLabel, divider, binding_itemSetting, binding_itemTheme, ivRoomAvatar,
          layoutContent, listAdmin, space, tvIconCheck, tvNotice, tvRoomId, tvRoomName, tvTitle,
          tvTitleAdmin, tvTitleNotice);
    }
    // getResourceName turns the id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id has no resource, and that exception would then take
    // the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates to whichever caller inflated or bound the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
