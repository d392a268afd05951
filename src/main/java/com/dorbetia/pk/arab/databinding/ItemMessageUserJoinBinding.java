/*
 * Wraps the item_message_user_join layout: a LinearLayout root holding a CircleImageView and a
 * TextView found by id. bind looks up ivIcon, takes the root itself as joinMessage, then looks up
 * tvNickname. It builds the object only if both lookups succeed.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageUserJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout joinMessage;

  @NonNull
  public final TextView tvNickname;

  public ItemMessageUserJoinBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout joinMessage,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.joinMessage = joinMessage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_user_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageUserJoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      // The icon must be a CircleImageView from the circleimageview library. A different image
      // widget with this id throws ClassCastException instead of the missing-view error.
      CircleImageView ivIcon = (CircleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // joinMessage is not searched for, since it is the root cast to LinearLayout. It and
      // rootView are one view, so this step cannot break out of the block.
      LinearLayout joinMessage = (LinearLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      return new ItemMessageUserJoinBinding((LinearLayout) rootView, ivIcon, joinMessage, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
