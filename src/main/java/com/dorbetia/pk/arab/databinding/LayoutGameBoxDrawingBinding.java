/*
 * Holds the views of layout_game_box_drawing: an AnimView, a FrameLayout named layout_draw and a
 * PFDinTextView countdown under a FrameLayout root. The inflate overloads create the layout and
 * route its root through bind, which resolves the three children in order and fails on the first
 * one missing. The holder only stores references; playing the animation or setting the countdown
 * text is left to its callers.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.tencent.qgame.animplayer.AnimView;

public final class LayoutGameBoxDrawingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared with its concrete AnimView type, so callers can use that class's own methods without
   * casting.
   */
  @NonNull
  public final AnimView animGameBoxDraw;

  @NonNull
  public final FrameLayout layoutDraw;

  @NonNull
  public final PFDinTextView tvCountdown;

  public LayoutGameBoxDrawingBinding(@NonNull FrameLayout rootView,
      @NonNull AnimView animGameBoxDraw, @NonNull FrameLayout layoutDraw,
      @NonNull PFDinTextView tvCountdown) {
    this.rootView = rootView;
    this.animGameBoxDraw = animGameBoxDraw;
    this.layoutDraw = layoutDraw;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameBoxDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameBoxDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while leaving the
    // attach decision to the flag below.
    View root = inflater.inflate(R.layout.layout_game_box_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameBoxDrawingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anim_game_box_draw;
      AnimView animGameBoxDraw = rootView.findViewById(id);
      if (animGameBoxDraw == null) {
        break missingId;
      }

      id = R.id.layout_draw;
      FrameLayout layoutDraw = rootView.findViewById(id);
      if (layoutDraw == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      PFDinTextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; another root type throws a
      // ClassCastException.
      return new LayoutGameBoxDrawingBinding((FrameLayout) rootView, animGameBoxDraw, layoutDraw,
          tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
