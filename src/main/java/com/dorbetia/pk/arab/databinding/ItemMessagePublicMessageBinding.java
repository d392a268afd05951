/*
 * Gives typed access to the item_message_public_message layout, which is a FrameLayout root
 * holding one TextView. Both inflate overloads build the view tree and pass it to bind. bind finds
 * the child by id and stores both views in final fields. bind also works on a tree inflated
 * elsewhere, as long as its root is a FrameLayout.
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

public final class ItemMessagePublicMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textPublicMessage;

  public ItemMessagePublicMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textPublicMessage) {
    this.rootView = rootView;
    this.textPublicMessage = textPublicMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePublicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePublicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout parameters from parent but leaves the view detached.
    // The view is added by hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_public_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePublicMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textPublicMessage;
      TextView textPublicMessage = (TextView) rootView.findViewById(id);
      if (textPublicMessage == null) {
        break missingId;
      }

      return new ItemMessagePublicMessageBinding((FrameLayout) rootView, textPublicMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
