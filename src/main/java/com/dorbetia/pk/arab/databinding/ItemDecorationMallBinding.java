/*
 * Binds the item_decoration_mall layout and exposes eighteen child views together with its
 * ConstraintLayout root. The children range from image and text views to nested containers and the
 * custom BzAnimView and DecorationTagBgView. inflate builds the tree and calls bind, which
 * searches for each child in a fixed order and stops at the first absent one. The instance is
 * created only once all eighteen are found. Its final fields always point into the tree it was
 * built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.decoration.view.DecorationTagBgView;

public final class ItemDecorationMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BzAnimView animView;

  @NonNull
  public final DecorationTagBgView bgTag;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final LinearLayout layoutDiamonds;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutOriginalDiamonds;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvGiveAway;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalDiamondValue;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Looked up as a plain View, so a view of any type carrying the view_select ID satisfies bind.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, such as
   * seven TextViews and three ImageViews, so swapping two of the same type would compile but bind
   * the wrong views.
   */
  public ItemDecorationMallBinding(@NonNull ConstraintLayout rootView, @NonNull BzAnimView animView,
      @NonNull DecorationTagBgView bgTag, @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPreview, @NonNull CardView layoutContent,
      @NonNull LinearLayout layoutDiamonds, @NonNull FrameLayout layoutIcon,
      @NonNull ConstraintLayout layoutOriginalDiamonds, @NonNull ConstraintLayout layoutTag,
      @NonNull TextView tvBuy, @NonNull TextView tvDiamondValue, @NonNull TextView tvGiveAway,
      @NonNull TextView tvName, @NonNull TextView tvOriginalDiamondValue, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.animView = animView;
    this.bgTag = bgTag;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivPreview = ivPreview;
    this.layoutContent = layoutContent;
    this.layoutDiamonds = layoutDiamonds;
    this.layoutIcon = layoutIcon;
    this.layoutOriginalDiamonds = layoutOriginalDiamonds;
    this.layoutTag = layoutTag;
    this.tvBuy = tvBuy;
    this.tvDiamondValue = tvDiamondValue;
    this.tvGiveAway = tvGiveAway;
    this.tvName = tvName;
    this.tvOriginalDiamondValue = tvOriginalDiamondValue;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root and the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_decoration_mall, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationMallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the exception can name the first absent view. If iv_preview
    // and tv_time are both missing, the search stops at iv_preview and never reaches tv_time.
    missingId: {
      id = R.id.anim_view;
      BzAnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bg_tag;
      DecorationTagBgView bgTag = rootView.findViewById(id);
      if (bgTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This ID and tvName below are camel case while the rest use underscores. Each must match
      // the layout exactly or bind throws.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // findViewById's generic result is cast to the declared type on assignment. An ID on a view
      // of another type raises ClassCastException here rather than the missing-view error.
      CardView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_diamonds;
      LinearLayout layoutDiamonds = rootView.findViewById(id);
      if (layoutDiamonds == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_original_diamonds;
      ConstraintLayout layoutOriginalDiamonds = rootView.findViewById(id);
      if (layoutOriginalDiamonds == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_diamond_value;
      TextView tvDiamondValue = rootView.findViewById(id);
      if (tvDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_give_away;
      TextView tvGiveAway = rootView.findViewById(id);
      if (tvGiveAway == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_diamond_value;
      TextView tvOriginalDiamondValue = rootView.findViewById(id);
      if (tvOriginalDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after all eighteen lookups.
      return new ItemDecorationMallBinding((ConstraintLayout) rootView, animView, bgTag, ivAvatar,
          ivIcon, ivPreview, layoutContent, layoutDiamonds, layoutIcon, layoutOriginalDiamonds,
          layoutTag, tvBuy, tvDiamondValue, tvGiveAway, tvName, tvOriginalDiamondValue, tvTag,
          tvTime, viewSelect);
    }
    // Converts the stored int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
