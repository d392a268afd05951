/*
 * Holds typed references to the views of the dice-bet popup layout: a ConstraintLayout root,
 * several text views, two images, a progress bar, a users container and eight seat sub-bindings.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or call bind on a view tree they already hold. bind looks up each required view by ID in a fixed
 * order and wraps each of the eight seat views in its own ItemDiceUserBetBinding, so a seat's
 * inner views are reached through seat1 to seat8. Every field is final and set once by the
 * constructor, so an instance stays tied to the one view tree it was built from.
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

public final class PopupWindowDiceBetBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final ImageView dice;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView payment;

  @NonNull
  public final CTextView paymentLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView question;

  /**
   * First of eight seat bindings, seat1 to seat8, each built from the view found under its own
   * seat ID rather than being a plain view reference.
   */
  @NonNull
  public final ItemDiceUserBetBinding seat1;

  @NonNull
  public final ItemDiceUserBetBinding seat2;

  @NonNull
  public final ItemDiceUserBetBinding seat3;

  @NonNull
  public final ItemDiceUserBetBinding seat4;

  @NonNull
  public final ItemDiceUserBetBinding seat5;

  @NonNull
  public final ItemDiceUserBetBinding seat6;

  @NonNull
  public final ItemDiceUserBetBinding seat7;

  @NonNull
  public final ItemDiceUserBetBinding seat8;

  @NonNull
  public final CTextView title;

  @NonNull
  public final LinearLayout users;

  /**
   * Stores each reference exactly as passed, with no null checks of its own; bind is the path that
   * makes sure every argument is non-null before calling this.
   */
  public PopupWindowDiceBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull ImageView dice, @NonNull CTextView label,
      @NonNull CTextView payment, @NonNull CTextView paymentLabel, @NonNull ProgressBar progressBar,
      @NonNull ImageView question, @NonNull ItemDiceUserBetBinding seat1,
      @NonNull ItemDiceUserBetBinding seat2, @NonNull ItemDiceUserBetBinding seat3,
      @NonNull ItemDiceUserBetBinding seat4, @NonNull ItemDiceUserBetBinding seat5,
      @NonNull ItemDiceUserBetBinding seat6, @NonNull ItemDiceUserBetBinding seat7,
      @NonNull ItemDiceUserBetBinding seat8, @NonNull CTextView title,
      @NonNull LinearLayout users) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.dice = dice;
    this.label = label;
    this.payment = payment;
    this.paymentLabel = paymentLabel;
    this.progressBar = progressBar;
    this.question = question;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.title = title;
    this.users = users;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDiceBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller must add getRoot to a window or view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDiceBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build the root's layout params
    // and returns the layout's own root, which is what bind needs; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.popup_window_dice_bet, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDiceBetBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when one fails and breaks out of the
    // block, the exception below names that exact view.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only one absent ID is
    // reported per call even when several are missing; for example, if both label and seat3 are
    // absent, the message names label.
    missingId: {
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

      id = R.id.payment;
      CTextView payment = rootView.findViewById(R.id.payment);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_label;
      CTextView paymentLabel = rootView.findViewById(R.id.payment_label);
      if (paymentLabel == null) {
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

      id = R.id.seat1;
      View seat1 = rootView.findViewById(R.id.seat1);
      if (seat1 == null) {
        break missingId;
      }
      // Each seat's nested binding is built right after its view is found and before the next
      // lookup, so work inside it runs ahead of the checks for the later seats.
      ItemDiceUserBetBinding binding_seat1 = ItemDiceUserBetBinding.bind(seat1);

      id = R.id.seat2;
      View seat2 = rootView.findViewById(R.id.seat2);
      if (seat2 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat2 = ItemDiceUserBetBinding.bind(seat2);

      id = R.id.seat3;
      View seat3 = rootView.findViewById(R.id.seat3);
      if (seat3 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat3 = ItemDiceUserBetBinding.bind(seat3);

      id = R.id.seat4;
      View seat4 = rootView.findViewById(R.id.seat4);
      if (seat4 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat4 = ItemDiceUserBetBinding.bind(seat4);

      id = R.id.seat5;
      View seat5 = rootView.findViewById(R.id.seat5);
      if (seat5 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat5 = ItemDiceUserBetBinding.bind(seat5);

      id = R.id.seat6;
      View seat6 = rootView.findViewById(R.id.seat6);
      if (seat6 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat6 = ItemDiceUserBetBinding.bind(seat6);

      id = R.id.seat7;
      View seat7 = rootView.findViewById(R.id.seat7);
      if (seat7 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat7 = ItemDiceUserBetBinding.bind(seat7);

      id = R.id.seat8;
      View seat8 = rootView.findViewById(R.id.seat8);
      if (seat8 == null) {
        break missingId;
      }
      ItemDiceUserBetBinding binding_seat8 = ItemDiceUserBetBinding.bind(seat8);

      id = com.appsflyer.R.id.title;
      CTextView title = rootView.findViewById(com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.users;
      LinearLayout users = rootView.findViewById(R.id.users);
      if (users == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, but only after every lookup has succeeded.
      return new PopupWindowDiceBetBinding((ConstraintLayout) rootView, confirm, dice, label,
          payment, paymentLabel, progressBar, question, binding_seat1, binding_seat2, binding_seat3,
          binding_seat4, binding_seat5, binding_seat6, binding_seat7, binding_seat8, title, users);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
