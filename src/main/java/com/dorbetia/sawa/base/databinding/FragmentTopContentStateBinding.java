/*
 * Binds the fragment_top_content_state root, a ConstraintLayout, to its CommonStateLayout and its
 * title TextView. It follows the same inflate-then-bind path as the other bindings in this
 * package. bind throws a NullPointerException naming the missing id rather than returning a partly
 * filled binding.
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

public final class FragmentTopContentStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonStateLayout layoutState;

  @NonNull
  public final TextView tvTitle;

  public FragmentTopContentStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonStateLayout layoutState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutState = layoutState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent only as the source of layout params, so the optional addView
    // below is the single place the view is attached.
    View root = inflater.inflate(R.layout.fragment_top_content_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopContentStateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Control reaches the return only when both layout_state and tv_title are found. A break skips
    // the return and falls through to the resource-name lookup below.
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

      return new FragmentTopContentStateBinding((ConstraintLayout) rootView, layoutState, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the id, so the message shows the
    // view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
