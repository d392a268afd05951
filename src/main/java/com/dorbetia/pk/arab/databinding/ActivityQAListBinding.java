/*
 * Holds typed references to this screen's views. inflate builds R.layout.activity_q_a_list and
 * passes its root to bind, which looks up each child by id, wraps the included empty_error view in
 * its own binding, and hands the results to the constructor. The first id that cannot be found
 * stops the search with a NullPointerException naming it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityQAListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  /**
   * A binding over the included empty_error layout rather than a single view; that layout's
   * children are reached through it.
   */
  @NonNull
  public final EmptyTextViewBinding emptyError;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CTextView title;

  public ActivityQAListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView divider, @NonNull EmptyTextViewBinding emptyError,
      @NonNull RecyclerView questionList, @NonNull SwipeRefreshLayout refresh,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.emptyError = emptyError;
    this.questionList = questionList;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQAListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQAListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, because attachment is off. If
    // attachToParent is true while parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_q_a_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQAListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_error;
      View emptyError = rootView.findViewById(id);
      if (emptyError == null) {
        break missingId;
      }
      // Built right after the null check. If this nested bind throws, the exception leaves this
      // method, and the lookups for question_list, refresh and title are skipped.
      EmptyTextViewBinding binding_emptyError = EmptyTextViewBinding.bind(emptyError);

      id = R.id.question_list;
      RecyclerView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only once all six lookups succeed. A root of
      // another type throws ClassCastException instead.
      return new ActivityQAListBinding((ConstraintLayout) rootView, back, divider,
          binding_emptyError, questionList, refresh, title);
    }
    // If refresh were absent, id would still hold R.id.refresh here, and the message would end
    // with its name, id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
