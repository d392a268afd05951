/*
 * Binds the item_select_friends layout, a ConstraintLayout with three CTextViews, a
 * CircleImageView and an image, to final typed fields. The inflate overloads inflate the layout
 * detached, attach it if asked and hand the root to bind. bind looks up divider, icon, name,
 * select_icon and state in that order and builds the holder only when all five exist; otherwise it
 * throws naming the first missing id.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectFriendsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CTextView state;

  public ItemSelectFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView divider,
      @NonNull CircleImageView icon, @NonNull CTextView name, @NonNull ImageView selectIcon,
      @NonNull CTextView state) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.selectIcon = selectIcon;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is looked up as a CTextView, so the layout must declare that type here or the
      // assignment throws ClassCastException.
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.state;
      CTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSelectFriendsBinding((ConstraintLayout) rootView, divider, icon, name,
          selectIcon, state);
    }
    // Reached only via break, so id holds the lookup that returned null: if divider, icon and name
    // exist but select_icon does not, the message names select_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
