/*
 * Binds the dialog_accept_gift_challenge layout: a ConstraintLayout root holding a commit button,
 * a gift icon and count text, two circular avatars with nick name texts, a sex icon, a
 * FingerGuessView and further icons. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves all twelve child ids in a fixed order before building the object, so a
 * binding made by bind has every field set. Callers keep the instance and read its public fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAcceptGiftChallengeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final CircleImageView receive;

  @NonNull
  public final TextView receiverNickName;

  @NonNull
  public final CircleImageView sender;

  @NonNull
  public final TextView senderNickName;

  @NonNull
  public final LinearLayout senderNickNameLayout;

  @NonNull
  public final ImageView senderSex;

  @NonNull
  public final FingerGuessView viewFinger;

  @NonNull
  public final ImageView vsIcon;

  /**
   * Only stores the given references and checks nothing, so views passed here skip the null checks
   * that bind performs.
   */
  public DialogAcceptGiftChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull ImageView giftIcon, @NonNull TextView giftNumTv,
      @NonNull ImageView ivQuestion, @NonNull CircleImageView receive,
      @NonNull TextView receiverNickName, @NonNull CircleImageView sender,
      @NonNull TextView senderNickName, @NonNull LinearLayout senderNickNameLayout,
      @NonNull ImageView senderSex, @NonNull FingerGuessView viewFinger,
      @NonNull ImageView vsIcon) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.giftIcon = giftIcon;
    this.giftNumTv = giftNumTv;
    this.ivQuestion = ivQuestion;
    this.receive = receive;
    this.receiverNickName = receiverNickName;
    this.sender = sender;
    this.senderNickName = senderNickName;
    this.senderNickNameLayout = senderNickNameLayout;
    this.senderSex = senderSex;
    this.viewFinger = viewFinger;
    this.vsIcon = vsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptGiftChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptGiftChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below when asked, so a null parent with
    // attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_accept_gift_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptGiftChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and findViewById searches the root and all its descendants. If
      // several ids are absent, only the first in this sequence is named in the exception.
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_num_tv;
      TextView giftNumTv = rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.receive;
      // A missing view and a view of the wrong type fail differently. Absence breaks out to the
      // error below, while a view whose type does not match the declared one raises
      // ClassCastException at this assignment.
      CircleImageView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receiver_nick_name;
      TextView receiverNickName = rootView.findViewById(id);
      if (receiverNickName == null) {
        break missingId;
      }

      id = R.id.sender;
      CircleImageView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_nick_name;
      TextView senderNickName = rootView.findViewById(id);
      if (senderNickName == null) {
        break missingId;
      }

      id = R.id.sender_nick_name_layout;
      LinearLayout senderNickNameLayout = rootView.findViewById(id);
      if (senderNickNameLayout == null) {
        break missingId;
      }

      id = R.id.sender_sex;
      ImageView senderSex = rootView.findViewById(id);
      if (senderSex == null) {
        break missingId;
      }

      id = R.id.view_finger;
      FingerGuessView viewFinger = rootView.findViewById(id);
      if (viewFinger == null) {
        break missingId;
      }

      id = R.id.vs_icon;
      ImageView vsIcon = rootView.findViewById(id);
      if (vsIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass, so a root of
      // another type fails here rather than earlier.
      return new DialogAcceptGiftChallengeBinding((ConstraintLayout) rootView, btCommit, giftIcon,
          giftNumTv, ivQuestion, receive, receiverNickName, sender, senderNickName,
          senderNickNameLayout, senderSex, viewFinger, vsIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
