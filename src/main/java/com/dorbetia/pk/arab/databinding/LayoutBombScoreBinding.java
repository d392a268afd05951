/*
 * Binds the four child views of layout_bomb_score, which inflate adds directly to a
 * caller-supplied parent. bind is then run on that parent, so the binding's root is the container,
 * not a view from this layout. bind resolves each child id in order and throws, naming the first
 * missing id, if any is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import java.util.Objects;

public final class LayoutBombScoreBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate it is the parent, so getRoot returns the container
   * that holds these children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivBombIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAnim;

  public LayoutBombScoreBinding(@NonNull View rootView, @NonNull ImageView ivBombIcon,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvScore,
      @NonNull TextView tvScoreAnim) {
    this.rootView = rootView;
    this.ivBombIcon = ivBombIcon;
    this.layoutContent = layoutContent;
    this.tvScore = tvScore;
    this.tvScoreAnim = tvScoreAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBombScoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, before any inflation; this class has no
    // detached inflate.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate adds the inflated views to parent at once.
    inflater.inflate(R.layout.layout_bomb_score, parent);
    // The children were just added under parent, so searching from parent downward finds them.
    return bind(parent);
  }

  @NonNull
  public static LayoutBombScoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Order is icon, content, score, animated score; a missing tv_score stops the search with id
    // at R.id.tv_score, and tv_score_anim is never checked.
    missingId: {
      id = R.id.iv_bomb_icon;
      ImageView ivBombIcon = (ImageView) rootView.findViewById(id);
      if (ivBombIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_anim;
      TextView tvScoreAnim = (TextView) rootView.findViewById(id);
      if (tvScoreAnim == null) {
        break missingId;
      }

      return new LayoutBombScoreBinding(rootView, ivBombIcon, layoutContent, tvScore, tvScoreAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
