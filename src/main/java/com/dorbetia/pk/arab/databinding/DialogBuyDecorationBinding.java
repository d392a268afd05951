/*
 * Binds the dialog_buy_decoration layout, whose FrameLayout root holds sixteen required children:
 * a BzAnimView, two ImageViews, three containers, a ProgressBar and nine TextViews. Callers
 * inflate through one of the inflate overloads, or wrap an existing tree with bind, and both paths
 * reach the constructor only after every child has been found. The fields are final and public, so
 * the binding keeps the views that were present when bind ran.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;

public final class DialogBuyDecorationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BzAnimView animView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutConsume;

  @NonNull
  public final LinearLayout layoutDiamondsBalance;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvDiamondValue;

  @NonNull
  public final TextView tvGiveAwayTips;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAdd;

  @NonNull
  public final TextView tvTimeTips;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by resource ID,
   * so adding a view to the layout means adding a field, a parameter here and a lookup in bind
   * together.
   */
  public DialogBuyDecorationBinding(@NonNull FrameLayout rootView, @NonNull BzAnimView animView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutConsume,
      @NonNull LinearLayout layoutDiamondsBalance, @NonNull FrameLayout layoutIcon,
      @NonNull ProgressBar loading, @NonNull TextView tvCancel, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondBalance, @NonNull TextView tvDiamondValue,
      @NonNull TextView tvGiveAwayTips, @NonNull TextView tvPay, @NonNull TextView tvTime,
      @NonNull TextView tvTimeAdd, @NonNull TextView tvTimeTips) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.layoutConsume = layoutConsume;
    this.layoutDiamondsBalance = layoutDiamondsBalance;
    this.layoutIcon = layoutIcon;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvDiamond = tvDiamond;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvDiamondValue = tvDiamondValue;
    this.tvGiveAwayTips = tvGiveAwayTips;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTimeAdd = tvTimeAdd;
    this.tvTimeTips = tvTimeTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the root's layout parameters come
    // from the parent type while the add, when requested, happens on the following lines; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_buy_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyDecorationBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can report which lookup
    // failed.
    int id;
    missingId: {
      // The generic findViewById result is cast to BzAnimView on assignment, so a view of another
      // class under anim_view throws ClassCastException rather than reaching the null check.
      id = R.id.anim_view;
      BzAnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_consume;
      LinearLayout layoutConsume = rootView.findViewById(id);
      if (layoutConsume == null) {
        break missingId;
      }

      id = R.id.layout_diamonds_balance;
      LinearLayout layoutDiamondsBalance = rootView.findViewById(id);
      if (layoutDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = rootView.findViewById(id);
      if (layoutIcon == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss: with both loading and tv_pay absent,
      // only loading is named in the exception.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_balance;
      TextView tvDiamondBalance = rootView.findViewById(id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_diamond_value;
      TextView tvDiamondValue = rootView.findViewById(id);
      if (tvDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_give_away_tips;
      TextView tvGiveAwayTips = rootView.findViewById(id);
      if (tvGiveAwayTips == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_add;
      TextView tvTimeAdd = rootView.findViewById(id);
      if (tvTimeAdd == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = rootView.findViewById(id);
      if (tvTimeTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast to FrameLayout, which is
      // the type getRoot returns.
      return new DialogBuyDecorationBinding((FrameLayout) rootView, animView, ivAvatar, ivIcon,
          layoutConsume, layoutDiamondsBalance, layoutIcon, loading, tvCancel, tvDiamond,
          tvDiamondBalance, tvDiamondValue, tvGiveAwayTips, tvPay, tvTime, tvTimeAdd, tvTimeTips);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
