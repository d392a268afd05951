/*
 * Binds the ConstraintLayout root of fragment_top_bottom_content_state to its CommonStateLayout
 * and its two title TextViews. inflate produces the view and hands it to bind, and bind can also
 * be called on a view inflated elsewhere. The root is cast to ConstraintLayout only after all
 * three lookups succeed, so a layout with a different root type fails at that point with a
 * ClassCastException.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout;

public final class FragmentTopBottomContentStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonStateLayout layoutState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public FragmentTopBottomContentStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStateLayout layoutState, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBottomContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBottomContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. Attaching, if asked, happens next, and bind then
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_top_bottom_content_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBottomContentStateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order layout_state, tv_title, tv_title_2, and the first null ends the
    // block. For example, if only tv_title_2 is absent, the other two are found and the exception
    // message names tv_title_2.
    missingId: {
      id = R.id.layout_state;
      CommonStateLayout layoutState = rootView.findViewById(id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new FragmentTopBottomContentStateBinding((ConstraintLayout) rootView, layoutState,
          tvTitle, tvTitle2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
