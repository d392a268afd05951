/*
 * Wraps a ConstraintLayout row with an avatar, a background image, an icon and a nickname text
 * view, and gives callers typed, final references to each. Both inflate overloads create the
 * layout and delegate to bind, which can also be called on a view inflated elsewhere. bind
 * resolves the four children in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has every field set.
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

public final class ItemApproachEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEffectBackground;

  @NonNull
  public final ImageView ivEffectIcon;

  @NonNull
  public final TextView tvNickname;

  public ItemApproachEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivEffectBackground,
      @NonNull ImageView ivEffectIcon, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEffectBackground = ivEffectBackground;
    this.ivEffectIcon = ivEffectIcon;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApproachEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApproachEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The view is added by the
    // addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_approach_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApproachEffectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id left at the missing view's ID.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEffectBackground;
      ImageView ivEffectBackground = rootView.findViewById(id);
      if (ivEffectBackground == null) {
        break missingId;
      }

      id = R.id.ivEffectIcon;
      ImageView ivEffectIcon = rootView.findViewById(id);
      if (ivEffectIcon == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout; a different root type
      // throws ClassCastException.
      return new ItemApproachEffectBinding((ConstraintLayout) rootView, ivAvatar,
          ivEffectBackground, ivEffectIcon, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
