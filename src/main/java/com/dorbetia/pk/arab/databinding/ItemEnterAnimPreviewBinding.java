/*
 * Binds a preview card whose CardView root holds an animation view, a decoration tag background, a
 * preview image, a tag layout and three texts for buy, give-away and tag. bind checks the children
 * one id at a time and stops at the first missing one, throwing a NullPointerException with its
 * resource name. The root card itself fills both rootView and previewView. The inflate overloads
 * inflate the card and hand it to bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.decoration.view.DecorationTagBgView;

public final class ItemEnterAnimPreviewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BzAnimView animView;

  @NonNull
  public final DecorationTagBgView bgTag;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final CardView previewView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGiveAway;

  @NonNull
  public final TextView tvTag;

  public ItemEnterAnimPreviewBinding(@NonNull CardView rootView, @NonNull BzAnimView animView,
      @NonNull DecorationTagBgView bgTag, @NonNull ImageView ivPreview,
      @NonNull ConstraintLayout layoutTag, @NonNull CardView previewView, @NonNull TextView tvBuy,
      @NonNull TextView tvGiveAway, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.animView = animView;
    this.bgTag = bgTag;
    this.ivPreview = ivPreview;
    this.layoutTag = layoutTag;
    this.previewView = previewView;
    this.tvBuy = tvBuy;
    this.tvGiveAway = tvGiveAway;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterAnimPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterAnimPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card is added only once, by the addView below. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enter_anim_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterAnimPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order, and id is updated before each one so the error names the
    // first view that is absent.
    missingId: {
      id = R.id.anim_view;
      BzAnimView animView = (BzAnimView) rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bg_tag;
      DecorationTagBgView bgTag = (DecorationTagBgView) rootView.findViewById(id);
      if (bgTag == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = (ImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      ConstraintLayout layoutTag = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      // The root card is also exposed as previewView
      CardView previewView = (CardView) rootView;

      // previewView needs no lookup and cannot be missing, so the checks resume here with the buy
      // text.
      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_give_away;
      TextView tvGiveAway = (TextView) rootView.findViewById(id);
      if (tvGiveAway == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The same CardView instance fills rootView and previewView; a root of another type has
      // already failed at the earlier cast.
      return new ItemEnterAnimPreviewBinding((CardView) rootView, animView, bgTag, ivPreview,
          layoutTag, previewView, tvBuy, tvGiveAway, tvTag);
    }
    // This is reached only through a break, so id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
