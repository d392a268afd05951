/*
 * Holds typed references to the views of the popup_window_dice_result layout, so callers reach
 * them through fields instead of lookups. Callers get an instance from one of the two inflate
 * methods, which build the view tree and pass it to bind, or they call bind on a tree inflated
 * elsewhere. bind looks up 21 required views under the root and wraps each of the eight seat views
 * in its own ItemDiceUserResultBinding. It then either returns a fully populated instance or
 * throws, naming the first missing id. Every field is final and is set once in the constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowDiceResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLose;

  @NonNull
  public final TextView amountWin;

  @NonNull
  public final CTextView audiLabel;

  @NonNull
  public final ConstraintLayout audienceRet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView divider;

  @NonNull
  public final CTextView loseCount;

  @NonNull
  public final TextView myAmount;

  @NonNull
  public final LinearLayout myContainer;

  /**
   * The eight seat fields hold nested bindings rather than views. Each one wraps the view found
   * under its seat id.
   */
  @NonNull
  public final ItemDiceUserResultBinding seat1;

  @NonNull
  public final ItemDiceUserResultBinding seat2;

  @NonNull
  public final ItemDiceUserResultBinding seat3;

  @NonNull
  public final ItemDiceUserResultBinding seat4;

  @NonNull
  public final ItemDiceUserResultBinding seat5;

  @NonNull
  public final ItemDiceUserResultBinding seat6;

  @NonNull
  public final ItemDiceUserResultBinding seat7;

  @NonNull
  public final ItemDiceUserResultBinding seat8;

  @NonNull
  public final CTextView title;

  @NonNull
  public final LinearLayout users;

  @NonNull
  public final CTextView winCount;

  @NonNull
  public final ImageView winIcon;

  /**
   * Stores the given references exactly as passed and checks nothing; only bind verifies that each
   * view was found before calling this.
   */
  public PopupWindowDiceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountLose, @NonNull TextView amountWin, @NonNull CTextView audiLabel,
      @NonNull ConstraintLayout audienceRet, @NonNull ImageView close, @NonNull TextView divider,
      @NonNull CTextView loseCount, @NonNull TextView myAmount, @NonNull LinearLayout myContainer,
      @NonNull ItemDiceUserResultBinding seat1, @NonNull ItemDiceUserResultBinding seat2,
      @NonNull ItemDiceUserResultBinding seat3, @NonNull ItemDiceUserResultBinding seat4,
      @NonNull ItemDiceUserResultBinding seat5, @NonNull ItemDiceUserResultBinding seat6,
      @NonNull ItemDiceUserResultBinding seat7, @NonNull ItemDiceUserResultBinding seat8,
      @NonNull CTextView title, @NonNull LinearLayout users, @NonNull CTextView winCount,
      @NonNull ImageView winIcon) {
    this.rootView = rootView;
    this.amountLose = amountLose;
    this.amountWin = amountWin;
    this.audiLabel = audiLabel;
    this.audienceRet = audienceRet;
    this.close = close;
    this.divider = divider;
    this.loseCount = loseCount;
    this.myAmount = myAmount;
    this.myContainer = myContainer;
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
    this.winCount = winCount;
    this.winIcon = winIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowDiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowDiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is left
    // to the code below so that the inflated view itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_window_dice_result, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowDiceResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The order of the checks decides which id is reported when several are missing: if
    // both my_amount and title are absent, my_amount is reported because it is checked first.
    missingId: {
      id = R.id.amount_lose;
      TextView amountLose = rootView.findViewById(id);
      if (amountLose == null) {
        break missingId;
      }

      id = R.id.amount_win;
      TextView amountWin = rootView.findViewById(id);
      if (amountWin == null) {
        break missingId;
      }

      id = R.id.audi_label;
      CTextView audiLabel = rootView.findViewById(id);
      if (audiLabel == null) {
        break missingId;
      }

      id = R.id.audience_ret;
      ConstraintLayout audienceRet = rootView.findViewById(id);
      if (audienceRet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lose_count;
      CTextView loseCount = rootView.findViewById(id);
      if (loseCount == null) {
        break missingId;
      }

      id = R.id.my_amount;
      TextView myAmount = rootView.findViewById(id);
      if (myAmount == null) {
        break missingId;
      }

      id = R.id.my_container;
      LinearLayout myContainer = rootView.findViewById(id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.seat1;
      // Seats are looked up as plain View and wrapped right after their own check, so seat1 is
      // bound before seat2 is searched for.
      View seat1 = rootView.findViewById(id);
      if (seat1 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat1 = ItemDiceUserResultBinding.bind(seat1);

      id = R.id.seat2;
      View seat2 = rootView.findViewById(id);
      if (seat2 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat2 = ItemDiceUserResultBinding.bind(seat2);

      id = R.id.seat3;
      View seat3 = rootView.findViewById(id);
      if (seat3 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat3 = ItemDiceUserResultBinding.bind(seat3);

      id = R.id.seat4;
      View seat4 = rootView.findViewById(id);
      if (seat4 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat4 = ItemDiceUserResultBinding.bind(seat4);

      id = R.id.seat5;
      View seat5 = rootView.findViewById(id);
      if (seat5 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat5 = ItemDiceUserResultBinding.bind(seat5);

      id = R.id.seat6;
      View seat6 = rootView.findViewById(id);
      if (seat6 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat6 = ItemDiceUserResultBinding.bind(seat6);

      id = R.id.seat7;
      View seat7 = rootView.findViewById(id);
      if (seat7 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat7 = ItemDiceUserResultBinding.bind(seat7);

      id = R.id.seat8;
      View seat8 = rootView.findViewById(id);
      if (seat8 == null) {
        break missingId;
      }
      ItemDiceUserResultBinding binding_seat8 = ItemDiceUserResultBinding.bind(seat8);

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.users;
      LinearLayout users = rootView.findViewById(id);
      if (users == null) {
        break missingId;
      }

      id = R.id.win_count;
      CTextView winCount = rootView.findViewById(id);
      if (winCount == null) {
        break missingId;
      }

      id = R.id.win_icon;
      ImageView winIcon = rootView.findViewById(id);
      if (winIcon == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded.
      return new PopupWindowDiceResultBinding((ConstraintLayout) rootView, amountLose, amountWin,
          audiLabel, audienceRet, close, divider, loseCount, myAmount, myContainer,
          binding_seat1, binding_seat2, binding_seat3, binding_seat4, binding_seat5,
          binding_seat6, binding_seat7, binding_seat8, title, users, winCount, winIcon);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // amount_win gives a message ending in id/amount_win rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is a NullPointerException, handlers that catch only other exception types will
    // not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
