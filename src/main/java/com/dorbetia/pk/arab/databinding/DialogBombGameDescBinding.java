/*
 * Binds the dialog_bomb_game_desc layout: a FrameLayout root with a close icon, two circular
 * avatars, a NestedScrollView of description texts, a LinearLayout section, score and name texts,
 * a rules text, a stop text and a title. The inflate overloads create the tree and pass it to
 * bind. bind resolves eighteen child ids in a fixed order and builds the binding only when every
 * one is found. The public fields are final, so they point at the same views for the binding's
 * whole life.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogBombGameDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivRoomWinnerAvatar;

  @NonNull
  public final CircleImageView ivSawaWinnerAvatar;

  /**
   * Declared as NestedScrollView, so the view carrying layout_desc must be that type or its lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView layoutDesc;

  @NonNull
  public final LinearLayout layoutWinner;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final TextView tvDesc6;

  @NonNull
  public final TextView tvRoomScore;

  @NonNull
  public final TextView tvRoomWinnerName;

  @NonNull
  public final TextView tvRulesDesc;

  @NonNull
  public final TextView tvSawaScore;

  @NonNull
  public final TextView tvSawaWinnerName;

  @NonNull
  public final TextView tvStopGame;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all nineteen views as given and checks none; bind is the path that ensures each one is
   * present.
   */
  public DialogBombGameDescBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivRoomWinnerAvatar, @NonNull CircleImageView ivSawaWinnerAvatar,
      @NonNull NestedScrollView layoutDesc, @NonNull LinearLayout layoutWinner,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3,
      @NonNull TextView tvDesc4, @NonNull TextView tvDesc5, @NonNull TextView tvDesc6,
      @NonNull TextView tvRoomScore, @NonNull TextView tvRoomWinnerName,
      @NonNull TextView tvRulesDesc, @NonNull TextView tvSawaScore,
      @NonNull TextView tvSawaWinnerName, @NonNull TextView tvStopGame, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRoomWinnerAvatar = ivRoomWinnerAvatar;
    this.ivSawaWinnerAvatar = ivSawaWinnerAvatar;
    this.layoutDesc = layoutDesc;
    this.layoutWinner = layoutWinner;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.tvDesc6 = tvDesc6;
    this.tvRoomScore = tvRoomScore;
    this.tvRoomWinnerName = tvRoomWinnerName;
    this.tvRulesDesc = tvRulesDesc;
    this.tvSawaScore = tvSawaScore;
    this.tvSawaWinnerName = tvSawaWinnerName;
    this.tvStopGame = tvStopGame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBombGameDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBombGameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches it, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bomb_game_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBombGameDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the error message. If tv_desc4 and tv_title are both missing, the first five
      // views and tv_desc1 to tv_desc3 resolve, and tv_desc4 fails. The message then names
      // tv_desc4, and tv_title is never checked.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_room_winner_avatar;
      CircleImageView ivRoomWinnerAvatar = rootView.findViewById(id);
      if (ivRoomWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sawa_winner_avatar;
      CircleImageView ivSawaWinnerAvatar = rootView.findViewById(id);
      if (ivSawaWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      NestedScrollView layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_winner;
      LinearLayout layoutWinner = rootView.findViewById(id);
      if (layoutWinner == null) {
        break missingId;
      }

      // The six description texts are bound separately rather than as a list. Adding a seventh
      // therefore needs a new field, a constructor parameter and a lookup.
      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = rootView.findViewById(id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_desc5;
      TextView tvDesc5 = rootView.findViewById(id);
      if (tvDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_desc6;
      TextView tvDesc6 = rootView.findViewById(id);
      if (tvDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_room_score;
      TextView tvRoomScore = rootView.findViewById(id);
      if (tvRoomScore == null) {
        break missingId;
      }

      id = R.id.tv_room_winner_name;
      TextView tvRoomWinnerName = rootView.findViewById(id);
      if (tvRoomWinnerName == null) {
        break missingId;
      }

      id = R.id.tv_rules_desc;
      TextView tvRulesDesc = rootView.findViewById(id);
      if (tvRulesDesc == null) {
        break missingId;
      }

      id = R.id.tv_sawa_score;
      TextView tvSawaScore = rootView.findViewById(id);
      if (tvSawaScore == null) {
        break missingId;
      }

      id = R.id.tv_sawa_winner_name;
      TextView tvSawaWinnerName = rootView.findViewById(id);
      if (tvSawaWinnerName == null) {
        break missingId;
      }

      id = R.id.tv_stop_game;
      TextView tvStopGame = rootView.findViewById(id);
      if (tvStopGame == null) {
        break missingId;
      }

      // tv_title is the last lookup; reaching the constructor below means all eighteen lookups
      // succeeded.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only here.
      return new DialogBombGameDescBinding((FrameLayout) rootView, ivClose, ivRoomWinnerAvatar,
          ivSawaWinnerAvatar, layoutDesc, layoutWinner, tvDesc1, tvDesc2, tvDesc3, tvDesc4, tvDesc5,
          tvDesc6, tvRoomScore, tvRoomWinnerName, tvRulesDesc, tvSawaScore, tvSawaWinnerName,
          tvStopGame, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup's value. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
