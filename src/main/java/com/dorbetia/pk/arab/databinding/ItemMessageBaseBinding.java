/*
 * Holds typed references for the R.layout.item_message_base item: a FrameLayout root and seven
 * descendants found by id. Among them are a separate FrameLayout background, a nested
 * ConstraintLayout, a CircleImageView, a LevelView, a TextView and two ImageViews. inflate builds
 * the tree from the layout and passes it to bind, which can also be used on an existing view. bind
 * resolves every descendant in a fixed order and throws at the first absent id, so no returned
 * instance has a null field.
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

import com.appsflyer.R;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageBaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Unlike the root, this is a distinct FrameLayout found under R.id.background inside the tree.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView ivLabel;

  /**
   * A ConstraintLayout inside the FrameLayout root, found by R.id.layout_root; it is a different
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as LevelView from another package, so the layout must declare that class under
   * R.id.level or the cast in bind fails.
   */
  @NonNull
  public final LevelView level;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView specialIdIcon;

  public ItemMessageBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull CircleImageView icon, @NonNull ImageView ivLabel,
      @NonNull ConstraintLayout layoutRoot, @NonNull LevelView level, @NonNull TextView nickname,
      @NonNull ImageView specialIdIcon) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.ivLabel = ivLabel;
    this.layoutRoot = layoutRoot;
    this.level = level;
    this.nickname = nickname;
    this.specialIdIcon = specialIdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Order is background, icon, ivLabel, layout_root, level, nickname, specialIdIcon. Example: if
    // ivLabel is missing, id holds R.id.ivLabel, and the later ids are never checked, so other
    // absent views stay unreported.
    missingId: {
      id = R.id.background;
      FrameLayout background = (FrameLayout) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Uses camel-case id names (ivLabel, specialIdIcon) alongside snake-case ones, so each must
      // match its layout id exactly.
      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = (LevelView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.specialIdIcon;
      ImageView specialIdIcon = (ImageView) rootView.findViewById(id);
      if (specialIdIcon == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast needs a FrameLayout at the top of the layout.
      return new ItemMessageBaseBinding((FrameLayout) rootView, background, icon, ivLabel,
          layoutRoot, level, nickname, specialIdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
