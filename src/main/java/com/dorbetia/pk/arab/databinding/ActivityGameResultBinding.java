/*
 * Wraps the game-result layout, activity_game_result, and exposes its 27 child views plus the root
 * ConstraintLayout as final fields, so callers need no lookups of their own. Both inflate methods
 * build the view tree and pass it to bind. bind resolves every required ID in a fixed order and
 * either returns a fully filled binding or throws on the first ID it cannot find. Nothing is
 * cached between instances: each inflate or bind call yields a new binding over the tree it was
 * given.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.lorrelix.fansprogressbar.FansProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGameResultBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to ConstraintLayout, so binding
   * only succeeds if the layout's root element is one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView changeGame;

  @NonNull
  public final CTextView changeUser;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView follow;

  @NonNull
  public final CardView game;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CTextView gameName;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CTextView levelProgress;

  @NonNull
  public final CTextView levelProgressBackground;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CTextView myBubble;

  @NonNull
  public final ImageView myBubbleIcon;

  @NonNull
  public final CircleImageView myIcon;

  @NonNull
  public final CTextView myScore;

  @NonNull
  public final ImageView mySex;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final FansProgressBar progressBar;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final CTextView userBubble;

  @NonNull
  public final ImageView userBubbleIcon;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final CTextView userNickname;

  @NonNull
  public final CTextView userScore;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final CTextView vs;

  /**
   * Parameters follow the alphabetical order of the layout IDs, the same order bind uses. Many
   * share the CTextView or ImageView type, so two swapped arguments would still compile; a direct
   * caller must keep the order and must itself ensure that nothing passed is null.
   */
  public ActivityGameResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView changeGame, @NonNull CTextView changeUser, @NonNull CTextView confirm,
      @NonNull CTextView follow, @NonNull CardView game, @NonNull ImageView gameIcon,
      @NonNull CTextView gameName, @NonNull ImageView levelIcon, @NonNull CTextView levelProgress,
      @NonNull CTextView levelProgressBackground, @NonNull LottieAnimationView lottieAnim,
      @NonNull CTextView myBubble, @NonNull ImageView myBubbleIcon, @NonNull CircleImageView myIcon,
      @NonNull CTextView myScore, @NonNull ImageView mySex, @NonNull ConstraintLayout panel,
      @NonNull FansProgressBar progressBar, @NonNull ImageView titleBackground,
      @NonNull CTextView userBubble, @NonNull ImageView userBubbleIcon,
      @NonNull CircleImageView userIcon, @NonNull CTextView userNickname,
      @NonNull CTextView userScore, @NonNull ImageView userSex, @NonNull CTextView vs) {
    this.rootView = rootView;
    this.back = back;
    this.changeGame = changeGame;
    this.changeUser = changeUser;
    this.confirm = confirm;
    this.follow = follow;
    this.game = game;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.levelIcon = levelIcon;
    this.levelProgress = levelProgress;
    this.levelProgressBackground = levelProgressBackground;
    this.lottieAnim = lottieAnim;
    this.myBubble = myBubble;
    this.myBubbleIcon = myBubbleIcon;
    this.myIcon = myIcon;
    this.myScore = myScore;
    this.mySex = mySex;
    this.panel = panel;
    this.progressBar = progressBar;
    this.titleBackground = titleBackground;
    this.userBubble = userBubble;
    this.userBubbleIcon = userBubbleIcon;
    this.userIcon = userIcon;
    this.userNickname = userNickname;
    this.userScore = userScore;
    this.userSex = userSex;
    this.vs = vs;
  }

  /**
   * Returns the exact root the binding was built from, the view an activity would hand to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes, because there is no
   * container type to build layout params for.
   */
  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView directly.
   */
  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout's own root rather than parent.
    // Passing parent still lets the root's layout params be created for that container.
    View root = inflater.inflate(R.layout.activity_game_result, parent, false);
    // Attaching by hand after inflation keeps the layout's root, not parent, as the view handed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and fails with a NullPointerException that
   * names the first one absent, so a returned binding never holds a null field.
   */
  @NonNull
  public static ActivityGameResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      // Lookups stop at the first miss. If both change_game and vs were absent, the block would
      // exit at change_game, vs would never be searched, and only change_game would be reported.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_game;
      CTextView changeGame = rootView.findViewById(id);
      if (changeGame == null) {
        break missingId;
      }

      id = R.id.change_user;
      CTextView changeUser = rootView.findViewById(id);
      if (changeUser == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.follow;
      CTextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view that has this ID but another class fails
      // here with a ClassCastException rather than with the named error below.
      id = R.id.game;
      CardView game = rootView.findViewById(id);
      if (game == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name;
      CTextView gameName = rootView.findViewById(id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = rootView.findViewById(id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_progress;
      CTextView levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.level_progress_background;
      CTextView levelProgressBackground = rootView.findViewById(id);
      if (levelProgressBackground == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.my_bubble;
      CTextView myBubble = rootView.findViewById(id);
      if (myBubble == null) {
        break missingId;
      }

      id = R.id.my_bubble_icon;
      ImageView myBubbleIcon = rootView.findViewById(id);
      if (myBubbleIcon == null) {
        break missingId;
      }

      id = R.id.my_icon;
      CircleImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_score;
      CTextView myScore = rootView.findViewById(id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.my_sex;
      ImageView mySex = rootView.findViewById(id);
      if (mySex == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FansProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_background;
      ImageView titleBackground = rootView.findViewById(id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.user_bubble;
      CTextView userBubble = rootView.findViewById(id);
      if (userBubble == null) {
        break missingId;
      }

      id = R.id.user_bubble_icon;
      ImageView userBubbleIcon = rootView.findViewById(id);
      if (userBubbleIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      CTextView userNickname = rootView.findViewById(id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_score;
      CTextView userScore = rootView.findViewById(id);
      if (userScore == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.vs;
      CTextView vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here even after every child was found.
      return new ActivityGameResultBinding((ConstraintLayout) rootView, back, changeGame,
          changeUser, confirm, follow, game, gameIcon, gameName, levelIcon, levelProgress,
          levelProgressBackground, lottieAnim, myBubble, myBubbleIcon, myIcon, myScore, mySex, panel,
          progressBar, titleBackground, userBubble, userBubbleIcon, userIcon, userNickname,
          userScore, userSex, vs);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into a package:id/entry
    // name, ending in id/vs when vs is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that does not match
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
