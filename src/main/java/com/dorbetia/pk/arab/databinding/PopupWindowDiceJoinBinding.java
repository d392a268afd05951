/*
 * Binds the dice-join popup layout: accept and reject containers, an amounts row, text views for
 * confirm, join amount, label and title, two images and a progress bar, all under a
 * ConstraintLayout root. Inflation through either overload ends in bind, which checks each ID in a
 * fixed order and either returns an instance with every field set or throws, naming the first
 * absent view.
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

public final class PopupWindowDiceJoinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout accept;

  @NonNull
  public final LinearLayout amounts;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final ImageView dice;

  @NonNull
  public final CTextView joinAmount;

  @NonNull
  public final CTextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  @NonNull
  public final LinearLayout reject;

  @NonNull
  public final CTextView title;

  /**
   * Keeps the references as given with no null checks; bind supplies only views it has already
   * found.
   */
  public PopupWindowDiceJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout accept, @NonNull LinearLayout amounts, @NonNull CTextView confirm,
      @NonNull ImageView dice, @NonNull CTextView joinAmount, @NonNull CTextView label,
      @NonNull ProgressBar progressBar, @NonNull ImageView question, @NonNull LinearLayout reject,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.amounts = amounts;
    this.confirm = confirm;
    this.dice = dice;
    this.joinAmount = joinAmount;
    this.label = label;
    this.progressBar = progressBar;
    this.question = question;
    this.reject = reject;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDiceJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDiceJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_window_dice_join, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDiceJoinBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Checks stop at the first null; for example, if both confirm and reject are absent, only
    // confirm is reported, because it is checked earlier.
    missingId: {
      id = R.id.accept;
      LinearLayout accept = rootView.findViewById(R.id.accept);
      if (accept == null) {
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

      id = R.id.join_amount;
      CTextView joinAmount = rootView.findViewById(R.id.join_amount);
      if (joinAmount == null) {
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

      id = R.id.reject;
      LinearLayout reject = rootView.findViewById(R.id.reject);
      if (reject == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      CTextView title = rootView.findViewById(com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, otherwise this throws ClassCastException once all
      // lookups have passed.
      return new PopupWindowDiceJoinBinding((ConstraintLayout) rootView, accept, amounts, confirm,
          dice, joinAmount, label, progressBar, question, reject, title);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
