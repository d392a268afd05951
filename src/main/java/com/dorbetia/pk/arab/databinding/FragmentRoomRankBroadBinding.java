/*
 * Binds the fragment_room_rank_broad layout to final fields: a LinearLayout root that contains two
 * ImageViews, a MagicIndicator and a ViewPager2. inflate creates the tree and calls bind. bind
 * looks up the four child ids in order and throws, naming the first one it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRoomRankBroadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * The indicator and the pager are stored side by side, and this class does not link them to each
   * other.
   */
  @NonNull
  public final MagicIndicator tabRank;

  @NonNull
  public final ViewPager2 vpRank;

  public FragmentRoomRankBroadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestion, @NonNull MagicIndicator tabRank,
      @NonNull ViewPager2 vpRank) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.tabRank = tabRank;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankBroadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_rank_broad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankBroadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so the error names the missing view. For example, a tree
      // lacking only vp_rank passes three checks and reports vp_rank.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tab_rank;
      MagicIndicator tabRank = rootView.findViewById(id);
      if (tabRank == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      ViewPager2 vpRank = rootView.findViewById(id);
      if (vpRank == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentRoomRankBroadBinding((LinearLayout) rootView, ivBack, ivQuestion, tabRank,
          vpRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
