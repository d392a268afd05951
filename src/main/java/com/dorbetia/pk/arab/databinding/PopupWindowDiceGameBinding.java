/*
 * Binds the views of the dice-game popup layout into final typed fields: four amount containers
 * and the amounts row, confirm, label and title text views, two images and a progress bar. Either
 * inflate overload builds the view tree and hands its root to bind, and bind can also be called
 * directly on an existing tree. bind resolves each view by ID in a fixed order and throws at the
 * first missing one, so a returned instance always has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CTextView;
import com.facebook.login.R;

public final class PopupWindowDiceGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each of the four amount views is found by its own ID; in bind they are checked in the order
   * 100, 1000, 500, 5000, and that order decides which one is reported when several are absent.
   */
  @NonNull
  public final LinearLayout amount100;

  @NonNull
  public final LinearLayout amount1000;

  @NonNull
  public final LinearLayout amount500;

  @NonNull
  public final LinearLayout amount5000;

  @NonNull
  public final LinearLayout amounts;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final ImageView dice;

  @NonNull
  public final CTextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final CTextView title;

  /**
   * Assigns every reference without checks; only bind verifies that none of them is null.
   */
  public PopupWindowDiceGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amount100, @NonNull LinearLayout amount1000,
      @NonNull LinearLayout amount500, @NonNull LinearLayout amount5000,
      @NonNull LinearLayout amounts, @NonNull CTextView confirm, @NonNull ImageView dice,
      @NonNull CTextView label, @NonNull ProgressBar progressBar, @NonNull ImageView question,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.amount100 = amount100;
    this.amount1000 = amount1000;
    this.amount500 = amount500;
    this.amount5000 = amount5000;
    this.amounts = amounts;
    this.confirm = confirm;
    this.dice = dice;
    this.label = label;
    this.progressBar = progressBar;
    this.question = question;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root keeps no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDiceGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root itself for bind.
    View root = inflater.inflate(R.layout.popup_window_dice_game, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDiceGameBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so the error after the block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.amount100;
      LinearLayout amount100 = rootView.findViewById(R.id.amount100);
      if (amount100 == null) {
        break missingId;
      }

      id = R.id.amount1000;
      LinearLayout amount1000 = rootView.findViewById(R.id.amount1000);
      if (amount1000 == null) {
        break missingId;
      }

      id = R.id.amount500;
      LinearLayout amount500 = rootView.findViewById(R.id.amount500);
      if (amount500 == null) {
        break missingId;
      }

      id = R.id.amount5000;
      LinearLayout amount5000 = rootView.findViewById(R.id.amount5000);
      if (amount5000 == null) {
        break missingId;
      }

      id = R.id.amounts;
      LinearLayout amounts = rootView.findViewById(R.id.amounts);
      if (amounts == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dice;
      ImageView dice = rootView.findViewById(R.id.dice);
      if (dice == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(R.id.question);
      if (question == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      CTextView title = rootView.findViewById(com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout; a root of any other type fails with
      // ClassCastException.
      return new PopupWindowDiceGameBinding((ConstraintLayout) rootView, amount100, amount1000,
          amount500, amount5000, amounts, confirm, dice, label, progressBar, question, title);
    }
    // Reached only through a break; the resource name of the failed ID is added to the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
