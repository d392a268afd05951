/*
 * Binds the item_collect_rewards_desc layout, whose entire content is one TextView. bind performs
 * no child lookups, so both fields end up pointing at the root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemCollectRewardsDescBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemCollectRewardsDescBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRewardsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRewardsDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_rewards_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRewardsDescBinding bind(@NonNull View rootView) {
    // No ID lookup can fail for this layout, so a null root is the only check done before
    // constructing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object, so rootView and tvTitle are always identical. The cast
    // requires the inflated root to be a TextView.
    return new ItemCollectRewardsDescBinding((TextView) rootView, (TextView) rootView);
  }
}
