/*
 * Provides typed access to the 20 views of the activity_edit_voice layout, which has a
 * ConstraintLayout root. The views are frame containers, image buttons, a CircleProgress, a
 * RecyclerView, relative and constraint containers, a set of text labels and a Space. Creation
 * always flows through bind, whether it starts from a LayoutInflater or from an existing view.
 * bind walks the ids in a fixed sequence and keeps the current id in one variable, so the first
 * absent view can be named in a NullPointerException. Once built, the binding exposes every view
 * through final public fields and the root through getRoot.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CircleProgress;

/**
 * Besides the root, two fields are ConstraintLayout: the root itself and rlRecord, which is a
 * nested view found by id.
 */
public final class ActivityEditVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvRecord;

  @NonNull
  public final FrameLayout flRecordBg;

  @NonNull
  public final ImageView ivAddVoice;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordPlay;

  @NonNull
  public final CircleProgress progressBar;

  @NonNull
  public final RecyclerView recyclerVoice;

  @NonNull
  public final RelativeLayout rlAddVoice;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ConstraintLayout rlRecord;

  @NonNull
  public final TextView tvExceedTip;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceDelete;

  @NonNull
  public final TextView tvVoiceFinish;

  @NonNull
  public final Space vSpace;

  /**
   * The 21 parameters map one to one onto the fields in declaration order. Swapping two arguments
   * of the same type, such as two TextViews, would compile but bind the wrong views.
   */
  public ActivityEditVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvRecord, @NonNull FrameLayout flRecordBg, @NonNull ImageView ivAddVoice,
      @NonNull ImageView ivCancel, @NonNull ImageView ivQuestion, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordPlay, @NonNull CircleProgress progressBar,
      @NonNull RecyclerView recyclerVoice, @NonNull RelativeLayout rlAddVoice,
      @NonNull RelativeLayout rlContainer, @NonNull ConstraintLayout rlRecord,
      @NonNull TextView tvExceedTip, @NonNull TextView tvTimer, @NonNull TextView tvTip,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVoiceDelete,
      @NonNull TextView tvVoiceFinish, @NonNull Space vSpace) {
    this.rootView = rootView;
    this.cvRecord = cvRecord;
    this.flRecordBg = flRecordBg;
    this.ivAddVoice = ivAddVoice;
    this.ivCancel = ivCancel;
    this.ivQuestion = ivQuestion;
    this.ivRecord = ivRecord;
    this.ivRecordPlay = ivRecordPlay;
    this.progressBar = progressBar;
    this.recyclerVoice = recyclerVoice;
    this.rlAddVoice = rlAddVoice;
    this.rlContainer = rlContainer;
    this.rlRecord = rlRecord;
    this.tvExceedTip = tvExceedTip;
    this.tvTimer = tvTimer;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVoiceDelete = tvVoiceDelete;
    this.tvVoiceFinish = tvVoiceFinish;
    this.vSpace = vSpace;
  }

  /**
   * getRoot returns the ConstraintLayout type rather than View, so callers get the layout's own
   * API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching. The root's layout
   * parameters then come only from the layout file's root element as the inflater handles it.
   */
  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityEditVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so inflate always returns the layout's own root, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_edit_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything. It only resolves views in the given tree, so it can also wrap
   * a tree inflated elsewhere, as long as that tree uses this layout's ids and types.
   */
  @NonNull
  public static ActivityEditVoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named.
    int id;
    // Each of the 20 checks assigns id before the lookup, so breaking at any check leaves id
    // pointing at exactly the view that was null.
    missingId: {
      id = R.id.cv_record;
      FrameLayout cvRecord = rootView.findViewById(id);
      if (cvRecord == null) {
        break missingId;
      }

      id = R.id.fl_record_bg;
      FrameLayout flRecordBg = rootView.findViewById(id);
      if (flRecordBg == null) {
        break missingId;
      }

      id = R.id.iv_add_voice;
      ImageView ivAddVoice = rootView.findViewById(id);
      if (ivAddVoice == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_play;
      ImageView ivRecordPlay = rootView.findViewById(id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // The progress bar is matched by an id constant from com.facebook.login.R, not the app's R.
      // The lookup succeeds only if the view in the tree carries that id value.
      id = com.facebook.login.R.id.progress_bar;
      // The found view must be a CircleProgress. A ProgressBar or any other class with this id
      // throws ClassCastException on assignment.
      CircleProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_voice;
      RecyclerView recyclerVoice = rootView.findViewById(id);
      if (recyclerVoice == null) {
        break missingId;
      }

      id = R.id.rl_add_voice;
      RelativeLayout rlAddVoice = rootView.findViewById(id);
      if (rlAddVoice == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_record;
      // rlRecord is declared as ConstraintLayout, despite its name, and the cast on assignment
      // enforces that type.
      ConstraintLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.tv_exceed_tip;
      TextView tvExceedTip = rootView.findViewById(id);
      if (tvExceedTip == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_delete;
      TextView tvVoiceDelete = rootView.findViewById(id);
      if (tvVoiceDelete == null) {
        break missingId;
      }

      id = R.id.tv_voice_finish;
      TextView tvVoiceFinish = rootView.findViewById(id);
      if (tvVoiceFinish == null) {
        break missingId;
      }

      id = R.id.v_space;
      // vSpace is the last lookup. Reaching past this check means all 20 children were found.
      Space vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The root cast is checked only after every child lookup succeeds. A root of the wrong type
      // is therefore reported only when all ids resolve, and as ClassCastException instead of the
      // missing-view message.
      return new ActivityEditVoiceBinding((ConstraintLayout) rootView, cvRecord, flRecordBg,
          ivAddVoice, ivCancel, ivQuestion, ivRecord, ivRecordPlay, progressBar, recyclerVoice,
          rlAddVoice, rlContainer, rlRecord, tvExceedTip, tvTimer, tvTip, tvTips, tvTitle,
          tvVoiceDelete, tvVoiceFinish, vSpace);
    }
    // With several views missing, only the first in lookup order appears in the message. For
    // example, if iv_cancel and tv_timer are both absent, the message ends in ":id/iv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
