/*
 * Provides typed access to the activity_answer layout, a ConstraintLayout root with nine required
 * children: a CEditText, two ImageViews, a LinearLayout, four CTextViews and a plain TextView.
 * inflate builds the tree and optionally adds it to a parent before delegating to bind, which
 * resolves the children by ID in field order. Either all nine are found and a holder is returned,
 * or bind throws a NullPointerException naming the first ID that was missing.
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
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CEditText answer;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final CTextView question;

  @NonNull
  public final TextView remainCount;

  @NonNull
  public final CTextView tips;

  @NonNull
  public final CTextView title;

  /**
   * Takes the root and nine children in field order and stores them as they are; bind is the only
   * method here that calls it, and only after every lookup has succeeded.
   */
  public ActivityAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull CEditText answer,
      @NonNull ImageView cancel, @NonNull CTextView divider, @NonNull ImageView done,
      @NonNull LinearLayout item, @NonNull CTextView question, @NonNull TextView remainCount,
      @NonNull CTextView tips, @NonNull CTextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.cancel = cancel;
    this.divider = divider;
    this.done = done;
    this.item = item;
    this.question = question;
    this.remainCount = remainCount;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so the return value is
    // the inflated ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit: a null result at any of them breaks out here and leaves id on
    // that view, so for instance a missing remain_count view is reported even if tips and title
    // exist.
    missingId: {
      id = R.id.answer;
      CEditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.question;
      CTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.remain_count;
      TextView remainCount = rootView.findViewById(id);
      if (remainCount == null) {
        break missingId;
      }

      id = R.id.tips;
      CTextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast.
      return new ActivityAnswerBinding((ConstraintLayout) rootView, answer, cancel, divider, done,
          item, question, remainCount, tips, title);
    }
    // Converted to a name so the exception text identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
