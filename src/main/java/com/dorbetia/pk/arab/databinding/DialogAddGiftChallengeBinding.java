/*
 * Binds the dialog_add_gift_challenge layout: a LinearLayout root with a commit button, a
 * ConstraintLayout header, two icons, a tip text, a FingerGuessView and a SelectGiftView. inflate
 * builds the tree, and bind resolves the seven child ids one by one. bind stops at the first
 * absent id, and only a complete set reaches the constructor.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.giftchallenge.view.FingerGuessView;
import com.dorbetia.sawa.giftchallenge.view.SelectGiftView;

public final class DialogAddGiftChallengeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FingerGuessView viewFinger;

  @NonNull
  public final SelectGiftView viewSelectGift;

  /**
   * Stores references without checking them; only bind ensures they come from one inflated tree.
   */
  public DialogAddGiftChallengeBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivQuestion, @NonNull ImageView ivRecord,
      @NonNull TextView tvTip, @NonNull FingerGuessView viewFinger,
      @NonNull SelectGiftView viewSelectGift) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.clHead = clHead;
    this.ivQuestion = ivQuestion;
    this.ivRecord = ivRecord;
    this.tvTip = tvTip;
    this.viewFinger = viewFinger;
    this.viewSelectGift = viewSelectGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGiftChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGiftChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params during inflation. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_gift_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGiftChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The btCommit, iv_question and view_finger ids also appear in the accept dialog binding.
      // Lookups search only inside this root, so equal ids in other trees do not interfere.
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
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

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_finger;
      FingerGuessView viewFinger = rootView.findViewById(id);
      if (viewFinger == null) {
        break missingId;
      }

      id = R.id.view_select_gift;
      SelectGiftView viewSelectGift = rootView.findViewById(id);
      if (viewSelectGift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a tree with another root type passes every
      // lookup and then throws ClassCastException.
      return new DialogAddGiftChallengeBinding((LinearLayout) rootView, btCommit, clHead,
          ivQuestion, ivRecord, tvTip, viewFinger, viewSelectGift);
    }
    // Example: if iv_record is missing, btCommit, clHead and iv_question resolve, and the break
    // leaves id set to iv_record's value. That resource name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
