/*
 * Connects the recommend-room dialog layout to typed view references. inflate builds the view tree
 * from the layout resource, adds it to a parent only on request, and then calls bind. bind checks
 * that each of the twelve children exists, in a fixed order, and builds the binding with a
 * FrameLayout root. A missing child makes bind throw NullPointerException naming that child, so no
 * partly filled binding ever reaches a caller.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.CircularWaveView;

public final class DialogRecommendRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final CircularWaveView circularWave;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so only generic View methods are available here without a cast; bind
   * checks this view's presence and nothing about its class.
   */
  @NonNull
  public final View layoutGradient;

  /**
   * Required like every other child even though a Space draws nothing; removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space spaceLabel;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAutoEnter;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no validation; bind is the path that ensures none of these
   * arguments is null.
   */
  public DialogRecommendRoomBinding(@NonNull FrameLayout rootView, @NonNull Button btnEnter,
      @NonNull CircularWaveView circularWave, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull View layoutGradient, @NonNull Space spaceLabel,
      @NonNull TextView tvAge, @NonNull TextView tvAutoEnter, @NonNull TextView tvCountry,
      @NonNull TextView tvLabel, @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.circularWave = circularWave;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.layoutGradient = layoutGradient;
    this.spaceLabel = spaceLabel;
    this.tvAge = tvAge;
    this.tvAutoEnter = tvAutoEnter;
    this.tvCountry = tvCountry;
    this.tvLabel = tvLabel;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and the root's layout_
    // attributes are ignored because there is no parent to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate the root's LayoutParams
    // while the call still returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_recommend_room, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, so callers who
      // ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first absent view;
    // e.g. with ivClose and tvAge both missing, only ivClose is reported.
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.circularWave;
      CircularWaveView circularWave = rootView.findViewById(id);
      if (circularWave == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutGradient;
      View layoutGradient = rootView.findViewById(id);
      if (layoutGradient == null) {
        break missingId;
      }

      id = R.id.spaceLabel;
      Space spaceLabel = rootView.findViewById(id);
      if (spaceLabel == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAutoEnter;
      TextView tvAutoEnter = rootView.findViewById(id);
      if (tvAutoEnter == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root view to be a
      // FrameLayout.
      return new DialogRecommendRoomBinding((FrameLayout) rootView, btnEnter, circularWave, ivAvatar,
          ivClose, layoutGradient, spaceLabel, tvAge, tvAutoEnter, tvCountry, tvLabel, tvNickname,
          tvTitle);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
