/*
 * Holds the views of the item_message_room_follow layout: a LinearLayout root and four children
 * found by id, which are a LinearLayout, an ImageView and two TextViews. inflate builds the tree
 * and defers to bind. bind resolves the children in field order and stops at the first missing
 * one.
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

public final class ItemMessageRoomFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  public ItemMessageRoomFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFollow, @NonNull ImageView ivFollow, @NonNull TextView tvContent,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivFollow = ivFollow;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRoomFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the view gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRoomFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_room_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRoomFollowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnFollow, ivFollow, tvContent, tvFollow. The first null breaks out
    // while id still holds that view's id, so later views are never searched.
    missingId: {
      id = R.id.btnFollow;
      // findViewById also matches the root itself, so the cast only needs the view carrying this
      // id to be a LinearLayout. A different widget type throws ClassCastException instead of the
      // missing-view error.
      LinearLayout btnFollow = (LinearLayout) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ItemMessageRoomFollowBinding((LinearLayout) rootView, btnFollow, ivFollow,
          tvContent, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
