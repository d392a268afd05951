/*
 * Wraps the activity_diamond layout, whose root is a ConstraintLayout, and exposes three of its
 * views as non-null typed fields. The inflate methods build the view tree and pass it to bind.
 * bind checks back, frame_diamond and title in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityDiamondBinding implements ViewBinding {
  /**
   * The value of getRoot. bind casts the root to ConstraintLayout, so passing a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frameDiamond;

  @NonNull
  public final TextView title;

  public ActivityDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frameDiamond, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.frameDiamond = frameDiamond;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView that follows does, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so when the block is left early it holds the ID of the
    // view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frame_diamond;
      FrameLayout frameDiamond = rootView.findViewById(id);
      if (frameDiamond == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all three views exist; the cast to ConstraintLayout happens here.
      return new ActivityDiamondBinding((ConstraintLayout) rootView, back, frameDiamond, title);
    }
    // Converts the numeric ID into its full resource name, for example the entry for frame_diamond
    // if that is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
