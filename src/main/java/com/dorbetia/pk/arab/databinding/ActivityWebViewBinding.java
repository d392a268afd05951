/*
 * Gives typed references to the views of the activity_web_view layout. inflate builds the tree,
 * optionally adds it to a parent, and calls bind. bind finds six child views by id, casts the root
 * to ConstraintLayout and stores them all. It throws NullPointerException naming the first id that
 * has no view, so a returned binding never holds a null view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * back, floatBack and fullScreenBack are three separate ImageView lookups, and bind requires all
   * three to be present in the layout.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final ImageView fullScreenBack;

  @NonNull
  public final CTextView title;

  /**
   * Typed as FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout webContent;

  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull ImageView floatBack,
      @NonNull ImageView fullScreenBack, @NonNull CTextView title,
      @NonNull FrameLayout webContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.floatBack = floatBack;
    this.fullScreenBack = fullScreenBack;
    this.title = title;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.float_back;
      ImageView floatBack = rootView.findViewById(id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.full_screen_back;
      ImageView fullScreenBack = rootView.findViewById(id);
      if (fullScreenBack == null) {
        break missingId;
      }

      // The id name title is also used in other layouts. findViewById searches only this root's
      // subtree, so the shared name does not pick up another screen's view.
      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_content;
      FrameLayout webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, actionBar, back, floatBack,
          fullScreenBack, title, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
