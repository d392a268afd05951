/*
 * Holds direct references to the views of the fragment_my_head_frame layout: a ConstraintLayout
 * root, a swipe-refresh layout, and two label-plus-RecyclerView pairs named receive and unreceive.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each child by
 * ID and throws as soon as one is absent. The constructor only stores what bind found, and callers
 * then use the final fields instead of repeated findViewById calls.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentMyHeadFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView receiveLabel;

  @NonNull
  public final RecyclerView receiveList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView unreceiveLabel;

  @NonNull
  public final RecyclerView unreceiveList;

  public FragmentMyHeadFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView receiveLabel, @NonNull RecyclerView receiveList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CTextView unreceiveLabel,
      @NonNull RecyclerView unreceiveList) {
    this.rootView = rootView;
    this.receiveLabel = receiveLabel;
    this.receiveList = receiveList;
    this.refreshLayout = refreshLayout;
    this.unreceiveLabel = unreceiveLabel;
    this.unreceiveList = unreceiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root takes layout parameters from it, and it is always
   * told not to attach. Attaching, when asked, is done here by addView, so attachToParent true
   * with a null parent throws NullPointerException at that call.
   */
  @NonNull
  public static FragmentMyHeadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_head_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHeadFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's ID, and only the first missing view in this order is reported. For
    // example, if receive_list and unreceive_list are both absent, the message names receive_list.
    missingId: {
      id = R.id.receive_label;
      CTextView receiveLabel = rootView.findViewById(id);
      if (receiveLabel == null) {
        break missingId;
      }

      id = R.id.receive_list;
      RecyclerView receiveList = rootView.findViewById(id);
      if (receiveList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.unreceive_label;
      CTextView unreceiveLabel = rootView.findViewById(id);
      if (unreceiveLabel == null) {
        break missingId;
      }

      id = R.id.unreceive_list;
      RecyclerView unreceiveList = rootView.findViewById(id);
      if (unreceiveList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout.
      return new FragmentMyHeadFrameBinding((ConstraintLayout) rootView, receiveLabel, receiveList,
          refreshLayout, unreceiveLabel, unreceiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
