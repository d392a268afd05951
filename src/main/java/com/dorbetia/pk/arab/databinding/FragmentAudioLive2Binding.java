/*
 * Gives typed access to the fragment_audio_live2 layout: a LinearLayout root with two ImageViews,
 * a ConstraintLayout tab container, a TabLayout and a TouchSafeViewPager. inflate builds the tree
 * and passes it to bind. bind finds the five children by id in a fixed order, then either
 * constructs the instance or throws, naming the first missing one. Nothing here links the
 * TabLayout to the pager; that is left to the caller.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.TouchSafeViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAudioLive2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreateRoom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final TabLayout tabAudioLive;

  @NonNull
  public final TouchSafeViewPager vpAudioLive;

  public FragmentAudioLive2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreateRoom, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout layoutTab, @NonNull TabLayout tabAudioLive,
      @NonNull TouchSafeViewPager vpAudioLive) {
    this.rootView = rootView;
    this.ivCreateRoom = ivCreateRoom;
    this.ivSearch = ivSearch;
    this.layoutTab = layoutTab;
    this.tabAudioLive = tabAudioLive;
    this.vpAudioLive = vpAudioLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioLive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the root handed to bind
    // equal to the layout's own LinearLayout, which getRoot then exposes.
    View root = inflater.inflate(R.layout.fragment_audio_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioLive2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_create_room;
      ImageView ivCreateRoom = rootView.findViewById(id);
      if (ivCreateRoom == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      // layoutTab and tabAudioLive are both searched from the root, not from each other, so
      // tabAudioLive is found whether or not it sits inside layoutTab.
      ConstraintLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tab_audio_live;
      TabLayout tabAudioLive = rootView.findViewById(id);
      if (tabAudioLive == null) {
        break missingId;
      }

      id = R.id.vp_audio_live;
      TouchSafeViewPager vpAudioLive = rootView.findViewById(id);
      if (vpAudioLive == null) {
        break missingId;
      }

      return new FragmentAudioLive2Binding((LinearLayout) rootView, ivCreateRoom, ivSearch,
          layoutTab, tabAudioLive, vpAudioLive);
    }
    // For example, with ivCreateRoom present but iv_search missing, id holds R.id.iv_search here,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
