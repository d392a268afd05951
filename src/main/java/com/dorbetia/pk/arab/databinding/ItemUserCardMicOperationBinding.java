/*
 * Binds an ImageView and a TextView from item_user_card_mic_operation, plus the ConstraintLayout
 * root, to final fields. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming the first of the two IDs it cannot find.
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

public final class ItemUserCardMicOperationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvName;

  public ItemUserCardMicOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardMicOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardMicOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the inflated item, not parent,
    // as the view passed to bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_card_mic_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardMicOperationBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null; it is tv_icon if both are
    // absent, since that one is checked first.
    int id;
    missingId: {
      id = R.id.tv_icon;
      ImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserCardMicOperationBinding((ConstraintLayout) rootView, tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
