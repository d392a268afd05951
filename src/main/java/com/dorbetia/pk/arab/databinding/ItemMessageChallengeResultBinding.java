/*
 * Holds typed references for the R.layout.item_message_challenge_result item: the root
 * ConstraintLayout, a background field that is that same root, and two TextViews found by id.
 * inflate builds the tree and passes its root to bind, which can also run on an existing view.
 * bind throws at the first missing TextView, so it returns only fully populated bindings.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;

public final class ItemMessageChallengeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set to the root itself in bind, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView diamondCount;

  @NonNull
  public final TextView message;

  public ItemMessageChallengeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView diamondCount,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.background = background;
    this.diamondCount = diamondCount;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_challenge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChallengeResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // Taken first and without lookup. No break can happen before id is assigned on the next
      // step, so id always holds a valid id when the exception is built.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.diamond_count;
      TextView diamondCount = (TextView) rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      // Example: diamond_count found but message missing leaves id at R.id.message, which the
      // exception names.
      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Both rootView and background get the same cast root.
      return new ItemMessageChallengeResultBinding((ConstraintLayout) rootView, background,
          diamondCount, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
