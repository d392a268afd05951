/*
 * Binds the fragment_audio_rooms layout: a ConstraintLayout root with a background View, a
 * CTextView, a LoadMoreRecyclerView and a PullRefreshLayout. The inflate overloads create the tree
 * and call bind. bind resolves the four ids in order and returns an instance holding them, or
 * throws, naming the first id it could not resolve.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView;

public final class FragmentAudioRoomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under bg_room_list is accepted without a cast failure.
   */
  @NonNull
  public final View bgRoomList;

  @NonNull
  public final CTextView descInfo;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  public FragmentAudioRoomsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRoomList,
      @NonNull CTextView descInfo, @NonNull LoadMoreRecyclerView recyclerView,
      @NonNull PullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bgRoomList = bgRoomList;
    this.descInfo = descInfo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRoomsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_room_list;
      View bgRoomList = rootView.findViewById(id);
      if (bgRoomList == null) {
        break missingId;
      }

      id = R.id.desc_info;
      CTextView descInfo = rootView.findViewById(id);
      if (descInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Unlike the lookup of the same id in FragmentAllGiftsBinding, this assignment requires a
      // LoadMoreRecyclerView. A plain RecyclerView under this id fails here with
      // ClassCastException.
      LoadMoreRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only at this point are all four references known to be non-null. Any path that broke out
      // skips construction, so no partly filled instance is ever created.
      return new FragmentAudioRoomsBinding((ConstraintLayout) rootView, bgRoomList, descInfo,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
