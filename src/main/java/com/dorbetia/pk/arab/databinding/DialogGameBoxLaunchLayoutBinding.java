/*
 * Keeps references to the six required child views of dialog_game_box_launch_layout, one of them a
 * BoxBaseInfoView from another package, under a ConstraintLayout root. inflate builds the layout
 * and passes its root to bind. bind finds each view by id, stops at the first one that is absent
 * and throws with that id's resource name, so any binding it returns has every field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.live.game.box.view.BoxBaseInfoView;

/**
 * 发起游戏
 */
public final class DialogGameBoxLaunchLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg;

  /**
   * findViewById is generic, so the assignment in bind throws ClassCastException if the view with
   * id infoView is not a BoxBaseInfoView.
   */
  @NonNull
  public final BoxBaseInfoView infoView;

  @NonNull
  public final TextView launchGameBoxTip1;

  @NonNull
  public final TextView launchGameBoxTip2;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView startGameBox;

  public DialogGameBoxLaunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headImg, @NonNull BoxBaseInfoView infoView,
      @NonNull TextView launchGameBoxTip1, @NonNull TextView launchGameBoxTip2,
      @NonNull ImageView mask, @NonNull TextView startGameBox) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.infoView = infoView;
    this.launchGameBoxTip1 = launchGameBoxTip1;
    this.launchGameBoxTip2 = launchGameBoxTip2;
    this.mask = mask;
    this.startGameBox = startGameBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameBoxLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameBoxLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards with addView, so
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_game_box_launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameBoxLaunchLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is head_img, infoView, launch_gameBox_tip1, launch_gameBox_tip2, mask,
    // start_game_box; if mask is missing, the first four succeed and the exception names mask.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.infoView;
      BoxBaseInfoView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.launch_gameBox_tip1;
      TextView launchGameBoxTip1 = rootView.findViewById(id);
      if (launchGameBoxTip1 == null) {
        break missingId;
      }

      id = R.id.launch_gameBox_tip2;
      TextView launchGameBoxTip2 = rootView.findViewById(id);
      if (launchGameBoxTip2 == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.start_game_box;
      TextView startGameBox = rootView.findViewById(id);
      if (startGameBox == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new DialogGameBoxLaunchLayoutBinding((ConstraintLayout) rootView, headImg, infoView,
          launchGameBoxTip1, launchGameBoxTip2, mask, startGameBox);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
