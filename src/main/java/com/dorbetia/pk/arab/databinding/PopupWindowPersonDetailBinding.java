/*
 * Binds the popup_window_person_detail layout, a ConstraintLayout root with thirty required child
 * views drawn from the platform, AndroidX, Flexbox, the SVGA player, CircleImageView, CTextView
 * and LevelView. The inflate overloads create the tree and call bind, which looks up each child in
 * alphabetical field order, stops at the first one missing and reports it by resource name. On
 * success every field refers to a view in that one tree. The class holds no other state and
 * changes none of the views it stores.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;
import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose only required member is getRoot, so code written against that
 * interface sees just the root layout.
 */
public final class PopupWindowPersonDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView charm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contribution;

  @NonNull
  public final TextView fans;

  /**
   * flags is a FlexboxLayout, so its children are placed by whatever flexbox direction and wrap
   * settings the layout gives it, not by LinearLayout rules.
   */
  @NonNull
  public final FlexboxLayout flags;

  @NonNull
  public final CTextView givePresent;

  /**
   * headFrame is an SVGAImageView from the svgaplayer library; the binding only holds the
   * reference, and loading or starting an animation is left to callers.
   */
  @NonNull
  public final SVGAImageView headFrame;

  @NonNull
  public final CTextView horizontalDivider;

  /**
   * icon is a CircleImageView, which draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout inviteSeatContainer;

  @NonNull
  public final LinearLayout kickSeatAndLockContainer;

  @NonNull
  public final LinearLayout kickSeatContainer;

  @NonNull
  public final CTextView kickSeatLabel;

  @NonNull
  public final LevelView level;

  /**
   * loading and setUserProgress are two separate ProgressBar views; the binding ties neither to
   * any action, so callers decide when each is shown.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView reminder;

  @NonNull
  public final ImageView roomIdentity;

  @NonNull
  public final LinearLayout setUserContainer;

  @NonNull
  public final ImageView setUserIcon;

  @NonNull
  public final ProgressBar setUserProgress;

  @NonNull
  public final CTextView sex;

  @NonNull
  public final CTextView switchFollow;

  @NonNull
  public final LinearLayout switchMicContainer;

  @NonNull
  public final ImageView switchMicIcon;

  @NonNull
  public final CTextView switchMicLabel;

  @NonNull
  public final ImageView tippers;

  @NonNull
  public final CTextView unionName;

  public PopupWindowPersonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ConstraintLayout buttonContainer,
      @NonNull TextView charm, @NonNull LinearLayout container, @NonNull TextView contribution,
      @NonNull TextView fans, @NonNull FlexboxLayout flags, @NonNull CTextView givePresent,
      @NonNull SVGAImageView headFrame, @NonNull CTextView horizontalDivider,
      @NonNull CircleImageView icon, @NonNull LinearLayout inviteSeatContainer,
      @NonNull LinearLayout kickSeatAndLockContainer, @NonNull LinearLayout kickSeatContainer,
      @NonNull CTextView kickSeatLabel, @NonNull LevelView level, @NonNull ProgressBar loading,
      @NonNull CTextView name, @NonNull CTextView reminder, @NonNull ImageView roomIdentity,
      @NonNull LinearLayout setUserContainer, @NonNull ImageView setUserIcon,
      @NonNull ProgressBar setUserProgress, @NonNull CTextView sex,
      @NonNull CTextView switchFollow, @NonNull LinearLayout switchMicContainer,
      @NonNull ImageView switchMicIcon, @NonNull CTextView switchMicLabel,
      @NonNull ImageView tippers, @NonNull CTextView unionName) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.buttonContainer = buttonContainer;
    this.charm = charm;
    this.container = container;
    this.contribution = contribution;
    this.fans = fans;
    this.flags = flags;
    this.givePresent = givePresent;
    this.headFrame = headFrame;
    this.horizontalDivider = horizontalDivider;
    this.icon = icon;
    this.inviteSeatContainer = inviteSeatContainer;
    this.kickSeatAndLockContainer = kickSeatAndLockContainer;
    this.kickSeatContainer = kickSeatContainer;
    this.kickSeatLabel = kickSeatLabel;
    this.level = level;
    this.loading = loading;
    this.name = name;
    this.reminder = reminder;
    this.roomIdentity = roomIdentity;
    this.setUserContainer = setUserContainer;
    this.setUserIcon = setUserIcon;
    this.setUserProgress = setUserProgress;
    this.sex = sex;
    this.switchFollow = switchFollow;
    this.switchMicContainer = switchMicContainer;
    this.switchMicIcon = switchMicIcon;
    this.switchMicLabel = switchMicLabel;
    this.tippers = tippers;
    this.unionName = unionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowPersonDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // With thirty lookups, the reported id is the first missing one in this order: if both
    // reminder and union_name were absent, the search stops at reminder, id holds R.id.reminder,
    // and union_name is never tried.
    missingId: {
      id = R.id.action_bar;
      // findViewById returns the type of the local variable it is assigned to, so a layout element
      // of an incompatible class throws ClassCastException at the assignment instead of producing
      // null.
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.charm;
      TextView charm = rootView.findViewById(id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contribution;
      TextView contribution = rootView.findViewById(id);
      if (contribution == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.flags;
      FlexboxLayout flags = rootView.findViewById(id);
      if (flags == null) {
        break missingId;
      }

      id = R.id.give_present;
      CTextView givePresent = rootView.findViewById(id);
      if (givePresent == null) {
        break missingId;
      }

      id = R.id.head_frame;
      SVGAImageView headFrame = rootView.findViewById(id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      CTextView horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.invite_seat_container;
      LinearLayout inviteSeatContainer = rootView.findViewById(id);
      if (inviteSeatContainer == null) {
        break missingId;
      }

      id = R.id.kick_seat_and_lock_container;
      LinearLayout kickSeatAndLockContainer = rootView.findViewById(id);
      if (kickSeatAndLockContainer == null) {
        break missingId;
      }

      id = R.id.kick_seat_container;
      LinearLayout kickSeatContainer = rootView.findViewById(id);
      if (kickSeatContainer == null) {
        break missingId;
      }

      id = R.id.kick_seat_label;
      CTextView kickSeatLabel = rootView.findViewById(id);
      if (kickSeatLabel == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reminder;
      CTextView reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.room_identity;
      ImageView roomIdentity = rootView.findViewById(id);
      if (roomIdentity == null) {
        break missingId;
      }

      // The lookup uses R.id.setUserContainer, so the layout id must keep this camel-case
      // spelling, unlike the snake_case ids around it, or the reference here no longer resolves.
      id = R.id.setUserContainer;
      LinearLayout setUserContainer = rootView.findViewById(id);
      if (setUserContainer == null) {
        break missingId;
      }

      id = R.id.set_user_icon;
      ImageView setUserIcon = rootView.findViewById(id);
      if (setUserIcon == null) {
        break missingId;
      }

      id = R.id.set_user_progress;
      ProgressBar setUserProgress = rootView.findViewById(id);
      if (setUserProgress == null) {
        break missingId;
      }

      id = R.id.sex;
      CTextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.switch_follow;
      CTextView switchFollow = rootView.findViewById(id);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switch_mic_container;
      LinearLayout switchMicContainer = rootView.findViewById(id);
      if (switchMicContainer == null) {
        break missingId;
      }

      id = R.id.switch_mic_icon;
      ImageView switchMicIcon = rootView.findViewById(id);
      if (switchMicIcon == null) {
        break missingId;
      }

      id = R.id.switch_mic_label;
      CTextView switchMicLabel = rootView.findViewById(id);
      if (switchMicLabel == null) {
        break missingId;
      }

      id = R.id.tippers;
      ImageView tippers = rootView.findViewById(id);
      if (tippers == null) {
        break missingId;
      }

      id = R.id.union_name;
      CTextView unionName = rootView.findViewById(id);
      if (unionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all thirty children
      // have been found.
      return new PopupWindowPersonDetailBinding((ConstraintLayout) rootView, actionBar,
          buttonContainer, charm, container, contribution, fans, flags, givePresent, headFrame,
          horizontalDivider, icon, inviteSeatContainer, kickSeatAndLockContainer, kickSeatContainer,
          kickSeatLabel, level, loading, name, reminder, roomIdentity, setUserContainer, setUserIcon,
          setUserProgress, sex, switchFollow, switchMicContainer, switchMicIcon, switchMicLabel,
          tippers, unionName);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
