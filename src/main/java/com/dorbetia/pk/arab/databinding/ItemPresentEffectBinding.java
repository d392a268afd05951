/*
 * Binds the item_present_effect layout, a ConstraintLayout root with two plain images, two
 * circular avatar images and four text views. The fields are filled once, by the constructor. The
 * usual route is inflate, which creates the tree and delegates to bind. bind resolves all eight
 * children by id before constructing anything, so a binding exists only when every one was found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPresentEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEffectBackground;

  @NonNull
  public final ImageView ivPresent;

  @NonNull
  public final CircleImageView ivReceiverAvatar;

  @NonNull
  public final CircleImageView ivSenderAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGiveTo;

  @NonNull
  public final TextView tvReceiverNickname;

  @NonNull
  public final TextView tvSenderNickname;

  /**
   * The argument order must match the call in bind; the four TextView parameters share one type,
   * so swapping two would compile but point the fields at the wrong views.
   */
  public ItemPresentEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEffectBackground, @NonNull ImageView ivPresent,
      @NonNull CircleImageView ivReceiverAvatar, @NonNull CircleImageView ivSenderAvatar,
      @NonNull TextView tvCount, @NonNull TextView tvGiveTo,
      @NonNull TextView tvReceiverNickname, @NonNull TextView tvSenderNickname) {
    this.rootView = rootView;
    this.ivEffectBackground = ivEffectBackground;
    this.ivPresent = ivPresent;
    this.ivReceiverAvatar = ivReceiverAvatar;
    this.ivSenderAvatar = ivSenderAvatar;
    this.tvCount = tvCount;
    this.tvGiveTo = tvGiveTo;
    this.tvReceiverNickname = tvReceiverNickname;
    this.tvSenderNickname = tvSenderNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself even when parent is given;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_present_effect, parent, false);
    // The view is added after inflation, so when attachToParent is true, a null parent makes
    // addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentEffectBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // The labeled block acts as a single exit for every missing view, so the error path is written
    // once instead of after each lookup.
    missingId: {
      id = R.id.ivEffectBackground;
      ImageView ivEffectBackground = rootView.findViewById(id);
      if (ivEffectBackground == null) {
        break missingId;
      }
      id = R.id.ivPresent;
      ImageView ivPresent = rootView.findViewById(id);
      if (ivPresent == null) {
        break missingId;
      }
      id = R.id.ivReceiverAvatar;
      // findViewById returns its generic type, so a view with this id that is not a
      // CircleImageView fails at this assignment with a ClassCastException, not at the null check.
      CircleImageView ivReceiverAvatar = rootView.findViewById(id);
      if (ivReceiverAvatar == null) {
        break missingId;
      }
      id = R.id.ivSenderAvatar;
      CircleImageView ivSenderAvatar = rootView.findViewById(id);
      if (ivSenderAvatar == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvGiveTo;
      TextView tvGiveTo = rootView.findViewById(id);
      if (tvGiveTo == null) {
        break missingId;
      }
      id = R.id.tvReceiverNickname;
      TextView tvReceiverNickname = rootView.findViewById(id);
      if (tvReceiverNickname == null) {
        break missingId;
      }
      id = R.id.tvSenderNickname;
      TextView tvSenderNickname = rootView.findViewById(id);
      if (tvSenderNickname == null) {
        break missingId;
      }
      // All eight lookups succeeded by this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemPresentEffectBinding((ConstraintLayout) rootView, ivEffectBackground, ivPresent,
          ivReceiverAvatar, ivSenderAvatar, tvCount, tvGiveTo, tvReceiverNickname,
          tvSenderNickname);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // would replace the NullPointerException below.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
