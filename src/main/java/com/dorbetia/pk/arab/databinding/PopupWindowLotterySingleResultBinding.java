/*
 * Wraps the popup_window_lottery_single_result view tree in one object whose final fields hold its
 * ConstraintLayout root and five child views. Both inflate overloads build the tree and pass it to
 * bind. bind can also be called on a tree built elsewhere; it resolves every child before the
 * constructor runs, so bind never returns an instance with a missing view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowLotterySingleResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView info;

  @NonNull
  public final CTextView num;

  @NonNull
  public final ImageView prize;

  @NonNull
  public final CTextView title;

  /**
   * Stores the views as given without checking them; bind is the route that verifies each one
   * exists before calling here.
   */
  public PopupWindowLotterySingleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CTextView info, @NonNull CTextView num,
      @NonNull ImageView prize, @NonNull CTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.num = num;
    this.prize = prize;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLotterySingleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLotterySingleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_lottery_single_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLotterySingleResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id still naming that view. The constructor is then
    // skipped, and only the first absent view in lookup order is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      CTextView info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.num;
      CTextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.prize;
      ImageView prize = rootView.findViewById(R.id.prize);
      if (prize == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new PopupWindowLotterySingleResultBinding((ConstraintLayout) rootView, close, info,
          num, prize, title);
    }
    // getResourceName gives the ID's package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
