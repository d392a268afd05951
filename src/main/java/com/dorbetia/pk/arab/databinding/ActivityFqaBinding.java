/*
 * Binds the activity_fqa layout: a ConstraintLayout root holding a Button, a FrameLayout, an
 * ImageView, a WarpLinearLayout, a RecyclerView and a TextView. inflate creates the view tree and
 * calls bind. bind resolves the six children by id and fails with a NullPointerException naming
 * the first id it cannot find, so any returned binding has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.WarpLinearLayout;

public final class ActivityFqaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btFeedback;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a custom layout type from another package. The view under ll_tab must be a
   * WarpLinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout llTab;

  @NonNull
  public final RecyclerView rvFqa;

  @NonNull
  public final TextView tvTitle;

  public ActivityFqaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btFeedback,
      @NonNull FrameLayout flTab, @NonNull ImageView ivBack, @NonNull WarpLinearLayout llTab,
      @NonNull RecyclerView rvFqa, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btFeedback = btFeedback;
    this.flTab = flTab;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.rvFqa = rvFqa;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFqaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFqaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_fqa, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFqaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order decides the reported id. For example, with fl_tab and rv_fqa both absent, the
      // message names fl_tab.
      id = R.id.bt_feedback;
      Button btFeedback = rootView.findViewById(id);
      if (btFeedback == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout flTab = rootView.findViewById(id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      WarpLinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_fqa;
      RecyclerView rvFqa = rootView.findViewById(id);
      if (rvFqa == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which fails with ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ActivityFqaBinding((ConstraintLayout) rootView, btFeedback, flTab, ivBack, llTab,
          rvFqa, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
