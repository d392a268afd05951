/*
 * Binds the game-loading layout: bind checks eleven child IDs in a fixed order and builds the
 * binding only when every one is found. The views are a cancel image, a GIF game icon, a game-name
 * text, an ADTextView of rules, a versus image, and matching "mine" and "user" sets of icon,
 * progress text and sex text. inflate is a thin wrapper that builds the tree and then calls bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.brioal.adtextviewlib.view.ADTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class LoadingCocosGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final GifImageView gameIcon;

  @NonNull
  public final CTextView gameName;

  /**
   * The mine and user fields form matching sets of CircleImageView, progress CTextView and sex
   * CTextView. Each of the six is a separate lookup, so retyping one of these views in the layout
   * must be matched in its field, the constructor and bind.
   */
  @NonNull
  public final CircleImageView mineIcon;

  @NonNull
  public final CTextView mineProgress;

  @NonNull
  public final CTextView mineSex;

  @NonNull
  public final ADTextView rules;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final CTextView userProgress;

  @NonNull
  public final CTextView userSex;

  @NonNull
  public final ImageView versus;

  public LoadingCocosGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull GifImageView gameIcon, @NonNull CTextView gameName, @NonNull CircleImageView mineIcon,
      @NonNull CTextView mineProgress, @NonNull CTextView mineSex, @NonNull ADTextView rules,
      @NonNull CircleImageView userIcon, @NonNull CTextView userProgress,
      @NonNull CTextView userSex, @NonNull ImageView versus) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.mineIcon = mineIcon;
    this.mineProgress = mineProgress;
    this.mineSex = mineSex;
    this.rules = rules;
    this.userIcon = userIcon;
    this.userProgress = userProgress;
    this.userSex = userSex;
    this.versus = versus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingCocosGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingCocosGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is a later addView call, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_cocos_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingCocosGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // with cancel and game_icon found and game_name missing, the exception names game_name and the
    // remaining eight views are not searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.game_icon;
      // The found view must be a GifImageView. Any other type with this ID throws
      // ClassCastException at this assignment.
      GifImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      CTextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      CircleImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_progress;
      CTextView mineProgress = rootView.findViewById(id);
      if (mineProgress == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      CTextView mineSex = rootView.findViewById(id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.rules;
      // The rules view must be an ADTextView, and a plain TextView with this ID fails here with
      // ClassCastException.
      ADTextView rules = rootView.findViewById(id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_progress;
      CTextView userProgress = rootView.findViewById(id);
      if (userProgress == null) {
        break missingId;
      }

      id = R.id.user_sex;
      CTextView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.versus;
      ImageView versus = rootView.findViewById(id);
      if (versus == null) {
        break missingId;
      }

      // The root is cast last, after all eleven views were found, and it throws ClassCastException
      // if it is not a ConstraintLayout.
      return new LoadingCocosGameBinding((ConstraintLayout) rootView, cancel, gameIcon, gameName,
          mineIcon, mineProgress, mineSex, rules, userIcon, userProgress, userSex, versus);
    }
    // Converts the failing int ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
