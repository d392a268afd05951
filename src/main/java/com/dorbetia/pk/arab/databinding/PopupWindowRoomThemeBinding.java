/*
 * Binds the popup_window_room_theme layout: inflate builds the tree and hands its root to bind,
 * which finds the list view and the title view by id. It stores both, with the root, in a holder
 * of final fields. bind throws if either id is missing or if the root is not a LinearLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowRoomThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CTextView title;

  public PopupWindowRoomThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. The optional add follows
    // and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_window_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRoomThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // A view with this id but another class throws ClassCastException here rather than reaching
      // the missing-view message.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = (CTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupWindowRoomThemeBinding((LinearLayout) rootView, recyclerView, title);
    }
    // If recycler_view is absent, the title is never looked up and the message names the
    // recycler_view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
