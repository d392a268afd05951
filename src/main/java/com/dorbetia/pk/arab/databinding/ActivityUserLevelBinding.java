/*
 * Gives callers typed, final references to the views of the activity_user_level layout. The
 * inflate methods build the view tree from R.layout.activity_user_level, optionally add it to a
 * parent, and pass the root to bind. bind looks up all 42 child views by id in a fixed order,
 * casts the root to ConstraintLayout and hands everything to the constructor, which stores each
 * view once. If any looked-up view is absent, bind stops at the first one and throws
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so getRoot exposes the inflated root. Only bind checks that each view
 * exists; the constructor stores whatever it is given.
 */
public final class ActivityUserLevelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The audio, fans, follow, game, login, present and seat prefixes each come as three fields: an
   * explain CTextView, an icon ImageView and a label CTextView, all found by id under the root in
   * bind.
   */
  @NonNull
  public final CTextView audioExplain;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final CTextView audioLabel;

  @NonNull
  public final ImageView back;

  /**
   * The nine divider fields (divider, divider2 to divider8, and divider10) are all CTextView.
   * Field, constructor and lookup order follow the text sort of the names, which puts divider10
   * before divider2.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider10;

  @NonNull
  public final CTextView divider2;

  @NonNull
  public final CTextView divider3;

  @NonNull
  public final CTextView divider4;

  @NonNull
  public final CTextView divider5;

  @NonNull
  public final CTextView divider6;

  @NonNull
  public final CTextView divider7;

  @NonNull
  public final CTextView divider8;

  @NonNull
  public final CTextView experiences;

  @NonNull
  public final CTextView fansExplain;

  @NonNull
  public final ImageView fansIcon;

  @NonNull
  public final CTextView fansLabel;

  @NonNull
  public final CTextView followExplain;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final CTextView followLabel;

  @NonNull
  public final CTextView gameExplain;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CTextView gameLabel;

  /**
   * Typed as CircleImageView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CircleImageView icon;

  /**
   * Typed as LevelView. If the view with id level is some other class, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LevelView level;

  @NonNull
  public final ImageView levelFrameIcon;

  @NonNull
  public final ImageView levelGiftIcon;

  @NonNull
  public final ImageView levelIconIcon;

  @NonNull
  public final CTextView levelIconLabel;

  @NonNull
  public final ProgressBar levelProgress;

  @NonNull
  public final CTextView loginExplain;

  @NonNull
  public final ImageView loginIcon;

  @NonNull
  public final CTextView loginLabel;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView presentExplain;

  @NonNull
  public final ImageView presentIcon;

  @NonNull
  public final CTextView presentLabel;

  /**
   * Found by id below the root, not the root itself. The root must be a ConstraintLayout and this
   * field a SwipeRefreshLayout, so the two are always distinct objects.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView seatExplain;

  @NonNull
  public final ImageView seatIcon;

  @NonNull
  public final CTextView seatLabel;

  @NonNull
  public final CTextView title;

  public ActivityUserLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView audioExplain, @NonNull ImageView audioIcon, @NonNull CTextView audioLabel,
      @NonNull ImageView back, @NonNull CTextView divider, @NonNull CTextView divider10,
      @NonNull CTextView divider2, @NonNull CTextView divider3, @NonNull CTextView divider4,
      @NonNull CTextView divider5, @NonNull CTextView divider6, @NonNull CTextView divider7,
      @NonNull CTextView divider8, @NonNull CTextView experiences, @NonNull CTextView fansExplain,
      @NonNull ImageView fansIcon, @NonNull CTextView fansLabel, @NonNull CTextView followExplain,
      @NonNull ImageView followIcon, @NonNull CTextView followLabel, @NonNull CTextView gameExplain,
      @NonNull ImageView gameIcon, @NonNull CTextView gameLabel, @NonNull CircleImageView icon,
      @NonNull LevelView level, @NonNull ImageView levelFrameIcon,
      @NonNull ImageView levelGiftIcon, @NonNull ImageView levelIconIcon,
      @NonNull CTextView levelIconLabel, @NonNull ProgressBar levelProgress,
      @NonNull CTextView loginExplain, @NonNull ImageView loginIcon, @NonNull CTextView loginLabel,
      @NonNull CTextView name, @NonNull CTextView presentExplain, @NonNull ImageView presentIcon,
      @NonNull CTextView presentLabel, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CTextView seatExplain, @NonNull ImageView seatIcon, @NonNull CTextView seatLabel,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.audioExplain = audioExplain;
    this.audioIcon = audioIcon;
    this.audioLabel = audioLabel;
    this.back = back;
    this.divider = divider;
    this.divider10 = divider10;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.experiences = experiences;
    this.fansExplain = fansExplain;
    this.fansIcon = fansIcon;
    this.fansLabel = fansLabel;
    this.followExplain = followExplain;
    this.followIcon = followIcon;
    this.followLabel = followLabel;
    this.gameExplain = gameExplain;
    this.gameIcon = gameIcon;
    this.gameLabel = gameLabel;
    this.icon = icon;
    this.level = level;
    this.levelFrameIcon = levelFrameIcon;
    this.levelGiftIcon = levelGiftIcon;
    this.levelIconIcon = levelIconIcon;
    this.levelIconLabel = levelIconLabel;
    this.levelProgress = levelProgress;
    this.loginExplain = loginExplain;
    this.loginIcon = loginIcon;
    this.loginLabel = loginLabel;
    this.name = name;
    this.presentExplain = presentExplain;
    this.presentIcon = presentIcon;
    this.presentLabel = presentLabel;
    this.refreshLayout = refreshLayout;
    this.seatExplain = seatExplain;
    this.seatIcon = seatIcon;
    this.seatLabel = seatLabel;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root element are not turned into layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params for the root.
    // attachToRoot is always false, and any attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere. Each
   * result is assigned to its declared type, so a view of the wrong class ends in
   * ClassCastException, while an absent one breaks out of the labeled block.
   */
  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Leaving this block by break skips the return, so reaching the code after it always means the
    // lookup for id returned null.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both audio_icon and
      // title are absent, only audio_icon is reported.
      id = R.id.audio_explain;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // in the tree.
      CTextView audioExplain = rootView.findViewById(id);
      if (audioExplain == null) {
        break missingId;
      }

      id = R.id.audio_icon;
      ImageView audioIcon = rootView.findViewById(id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_label;
      CTextView audioLabel = rootView.findViewById(id);
      if (audioLabel == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider10;
      CTextView divider10 = rootView.findViewById(id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider2;
      CTextView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      CTextView divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      CTextView divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      CTextView divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      CTextView divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      CTextView divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      CTextView divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.experiences;
      CTextView experiences = rootView.findViewById(id);
      if (experiences == null) {
        break missingId;
      }

      id = R.id.fans_explain;
      CTextView fansExplain = rootView.findViewById(id);
      if (fansExplain == null) {
        break missingId;
      }

      id = R.id.fans_icon;
      ImageView fansIcon = rootView.findViewById(id);
      if (fansIcon == null) {
        break missingId;
      }

      id = R.id.fans_label;
      CTextView fansLabel = rootView.findViewById(id);
      if (fansLabel == null) {
        break missingId;
      }

      id = R.id.follow_explain;
      CTextView followExplain = rootView.findViewById(id);
      if (followExplain == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.follow_label;
      CTextView followLabel = rootView.findViewById(id);
      if (followLabel == null) {
        break missingId;
      }

      id = R.id.game_explain;
      CTextView gameExplain = rootView.findViewById(id);
      if (gameExplain == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_label;
      CTextView gameLabel = rootView.findViewById(id);
      if (gameLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_frame_icon;
      ImageView levelFrameIcon = rootView.findViewById(id);
      if (levelFrameIcon == null) {
        break missingId;
      }

      id = R.id.level_gift_icon;
      ImageView levelGiftIcon = rootView.findViewById(id);
      if (levelGiftIcon == null) {
        break missingId;
      }

      id = R.id.level_icon_icon;
      ImageView levelIconIcon = rootView.findViewById(id);
      if (levelIconIcon == null) {
        break missingId;
      }

      id = R.id.level_icon_label;
      CTextView levelIconLabel = rootView.findViewById(id);
      if (levelIconLabel == null) {
        break missingId;
      }

      id = R.id.level_progress;
      ProgressBar levelProgress = rootView.findViewById(id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.login_explain;
      CTextView loginExplain = rootView.findViewById(id);
      if (loginExplain == null) {
        break missingId;
      }

      id = R.id.login_icon;
      ImageView loginIcon = rootView.findViewById(id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_label;
      CTextView loginLabel = rootView.findViewById(id);
      if (loginLabel == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.present_explain;
      CTextView presentExplain = rootView.findViewById(id);
      if (presentExplain == null) {
        break missingId;
      }

      id = R.id.present_icon;
      ImageView presentIcon = rootView.findViewById(id);
      if (presentIcon == null) {
        break missingId;
      }

      id = R.id.present_label;
      CTextView presentLabel = rootView.findViewById(id);
      if (presentLabel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seat_explain;
      CTextView seatExplain = rootView.findViewById(id);
      if (seatExplain == null) {
        break missingId;
      }

      id = R.id.seat_icon;
      ImageView seatIcon = rootView.findViewById(id);
      if (seatIcon == null) {
        break missingId;
      }

      id = R.id.seat_label;
      CTextView seatLabel = rootView.findViewById(id);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The root cast happens here, after the lookups,
      // so a root of the wrong type fails only once every child has been found.
      return new ActivityUserLevelBinding((ConstraintLayout) rootView, audioExplain, audioIcon,
          audioLabel, back, divider, divider10, divider2, divider3, divider4, divider5, divider6,
          divider7, divider8, experiences, fansExplain, fansIcon, fansLabel, followExplain,
          followIcon, followLabel, gameExplain, gameIcon, gameLabel, icon, level, levelFrameIcon,
          levelGiftIcon, levelIconIcon, levelIconLabel, levelProgress, loginExplain, loginIcon,
          loginLabel, name, presentExplain, presentIcon, presentLabel, refreshLayout, seatExplain,
          seatIcon, seatLabel, title);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name instead of a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return holds. For example, an absent
    // title view gives a message ending in id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
