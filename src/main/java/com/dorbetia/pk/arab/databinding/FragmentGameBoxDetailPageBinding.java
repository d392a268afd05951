/*
 * Binds the game-box detail layout to typed fields. Its root is a BubbleLayout, which also serves
 * as blBoxDetail. inflate builds R.layout.fragment_game_box_detail_page and passes the root to
 * bind. bind casts the root first, then looks up twelve child views by id, from iv_bottom_base to
 * vp_record. It returns an instance only if all twelve are found. Otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.BubbleLayout;
import com.dorbetia.sawa.base.view.svga.BzSvgaImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGameBoxDetailPageBinding implements ViewBinding {
  @NonNull
  public final BubbleLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final BubbleLayout blBoxDetail;

  @NonNull
  public final BzSvgaImageView ivBottomBase;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivTopAvatar;

  @NonNull
  public final ImageView ivTopBottom;

  @NonNull
  public final ImageView ivTopDecorate;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final BannerViewPager vpRecord;

  /**
   * Stores every argument unchecked. bind is the path that ensures each view exists and came from
   * this layout.
   */
  public FragmentGameBoxDetailPageBinding(@NonNull BubbleLayout rootView,
      @NonNull BubbleLayout blBoxDetail, @NonNull BzSvgaImageView ivBottomBase,
      @NonNull ImageView ivBox, @NonNull ImageView ivFinish, @NonNull ImageView ivTopAvatar,
      @NonNull ImageView ivTopBottom, @NonNull ImageView ivTopDecorate,
      @NonNull LinearLayout llCountDown, @NonNull RecyclerView rvReward,
      @NonNull TextView tvCountDown, @NonNull TextView tvEnd, @NonNull TextView tvReward,
      @NonNull BannerViewPager vpRecord) {
    this.rootView = rootView;
    this.blBoxDetail = blBoxDetail;
    this.ivBottomBase = ivBottomBase;
    this.ivBox = ivBox;
    this.ivFinish = ivFinish;
    this.ivTopAvatar = ivTopAvatar;
    this.ivTopBottom = ivTopBottom;
    this.ivTopDecorate = ivTopDecorate;
    this.llCountDown = llCountDown;
    this.rvReward = rvReward;
    this.tvCountDown = tvCountDown;
    this.tvEnd = tvEnd;
    this.tvReward = tvReward;
    this.vpRecord = vpRecord;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static FragmentGameBoxDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBoxDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_game_box_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBoxDetailPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a BubbleLayout therefore throws
      // ClassCastException at once, and the missing-view error is never reached.
      BubbleLayout blBoxDetail = (BubbleLayout) rootView;

      // From here each lookup writes id first and breaks on null, so the first absent view in this
      // order is the one reported.
      id = R.id.iv_bottom_base;
      BzSvgaImageView ivBottomBase = rootView.findViewById(id);
      if (ivBottomBase == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar;
      ImageView ivTopAvatar = rootView.findViewById(id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_bottom;
      ImageView ivTopBottom = rootView.findViewById(id);
      if (ivTopBottom == null) {
        break missingId;
      }

      id = R.id.iv_top_decorate;
      ImageView ivTopDecorate = rootView.findViewById(id);
      if (ivTopDecorate == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // vp_record is checked last; passing it means all twelve child lookups succeeded.
      id = R.id.vp_record;
      BannerViewPager vpRecord = rootView.findViewById(id);
      if (vpRecord == null) {
        break missingId;
      }

      // rootView and blBoxDetail receive the same view, cast twice to BubbleLayout.
      return new FragmentGameBoxDetailPageBinding((BubbleLayout) rootView, blBoxDetail,
          ivBottomBase, ivBox, ivFinish, ivTopAvatar, ivTopBottom, ivTopDecorate, llCountDown,
          rvReward, tvCountDown, tvEnd, tvReward, vpRecord);
    }
    // id always holds the failing lookup's id here, since the block can only be left by a break
    // after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
