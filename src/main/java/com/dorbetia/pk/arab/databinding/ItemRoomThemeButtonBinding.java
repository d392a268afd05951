/*
 * Binds the item_room_theme_button layout, a FrameLayout root with one TextView, btn_clear, to
 * typed fields. inflate builds the tree and calls bind, which finds that single child by ID and
 * either constructs the binding or throws naming the ID.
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

public final class ItemRoomThemeButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnClear;

  public ItemRoomThemeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClear) {
    this.rootView = rootView;
    this.btnClear = btnClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_theme_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomThemeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // With one lookup, the only ID an error can report is btn_clear.
      id = R.id.btn_clear;
      TextView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ItemRoomThemeButtonBinding((FrameLayout) rootView, btnClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
