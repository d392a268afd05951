/*
 * Connects the fragment_my_effect layout to typed references for two labelled lists: receive and
 * unreceive, each a CTextView label and a RecyclerView. A SwipeRefreshLayout is also bound.
 * inflate creates the view tree and passes it to bind, which looks up the five children by ID in
 * order and fails on the first one absent. getRoot returns the top ConstraintLayout.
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

public final class FragmentMyEffectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as CTextView, so receive_label and unreceive_label must both be that class in the
   * layout.
   */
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

  public FragmentMyEffectBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEffectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id set to the failed ID. Example: with
    // receive_label and receive_list present but refresh_layout absent, id is R.id.refresh_layout,
    // and the two unreceive lookups are skipped.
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

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentMyEffectBinding((ConstraintLayout) rootView, receiveLabel, receiveList,
          refreshLayout, unreceiveLabel, unreceiveList);
    }
    // getResourceName gives the failed ID as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
