/*
 * Binds the fragment_all_gifts layout: a FrameLayout root holding a ContentPanelLayout, a
 * RecyclerView and a SwipeRefreshLayout. The inflate overloads inflate the tree and optionally
 * attach it. bind then looks the three children up by id in order and returns an instance with all
 * of them, or throws with the resource name of the first one absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.ContentPanelLayout;

public final class FragmentAllGiftsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContentPanelLayout layoutContentPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentAllGiftsBinding(@NonNull FrameLayout rootView,
      @NonNull ContentPanelLayout layoutContentPanel, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutContentPanel = layoutContentPanel;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllGiftsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_content_panel;
      ContentPanelLayout layoutContentPanel = rootView.findViewById(id);
      if (layoutContentPanel == null) {
        break missingId;
      }

      // FragmentAudioRoomsBinding also uses R.id.recyclerView, but assigns it to a
      // LoadMoreRecyclerView. Here the type is plain RecyclerView, so any RecyclerView subclass
      // under this id passes.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeRefresh is looked up last, so its absence is reported only when the panel and the
      // list are both present.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root argument, not to a child. A root of any other
      // type throws ClassCastException after all the lookups succeed.
      return new FragmentAllGiftsBinding((FrameLayout) rootView, layoutContentPanel, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
