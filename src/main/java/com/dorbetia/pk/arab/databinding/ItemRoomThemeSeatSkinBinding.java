/*
 * Gives typed access to the view tree of the item_room_theme_seat_skin layout: a ConstraintLayout
 * root and four image views. Either inflate overload builds the tree and passes it to bind. bind
 * looks up every child by id and builds the binding only when all of them are present. bind can
 * also wrap a tree that was inflated elsewhere. Every field is final and set once in the
 * constructor, so a binding keeps pointing at the views it found at bind time.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRoomThemeSeatSkinBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the inflated root to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSelectFlag;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final ImageView ivSkinBg;

  @NonNull
  public final ShapeableImageView ivThemeIcon;

  public ItemRoomThemeSeatSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSelectFlag, @NonNull ImageView ivSkin,
      @NonNull ImageView ivSkinBg, @NonNull ShapeableImageView ivThemeIcon) {
    this.rootView = rootView;
    this.ivSelectFlag = ivSelectFlag;
    this.ivSkin = ivSkin;
    this.ivSkinBg = ivSkinBg;
    this.ivThemeIcon = ivThemeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomThemeSeatSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomThemeSeatSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the root's layout params
    // are resolved against that parent; attaching is then done by hand below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_theme_seat_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomThemeSeatSkinBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the last id tried; if ivSkinBg is absent, for example, id equals R.id.ivSkinBg
    // and the message names that resource.
    missingId: {
      id = R.id.ivSelectFlag;
      ShapeableImageView ivSelectFlag = rootView.findViewById(id);
      if (ivSelectFlag == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView ivSkin = rootView.findViewById(id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.ivSkinBg;
      ImageView ivSkinBg = rootView.findViewById(id);
      if (ivSkinBg == null) {
        break missingId;
      }

      id = R.id.ivThemeIcon;
      ShapeableImageView ivThemeIcon = rootView.findViewById(id);
      if (ivThemeIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRoomThemeSeatSkinBinding((ConstraintLayout) rootView, ivSelectFlag, ivSkin,
          ivSkinBg, ivThemeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
