/*
 * Holds direct references to the views of the dialog_game_box_draw_result layout so callers can
 * reach them without repeated lookups. A binding is made either by inflate, which builds the
 * layout from resources and passes its root to bind, or by bind alone on a view tree that already
 * exists. bind looks up each of the ten required children by id in a fixed order and builds the
 * object only when every one is found; otherwise it throws, naming the first id that was absent.
 * The root must be a ConstraintLayout, since bind casts it to one.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGameBoxDrawResultBinding implements ViewBinding {
  /**
   * The top view of the layout, cast by bind from the view it was given; getRoot hands back this
   * same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpt;

  @NonNull
  public final ShapeableImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOuterBg;

  /**
   * Stores each view as given without checking it; when the object comes from bind, no field is
   * null.
   */
  public DialogGameBoxDrawResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpt,
      @NonNull ShapeableImageView ivBottom, @NonNull ImageView ivClose, @NonNull ImageView ivFrame,
      @NonNull ImageView ivIcon, @NonNull ImageView ivReward,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewOuterBg) {
    this.rootView = rootView;
    this.btnOpt = btnOpt;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivFrame = ivFrame;
    this.ivIcon = ivIcon;
    this.ivReward = ivReward;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewOuterBg = viewOuterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoxDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the inflater has no parent from which to build
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoxDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type from
    // the root's XML attributes, while attaching happens in the next step; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_box_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoxDrawResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the missing view; for
    // example, if iv_close is absent, btnOpt and ivBottom are found, the third check breaks, and
    // the message names iv_close.
    missingId: {
      id = R.id.btnOpt;
      Button btnOpt = rootView.findViewById(id);
      if (btnOpt == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ShapeableImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_outer_bg;
      View viewOuterBg = rootView.findViewById(id);
      if (viewOuterBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogGameBoxDrawResultBinding((ConstraintLayout) rootView, btnOpt, ivBottom,
          ivClose, ivFrame, ivIcon, ivReward, layoutContent, tvContent, tvTitle, viewOuterBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
