/*
 * Binds the dialog_game_box_detail layout, whose root is a FrameLayout, to ten typed children,
 * including a BoxProgressContainerView, a NestedScrollView, a RecyclerView, a ProgressBar and two
 * LinearLayouts. Both inflate overloads inflate that layout and pass the root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when all ten exist, so an instance
 * returned by bind has no null field. Fields are final and set once in the constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.game.box.view.BoxProgressContainerView;

public final class DialogGameBoxDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BoxProgressContainerView boxProgressView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRankTitle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvTitle;

  public DialogGameBoxDetailBinding(@NonNull FrameLayout rootView,
      @NonNull BoxProgressContainerView boxProgressView, @NonNull Button btnRefresh,
      @NonNull ImageView ivExplain, @NonNull ImageView ivKey,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llRankTitle, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvRank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxProgressView = boxProgressView;
    this.btnRefresh = btnRefresh;
    this.ivExplain = ivExplain;
    this.ivKey = ivKey;
    this.layoutContent = layoutContent;
    this.llEmpty = llEmpty;
    this.llRankTitle = llRankTitle;
    this.loading = loading;
    this.rvRank = rvRank;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout root that bind cast and passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the root itself, while a non-null
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dialog_game_box_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoxDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step assigns id before findViewById, which lets the shared throw below report the exact
    // failing view.
    missingId: {
      id = R.id.box_progress_view;
      BoxProgressContainerView boxProgressView = rootView.findViewById(id);
      if (boxProgressView == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      Button btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = rootView.findViewById(id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_key;
      ImageView ivKey = rootView.findViewById(id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // In this layout, layout_content must resolve to a NestedScrollView; findViewById's result
      // is cast to that type and throws ClassCastException if the view is of another type.
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_rank_title;
      LinearLayout llRankTitle = rootView.findViewById(id);
      if (llRankTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogGameBoxDetailBinding((FrameLayout) rootView, boxProgressView, btnRefresh,
          ivExplain, ivKey, layoutContent, llEmpty, llRankTitle, loading, rvRank, tvTitle);
    }
    // Reached only via break. For example, if rv_rank is missing, eight lookups succeed, id holds
    // rv_rank, and the message ends with id/rv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
