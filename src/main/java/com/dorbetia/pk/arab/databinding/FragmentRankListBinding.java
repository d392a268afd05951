/*
 * Gives typed access to the fragment_rank_list layout, whose top view is a LinearLayout. Inflating
 * goes through bind, which looks up nine views in a fixed order: fl_content, fl_top, two avatar
 * ImageViews, ll_empty, a RecyclerView and three TextViews. bind builds the holder only if all
 * nine are found; otherwise it throws a NullPointerException naming the first missing ID.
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

import com.dorbetia.pk.arab.R;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as LinearLayout. bind assigns the lookup result to that type, so the view under
   * fl_content has to be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirstAvatar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public FragmentRankListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull FrameLayout flTop, @NonNull ImageView ivAvatar, @NonNull ImageView ivFirstAvatar,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivFirstAvatar = ivFirstAvatar;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the addView below is the only
    // attach step and the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a check breaks out, this value is what the
    // error message resolves.
    int id;
    missingId: {
      id = R.id.fl_content;
      LinearLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_first_avatar;
      ImageView ivFirstAvatar = rootView.findViewById(id);
      if (ivFirstAvatar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing ID.
      return new FragmentRankListBinding((LinearLayout) rootView, flContent, flTop, ivAvatar,
          ivFirstAvatar, llEmpty, recyclerView, tvEndTime, tvName, tvValue);
    }
    // For example, a layout without recycler_view breaks out after ll_empty was found, leaving id
    // at R.id.recycler_view, which getResourceName turns into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
