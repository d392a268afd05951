/*
 * Binds the item_account_delete_not_conform layout, whose FrameLayout root holds one required
 * TextView with the id content. With only one child, bind checks it directly rather than through a
 * labeled block, and throws with that id's resource name when it is absent.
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

import com.appsflyer.R;

public final class ItemAccountDeleteNotConformBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  public ItemAccountDeleteNotConformBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDeleteNotConformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDeleteNotConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent to get its layout params; attached below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_delete_not_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDeleteNotConformBinding bind(@NonNull View rootView) {
    TextView content = rootView.findViewById(R.id.content);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemAccountDeleteNotConformBinding((FrameLayout) rootView, content);
  }
}
