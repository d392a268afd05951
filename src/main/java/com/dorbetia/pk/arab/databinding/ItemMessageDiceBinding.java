/*
 * Holds typed references for the R.layout.item_message_dice item, with the same seven fields and
 * lookup order as the challenge item binding. Those fields are the root ConstraintLayout, the root
 * again as background, two TextViews, an ImageNumberView, an ImageView and a ProgressBar. inflate
 * creates the tree and delegates to bind, which resolves five children by id and throws at the
 * first missing one. The layout must therefore declare accept_challenge, diamond_count,
 * diamond_icon, progress_bar and start_challenge with exactly these view classes.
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

public final class ItemMessageDiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptChallenge;

  /**
   * Not a separate view: bind assigns the root here, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ImageNumberView diamondCount;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startChallenge;

  public ItemMessageDiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMessageDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below and only on request; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_message_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDiceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Example: if progress_bar is absent, accept_challenge, diamond_count and diamond_icon are
    // found first, id ends at R.id.progress_bar, and start_challenge is never checked.
    missingId: {
      id = R.id.accept_challenge;
      TextView acceptChallenge = (TextView) rootView.findViewById(id);
      if (acceptChallenge == null) {
        break missingId;
      }

      // Uses the root as background. A ClassCastException here means the dice layout root is not a
      // ConstraintLayout.
      ConstraintLayout background = (ConstraintLayout) rootView;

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

      // Every child is non-null here; rootView and background receive the same instance.
      return new ItemMessageDiceBinding((ConstraintLayout) rootView, acceptChallenge, background,
          diamondCount, diamondIcon, progressBar, startChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
