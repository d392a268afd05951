/*
 * Binds one medal cell from the item_my_medal layout: a FrameLayout root holding a SquareImageView
 * icon and a name label. inflate builds the tree, attaches it only on request, and passes it to
 * bind. bind looks up iv_icon and then tvName, throwing on the first one absent, and otherwise
 * returns a binding holding the three views.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.SquareImageView;

public final class ItemMyMedalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final TextView tvName;

  public ItemMyMedalBinding(@NonNull FrameLayout rootView, @NonNull SquareImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by the next step.
    View root = inflater.inflate(R.layout.item_my_medal, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMedalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If iv_icon is missing, id stays R.id.iv_icon and tvName is never looked up.
    missingId: {
      id = R.id.iv_icon;
      SquareImageView ivIcon = (SquareImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one casts the root to FrameLayout, so
      // the layout's top view must be a FrameLayout.
      return new ItemMyMedalBinding((FrameLayout) rootView, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
