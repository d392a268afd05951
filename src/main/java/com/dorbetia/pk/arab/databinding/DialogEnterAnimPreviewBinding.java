/*
 * Binds the dialog_enter_anim_preview layout to typed fields: a BzAnimView, a close image, a
 * FrameLayout container and two text views under a ConstraintLayout root. inflate builds the view
 * tree and hands it to bind. bind resolves all five children by id and either returns a complete
 * binding or throws, so callers never see a partly filled instance.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;

public final class DialogEnterAnimPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BzAnimView animView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiveAway;

  public DialogEnterAnimPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BzAnimView animView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutContent, @NonNull TextView tvBuy, @NonNull TextView tvGiveAway) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvBuy = tvBuy;
    this.tvGiveAway = tvGiveAway;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, narrowed from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAnimPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAnimPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The optional addView
    // below is the single place where the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_enter_anim_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAnimPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.anim_view;
      // findViewById's result is cast to the declared type, so an anim_view of another view class
      // fails with ClassCastException rather than being skipped.
      BzAnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_give_away;
      TextView tvGiveAway = rootView.findViewById(id);
      if (tvGiveAway == null) {
        break missingId;
      }

      return new DialogEnterAnimPreviewBinding((ConstraintLayout) rootView, animView, ivClose,
          layoutContent, tvBuy, tvGiveAway);
    }
    // id now names the first absent view in lookup order, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
