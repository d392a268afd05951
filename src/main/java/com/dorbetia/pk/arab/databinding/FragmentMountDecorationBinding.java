/*
 * Connects the fragment_mount_decoration layout to typed references for thirteen required child
 * views, including a button, two constraint containers, a frame, images, a BzAnimView, a
 * SwipeRefreshLayout, a RecyclerView and text views. inflate creates the view tree and passes it
 * to bind, which looks each child up by ID in a fixed order. The binding is built only when all
 * thirteen lookups succeed. getRoot returns the top ConstraintLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.brainbear.corner.RoundCornerConstraintLayout;

public final class FragmentMountDecorationBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the layout. bind casts the passed view to this type, so the root must
   * be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btDecorate;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Typed as the library RoundCornerConstraintLayout, so the view under cl_goto_shopping must be
   * that class.
   */
  @NonNull
  public final RoundCornerConstraintLayout clGotoShopping;

  @NonNull
  public final FrameLayout flMount;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Its declared type is BzAnimView, not ImageView. The view under iv_mount must therefore be a
   * BzAnimView, or bind throws ClassCastException.
   */
  @NonNull
  public final BzAnimView ivMount;

  /**
   * layoutRefresh and rvMount are found separately by ID. The binding records no parent-child link
   * between them.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvMount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public FragmentMountDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btDecorate, @NonNull ConstraintLayout clCard,
      @NonNull RoundCornerConstraintLayout clGotoShopping, @NonNull FrameLayout flMount,
      @NonNull ImageView ivBuy, @NonNull ImageView ivDefault, @NonNull BzAnimView ivMount,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView rvMount,
      @NonNull TextView tvBuy, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btDecorate = btDecorate;
    this.clCard = clCard;
    this.clGotoShopping = clGotoShopping;
    this.flMount = flMount;
    this.ivBuy = ivBuy;
    this.ivDefault = ivDefault;
    this.ivMount = ivMount;
    this.layoutRefresh = layoutRefresh;
    this.rvMount = rvMount;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMountDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMountDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The addView below does it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mount_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMountDecorationBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result, the labeled break skips to the exception with id still set to the
    // failing ID. Example: if fl_mount is absent, bt_decorate, cl_card and cl_goto_shopping were
    // found, id is R.id.fl_mount, and iv_buy onward are not looked up.
    missingId: {
      id = R.id.bt_decorate;
      Button btDecorate = rootView.findViewById(id);
      if (btDecorate == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_goto_shopping;
      RoundCornerConstraintLayout clGotoShopping = rootView.findViewById(id);
      if (clGotoShopping == null) {
        break missingId;
      }

      id = R.id.fl_mount;
      FrameLayout flMount = rootView.findViewById(id);
      if (flMount == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_mount;
      BzAnimView ivMount = rootView.findViewById(id);
      if (ivMount == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rv_mount;
      RecyclerView rvMount = rootView.findViewById(id);
      if (rvMount == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null. The cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentMountDecorationBinding((ConstraintLayout) rootView, btDecorate, clCard,
          clGotoShopping, flMount, ivBuy, ivDefault, ivMount, layoutRefresh, rvMount, tvBuy,
          tvContent, tvDate, tvTitle);
    }
    // Converts the failed numeric ID into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
