/*
 * Binds the popup_window_like_me layout, whose ConstraintLayout root holds a circular icon and a
 * text message. Both inflate overloads end in bind, which finds icon and then message by id. bind
 * throws with the resource name of the first one absent, and otherwise wraps the root and both
 * views in a holder with final fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupWindowLikeMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView message;

  public PopupWindowLikeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull CTextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params. Use
    // the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLikeMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if message is absent, icon is found, id ends as R.id.message, and the exception
    // text ends with that id's entry name.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      CTextView message = (CTextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a lookup, so a root of another class fails
      // here with ClassCastException.
      return new PopupWindowLikeMeBinding((ConstraintLayout) rootView, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
