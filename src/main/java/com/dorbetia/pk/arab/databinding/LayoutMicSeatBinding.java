/*
 * Binds R.layout.layout_mic_seat, whose FrameLayout root holds an AnimView, a FrameLayout, a
 * LinearLayout, a timer TextView, a ViewStub and the seat grid. bind finds these in a fixed order,
 * throwing a NullPointerException naming the first missing ID. The user_list view is handed to
 * LayoutLiveMicSeatsBinding.bind, so a failure inside that grid reports the inner ID instead.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.tencent.qgame.animplayer.AnimView;

public final class LayoutMicSeatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AnimView animBombMove;

  @NonNull
  public final FrameLayout flMove;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTimer;

  /**
   * Nested binding, reached as userList.holder1 through holder8 rather than as a View.
   */
  @NonNull
  public final LayoutLiveMicSeatsBinding userList;

  /**
   * A ViewStub replaces itself in its parent when inflated, so this field keeps pointing at the
   * stub and the inflated content must be reached another way.
   */
  @NonNull
  public final ViewStub vbTop;

  public LayoutMicSeatBinding(@NonNull FrameLayout rootView, @NonNull AnimView animBombMove,
      @NonNull FrameLayout flMove, @NonNull LinearLayout layoutContent, @NonNull TextView tvTimer,
      @NonNull LayoutLiveMicSeatsBinding userList, @NonNull ViewStub vbTop) {
    this.rootView = rootView;
    this.animBombMove = animBombMove;
    this.flMove = flMove;
    this.layoutContent = layoutContent;
    this.tvTimer = tvTimer;
    this.userList = userList;
    this.vbTop = vbTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root; parent only supplies LayoutParams, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim_bomb_move;
      AnimView animBombMove = (AnimView) rootView.findViewById(id);
      if (animBombMove == null) {
        break missingId;
      }

      id = R.id.fl_move;
      FrameLayout flMove = (FrameLayout) rootView.findViewById(id);
      if (flMove == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.user_list;
      View userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }
      // userList must be a ConstraintLayout holding divider_space and holder_1 to holder_8, since
      // LayoutLiveMicSeatsBinding.bind casts it and looks those up.
      LayoutLiveMicSeatsBinding binfuserList = LayoutLiveMicSeatsBinding.bind(userList);

      id = R.id.vb_top;
      ViewStub vbTop = (ViewStub) rootView.findViewById(id);
      if (vbTop == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new LayoutMicSeatBinding((FrameLayout) rootView, animBombMove, flMove, layoutContent,
          tvTimer, binfuserList, vbTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
