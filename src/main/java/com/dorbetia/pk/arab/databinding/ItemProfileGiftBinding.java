/*
 * Binds the item_profile_gift layout, whose root is a CardView holding a gift image and two text
 * views. The fields are final and set only through the constructor. bind is the single place where
 * the children are resolved from a root view, and both inflate overloads end in it. A missing
 * child stops construction with a NullPointerException naming its id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemProfileGiftBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftNum;

  public ItemProfileGiftBinding(@NonNull CardView rootView, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; attaching waits until inflation
    // has returned the item's own root.
    View root = inflater.inflate(R.layout.item_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // Searches ivGiftIcon, tvGiftDesc and tvGiftNum in that order; id always holds the id of the
    // most recent lookup, so a break reports exactly the view that was null.
    missingId: {
      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = rootView.findViewById(id);
      if (ivGiftIcon == null) {
        break missingId;
      }
      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = rootView.findViewById(id);
      if (tvGiftDesc == null) {
        break missingId;
      }
      id = R.id.tvGiftNum;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }
      // Unlike most of these bindings, the root is cast to CardView, so bind accepts only a view
      // tree whose root is a CardView.
      return new ItemProfileGiftBinding((CardView) rootView, ivGiftIcon, tvGiftDesc, tvGiftNum);
    }
    // After any break, id is the failed lookup's id; getResourceName gives its full name for the
    // exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
