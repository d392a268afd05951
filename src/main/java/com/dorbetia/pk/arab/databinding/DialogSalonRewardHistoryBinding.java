/*
 * Holds direct references to the views of the salon reward history dialog layout, so callers reach
 * the loading view, content panel, load-more list and title without repeated lookups. Instances
 * come from inflate, which builds the layout and then delegates to bind, or from bind alone on an
 * already inflated tree. bind checks every required id in a fixed order and throws before any
 * object exists if one is absent, so a returned binding has all five fields non-null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView;

public final class DialogSalonRewardHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final LoadMoreRecyclerView list;

  @NonNull
  public final TextView tvTitle;

  public DialogSalonRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView layoutLoading, @NonNull ContentPanelLayout layoutPanel,
      @NonNull LoadMoreRecyclerView list, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.layoutPanel = layoutPanel;
    this.list = list;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalonRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalonRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters;
    // attaching is done separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_salon_reward_history, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalonRewardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The id variable is assigned just before each lookup, so after a break it still holds the id
    // that failed; for example, if layout_loading and layout_panel resolve but list does not, id
    // equals R.id.list.
    missingId: {
      id = R.id.layout_loading;
      LoadingView layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      ContentPanelLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.list;
      LoadMoreRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogSalonRewardHistoryBinding((ConstraintLayout) rootView, layoutLoading,
          layoutPanel, list, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
