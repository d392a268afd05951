/*
 * Binds the layout_single_pk_bottom_left layout, a FrameLayout holding a contributor-list binding
 * and a score text view. Both inflate overloads end in bind, which finds the two children by id
 * and stops at the first missing one. This binding is also created from the bottom views of the
 * two- and four-player layouts.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;

public final class LayoutSinglePkBottomLeftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutPkContributorBinding contributorList;

  @NonNull
  public final PFDinTextView tvScore;

  public LayoutSinglePkBottomLeftBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPkContributorBinding contributorList, @NonNull PFDinTextView tvScore) {
    this.rootView = rootView;
    this.contributorList = contributorList;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSinglePkBottomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSinglePkBottomLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back; attaching, if requested, is
    // done manually and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_single_pk_bottom_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSinglePkBottomLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found, for
    // example R.id.tv_score when only the score view is absent.
    missingId: {
      id = R.id.contributor_list;
      View contributorList = rootView.findViewById(id);
      if (contributorList == null) {
        break missingId;
      }
      // The nested bind searches only below contributorList, so the list's own children are
      // resolved inside it and may throw their own missing-view exception.
      LayoutPkContributorBinding binding_contributorList = LayoutPkContributorBinding.bind(contributorList);

      id = R.id.tv_score;
      // The generic findViewById casts on assignment, so the tv_score view must be a
      // PFDinTextView.
      PFDinTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutSinglePkBottomLeftBinding((FrameLayout) rootView, binding_contributorList,
          tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
