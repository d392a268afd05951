/*
 * Holds typed references to the views of the dialog_pk_help layout: a root ConstraintLayout plus
 * twelve ImageViews and seven TextViews found beneath it. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * looks up every child by ID before any object is built, so an instance exists only when all
 * nineteen views were found; otherwise it throws. The fields are final, so each binding stays tied
 * to the one view tree it was built from.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogPkHelpBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the passed view to ConstraintLayout, so a layout with a
   * different root class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView helpIcon1;

  @NonNull
  public final ImageView helpIcon2;

  @NonNull
  public final ImageView helpIcon3;

  @NonNull
  public final TextView howPkHelp4Line1;

  @NonNull
  public final TextView howPkHelp4Line2;

  @NonNull
  public final TextView howPkTv31;

  @NonNull
  public final ImageView num1Icon;

  @NonNull
  public final ImageView num2Icon;

  @NonNull
  public final TextView pkHelpTitle;

  @NonNull
  public final ImageView pkNum1Icon;

  @NonNull
  public final ImageView pkNum2Icon;

  @NonNull
  public final ImageView pkNum3Icon;

  @NonNull
  public final ImageView pkNum4Icon;

  @NonNull
  public final TextView pkPlayLine1;

  @NonNull
  public final ImageView pkRunningNum1;

  @NonNull
  public final ImageView pkRunningNum2;

  @NonNull
  public final TextView runningLine1;

  @NonNull
  public final TextView runningLine2;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees every view was
   * found in the same tree.
   */
  public DialogPkHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView helpIcon1, @NonNull ImageView helpIcon2, @NonNull ImageView helpIcon3,
      @NonNull TextView howPkHelp4Line1, @NonNull TextView howPkHelp4Line2,
      @NonNull TextView howPkTv31, @NonNull ImageView num1Icon, @NonNull ImageView num2Icon,
      @NonNull TextView pkHelpTitle, @NonNull ImageView pkNum1Icon, @NonNull ImageView pkNum2Icon,
      @NonNull ImageView pkNum3Icon, @NonNull ImageView pkNum4Icon, @NonNull TextView pkPlayLine1,
      @NonNull ImageView pkRunningNum1, @NonNull ImageView pkRunningNum2,
      @NonNull TextView runningLine1, @NonNull TextView runningLine2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.helpIcon1 = helpIcon1;
    this.helpIcon2 = helpIcon2;
    this.helpIcon3 = helpIcon3;
    this.howPkHelp4Line1 = howPkHelp4Line1;
    this.howPkHelp4Line2 = howPkHelp4Line2;
    this.howPkTv31 = howPkTv31;
    this.num1Icon = num1Icon;
    this.num2Icon = num2Icon;
    this.pkHelpTitle = pkHelpTitle;
    this.pkNum1Icon = pkNum1Icon;
    this.pkNum2Icon = pkNum2Icon;
    this.pkNum3Icon = pkNum3Icon;
    this.pkNum4Icon = pkNum4Icon;
    this.pkPlayLine1 = pkPlayLine1;
    this.pkRunningNum1 = pkRunningNum1;
    this.pkRunningNum2 = pkRunningNum2;
    this.runningLine1 = runningLine1;
    this.runningLine2 = runningLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the root is left detached for the caller to place, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards with addView, because inflating with attach set
    // would return the parent and bind would then search the wrong root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pk_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still holding
    // the ID that was not found, while reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.backBtn;
      // findViewById searches the root and all its descendants, so views may sit at any depth; if
      // several are absent, the first one in this order is the one reported.
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.helpIcon1;
      ImageView helpIcon1 = rootView.findViewById(id);
      if (helpIcon1 == null) {
        break missingId;
      }

      id = R.id.helpIcon2;
      ImageView helpIcon2 = rootView.findViewById(id);
      if (helpIcon2 == null) {
        break missingId;
      }

      id = R.id.helpIcon3;
      ImageView helpIcon3 = rootView.findViewById(id);
      if (helpIcon3 == null) {
        break missingId;
      }

      id = R.id.howPkHelp4Line1;
      TextView howPkHelp4Line1 = rootView.findViewById(id);
      if (howPkHelp4Line1 == null) {
        break missingId;
      }

      id = R.id.howPkHelp4Line2;
      TextView howPkHelp4Line2 = rootView.findViewById(id);
      if (howPkHelp4Line2 == null) {
        break missingId;
      }

      id = R.id.howPkTv31;
      TextView howPkTv31 = rootView.findViewById(id);
      if (howPkTv31 == null) {
        break missingId;
      }

      id = R.id.num1Icon;
      ImageView num1Icon = rootView.findViewById(id);
      if (num1Icon == null) {
        break missingId;
      }

      id = R.id.num2Icon;
      ImageView num2Icon = rootView.findViewById(id);
      if (num2Icon == null) {
        break missingId;
      }

      id = R.id.pkHelpTitle;
      TextView pkHelpTitle = rootView.findViewById(id);
      if (pkHelpTitle == null) {
        break missingId;
      }

      id = R.id.pkNum1Icon;
      ImageView pkNum1Icon = rootView.findViewById(id);
      if (pkNum1Icon == null) {
        break missingId;
      }

      id = R.id.pkNum2Icon;
      ImageView pkNum2Icon = rootView.findViewById(id);
      if (pkNum2Icon == null) {
        break missingId;
      }

      id = R.id.pkNum3Icon;
      ImageView pkNum3Icon = rootView.findViewById(id);
      if (pkNum3Icon == null) {
        break missingId;
      }

      id = R.id.pkNum4Icon;
      ImageView pkNum4Icon = rootView.findViewById(id);
      if (pkNum4Icon == null) {
        break missingId;
      }

      id = R.id.pkPlayLine1;
      TextView pkPlayLine1 = rootView.findViewById(id);
      if (pkPlayLine1 == null) {
        break missingId;
      }

      id = R.id.pkRunningNum1;
      ImageView pkRunningNum1 = rootView.findViewById(id);
      if (pkRunningNum1 == null) {
        break missingId;
      }

      id = R.id.pkRunningNum2;
      ImageView pkRunningNum2 = rootView.findViewById(id);
      if (pkRunningNum2 == null) {
        break missingId;
      }

      id = R.id.runningLine1;
      TextView runningLine1 = rootView.findViewById(id);
      if (runningLine1 == null) {
        break missingId;
      }

      id = R.id.runningLine2;
      TextView runningLine2 = rootView.findViewById(id);
      if (runningLine2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; several share a type, so swapping two of
      // the same type would still compile and attach the wrong view to a field.
      return new DialogPkHelpBinding((ConstraintLayout) rootView, backBtn, helpIcon1, helpIcon2,
          helpIcon3, howPkHelp4Line1, howPkHelp4Line2, howPkTv31, num1Icon, num2Icon, pkHelpTitle,
          pkNum1Icon, pkNum2Icon, pkNum3Icon, pkNum4Icon, pkPlayLine1, pkRunningNum1, pkRunningNum2,
          runningLine1, runningLine2);
    }
    // Turns the integer ID into its full resource name, in the form package:id/backBtn, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
