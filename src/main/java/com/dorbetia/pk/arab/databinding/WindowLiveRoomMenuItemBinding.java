/*
 * Binds one item of a live-room menu window: a LinearLayout with an icon image and a text.
 * inflate() creates the item and hands its root to bind(). bind() finds both children by ID,
 * checking the icon first, and returns them in one binding. A missing child ends in a
 * NullPointerException carrying its resource name.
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

public final class WindowLiveRoomMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  public WindowLiveRoomMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon, @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowLiveRoomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLiveRoomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the item take layout params made for that
    // parent; it is added on the next lines only if attachToParent is set, which then needs a
    // parent that is not null.
    View root = inflater.inflate(R.layout.window_live_room_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowLiveRoomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the text is never looked up and the message names iv_menu_icon.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = (ImageView) rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = (TextView) rootView.findViewById(id);
      if (tvMenuText == null) {
        break missingId;
      }

      return new WindowLiveRoomMenuItemBinding((LinearLayout) rootView, ivMenuIcon, tvMenuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
