/*
 * Holds typed references for the R.layout.item_message_challenge item: the root ConstraintLayout,
 * two TextViews, an ImageNumberView, an ImageView, a ProgressBar, and a background field that is
 * the root itself. inflate builds the tree and passes it to bind, which can also be called on an
 * already inflated view. bind resolves five children by id in a fixed order and throws at the
 * first one missing. A returned binding therefore has all seven fields non-null, with rootView and
 * background pointing at the same view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.ImageNumberView;
import com.facebook.login.R;

public final class ItemMessageChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptChallenge;

  /**
   * The same instance as rootView; it is not looked up, so it can never be the missing id.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * An ImageNumberView found by R.id.diamond_count; the layout must declare that class under this
   * id.
   */
  @NonNull
  public final ImageNumberView diamondCount;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startChallenge;

  public ItemMessageChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptChallenge, @NonNull ConstraintLayout background,
      @NonNull ImageNumberView diamondCount, @NonNull ImageView diamondIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView startChallenge) {
    this.rootView = rootView;
    this.acceptChallenge = acceptChallenge;
    this.background = background;
    this.diamondCount = diamondCount;
    this.diamondIcon = diamondIcon;
    this.progressBar = progressBar;
    this.startChallenge = startChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, which fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_message_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChallengeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.accept_challenge;
      TextView acceptChallenge = (TextView) rootView.findViewById(id);
      if (acceptChallenge == null) {
        break missingId;
      }

      // Reuses the root as background. A ClassCastException here comes after accept_challenge was
      // found and means the root is not a ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Example: if diamond_count is missing, id moves from R.id.accept_challenge to
      // R.id.diamond_count before the break, so diamond_count is the name reported.
      id = R.id.diamond_count;
      ImageNumberView diamondCount = (ImageNumberView) rootView.findViewById(id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = (ImageView) rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_challenge;
      TextView startChallenge = (TextView) rootView.findViewById(id);
      if (startChallenge == null) {
        break missingId;
      }

      // rootView and background receive the same object, cast twice to ConstraintLayout.
      return new ItemMessageChallengeBinding((ConstraintLayout) rootView, acceptChallenge,
          background, diamondCount, diamondIcon, progressBar, startChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
