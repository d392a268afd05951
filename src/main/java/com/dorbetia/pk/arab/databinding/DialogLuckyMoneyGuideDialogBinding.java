/*
 * Gives typed, final references to the views of the dialog_lucky_money_guide_dialog layout: one
 * ImageView and ten CTextViews under a ConstraintLayout root. bind checks them one at a time in a
 * fixed order and calls the constructor only once all eleven are found. The inflate overloads just
 * create the root and hand it to bind.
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

public final class DialogLuckyMoneyGuideDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView dot1;

  @NonNull
  public final CTextView dot2;

  @NonNull
  public final CTextView dot3;

  @NonNull
  public final CTextView dot4;

  @NonNull
  public final CTextView explain1;

  @NonNull
  public final CTextView explain2;

  @NonNull
  public final CTextView explain3;

  @NonNull
  public final CTextView explain4;

  @NonNull
  public final CTextView label;

  public DialogLuckyMoneyGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull CTextView confirm, @NonNull CTextView dot1,
      @NonNull CTextView dot2, @NonNull CTextView dot3, @NonNull CTextView dot4,
      @NonNull CTextView explain1, @NonNull CTextView explain2, @NonNull CTextView explain3,
      @NonNull CTextView explain4, @NonNull CTextView label) {
    this.rootView = rootView;
    this.banner = banner;
    this.confirm = confirm;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.explain4 = explain4;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyMoneyGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the detached case: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyMoneyGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from its layout_
    // attributes, while false leaves attaching to the addView that follows.
    View root = inflater.inflate(R.layout.dialog_lucky_money_guide_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyMoneyGuideDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups guard the constructor. Breaking out leaves id holding the failing id for the
    // error path.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The four dot and four explain views have separate ids, so a layout that drops any single
      // one fails the whole bind.
      id = R.id.dot_1;
      CTextView dot1 = rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      CTextView dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      CTextView dot3 = rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      CTextView dot4 = rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.explain_1;
      // If dot_3 were missing, the block would break there and none of the explain lookups would
      // run, so the message would name dot_3.
      CTextView explain1 = rootView.findViewById(id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain_2;
      CTextView explain2 = rootView.findViewById(id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain_3;
      CTextView explain3 = rootView.findViewById(id);
      if (explain3 == null) {
        break missingId;
      }

      id = R.id.explain_4;
      CTextView explain4 = rootView.findViewById(id);
      if (explain4 == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new DialogLuckyMoneyGuideDialogBinding((ConstraintLayout) rootView, banner, confirm,
          dot1, dot2, dot3, dot4, explain1, explain2, explain3, explain4, label);
    }
    // getResourceName turns the int id back into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
