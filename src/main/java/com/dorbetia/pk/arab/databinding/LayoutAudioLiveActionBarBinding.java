/*
 * Holds typed references to the views of the layout_audio_live_action_bar layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind finds nine child views by id and builds the binding, or throws with the name of
 * the first id it cannot find. The fields are final and set once in the constructor, so a binding
 * stays tied to the tree it was built from.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.brainbear.corner.RoundCornerConstraintLayout;
import com.brainbear.corner.RoundCornerImageView;

public final class LayoutAudioLiveActionBarBinding implements ViewBinding {
  /**
   * Set by bind, which casts the view it receives to ConstraintLayout only after every child
   * lookup succeeds, so a root of another type fails with a ClassCastException, not the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Barrier barrierRoomInfo;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RoundCornerImageView ivRoomIcon;

  @NonNull
  public final ImageView ivRoomSetting;

  @NonNull
  public final RoundCornerConstraintLayout layoutRoomInfo;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final PFDinTextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Stores the references as given, with no checks; bind is the path that makes sure each one was
   * actually found.
   */
  public LayoutAudioLiveActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Barrier barrierRoomInfo, @NonNull ImageView ivInvite,
      @NonNull RoundCornerImageView ivRoomIcon, @NonNull ImageView ivRoomSetting,
      @NonNull RoundCornerConstraintLayout layoutRoomInfo, @NonNull ImageView menu,
      @NonNull PFDinTextView tvRoomId, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.back = back;
    this.barrierRoomInfo = barrierRoomInfo;
    this.ivInvite = ivInvite;
    this.ivRoomIcon = ivRoomIcon;
    this.ivRoomSetting = ivRoomSetting;
    this.layoutRoomInfo = layoutRoomInfo;
    this.menu = menu;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioLiveActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout attributes against a
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioLiveActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // and leaves attaching to the next step; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_audio_live_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioLiveActionBarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Example: if iv_invite is absent, back and barrier_room_info resolve, id is left at
    // R.id.iv_invite, and later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier_room_info;
      Barrier barrierRoomInfo = (Barrier) rootView.findViewById(id);
      if (barrierRoomInfo == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_room_icon;
      RoundCornerImageView ivRoomIcon = (RoundCornerImageView) rootView.findViewById(id);
      if (ivRoomIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_setting;
      ImageView ivRoomSetting = (ImageView) rootView.findViewById(id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.layout_room_info;
      RoundCornerConstraintLayout layoutRoomInfo =
          (RoundCornerConstraintLayout) rootView.findViewById(id);
      if (layoutRoomInfo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      PFDinTextView tvRoomId = (PFDinTextView) rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new LayoutAudioLiveActionBarBinding((ConstraintLayout) rootView, back,
          barrierRoomInfo, ivInvite, ivRoomIcon, ivRoomSetting, layoutRoomInfo, menu, tvRoomId,
          tvRoomName);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
