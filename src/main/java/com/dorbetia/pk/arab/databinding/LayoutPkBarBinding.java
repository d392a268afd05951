/*
 * Binds the layout_pk_bar layout: a guideline, an indicator image and a left and a right score
 * text inside a ConstraintLayout root. Either inflate() overload creates the views and passes the
 * root to bind(). bind() finds the four children by ID and returns them together, or throws if one
 * is absent. Callers reach the views through the public final fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutPkBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView pkBarIndicator;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  public LayoutPkBarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine, @NonNull ImageView pkBarIndicator, @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.pkBarIndicator = pkBarIndicator;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attachToParent then adds it by hand, which needs a parent that is not null.
    View root = inflater.inflate(R.layout.layout_pk_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so when a check breaks out, the exception below
    // names exactly that view; a missing tv_right_score, for instance, is reported only after the
    // other three were found.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = (Guideline) rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.pk_bar_indicator;
      ImageView pkBarIndicator = (ImageView) rootView.findViewById(id);
      if (pkBarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = (TextView) rootView.findViewById(id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = (TextView) rootView.findViewById(id);
      if (tvRightScore == null) {
        break missingId;
      }

      // The given root must itself be a ConstraintLayout, since the cast fails otherwise.
      return new LayoutPkBarBinding((ConstraintLayout) rootView, guideLine, pkBarIndicator, tvLeftScore, tvRightScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
