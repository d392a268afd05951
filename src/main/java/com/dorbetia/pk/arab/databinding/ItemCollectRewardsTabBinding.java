/*
 * Binds the views of the item_collect_rewards_tab layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds the ten child views by id and passes them, with the root cast to
 * LinearLayout, to the constructor. bind also works on its own for a tree inflated elsewhere. It
 * throws as soon as one required view is missing, so a binding returned by bind has every field
 * non-null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.ShapeTextView;
import com.dorbetia.sawa.base.view.LiveGradientProgressBar;
import com.facebook.login.R;

public final class ItemCollectRewardsTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LiveGradientProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Stores the references as given, with no checks; only bind guarantees they are non-null and
   * taken from one tree.
   */
  public ItemCollectRewardsTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull FrameLayout layoutProgress, @NonNull LiveGradientProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument. When attachToParent was false,
    // this is the view the caller must place in a container.
    return rootView;
  }

  @NonNull
  public static ItemCollectRewardsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRewardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attach is
    // false here. The addView step below does the attaching, so the root is added exactly once.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_collect_rewards_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRewardsTabBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, which
    // tells the code after the block which view failed. For example, if iv_done and iv_icon_1 are
    // found but iv_icon_2 is not, id equals R.id.iv_icon_2, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_done;
      ImageView ivDone = rootView.findViewById(id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LiveGradientProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The layout's root must be a LinearLayout,
      // or this cast throws ClassCastException instead of the missing-view error.
      return new ItemCollectRewardsTabBinding((LinearLayout) rootView, ivDone, ivIcon1, ivIcon2,
          ivIcon3, layoutProgress, progressBar, recyclerView, tvProgress, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
