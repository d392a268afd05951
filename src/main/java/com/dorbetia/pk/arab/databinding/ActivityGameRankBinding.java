/*
 * Binds the game rank layout, whose root is a SwipeRefreshLayout, to final fields for its text,
 * image, tab and pager views. inflate builds the tree and hands it to bind. bind checks seventeen
 * children by id in a fixed order and throws at the first absent one, so a returned instance has
 * no null field. The refreshLayout field is not looked up: bind takes it from the root itself, so
 * rootView and refreshLayout hold the same object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.lorrelix.baselibrary.widgets.SafeViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGameRankBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; both come from the view passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView changeGame;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider0;

  @NonNull
  public final CircleImageView gameIcon;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView levelLabel;

  @NonNull
  public final ConstraintLayout myPoint;

  @NonNull
  public final CTextView myRank;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final CTextView rankLabel;

  @NonNull
  public final SafeViewPager rankPager;

  @NonNull
  public final CSmartTabLayout rankTab;

  /**
   * Holds the root rather than a child, so calls made through this field and through getRoot act
   * on one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView rules;

  @NonNull
  public final CTextView title;

  /**
   * Takes rootView and refreshLayout separately, but bind passes the same view for both; whatever
   * is given is stored without checks.
   */
  public ActivityGameRankBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView back,
      @NonNull CTextView changeGame, @NonNull CTextView divider, @NonNull CTextView divider0,
      @NonNull CircleImageView gameIcon, @NonNull CircleImageView icon,
      @NonNull CTextView levelLabel, @NonNull ConstraintLayout myPoint, @NonNull CTextView myRank,
      @NonNull CTextView name, @NonNull ImageView nextIcon, @NonNull ImageView previousIcon,
      @NonNull CTextView rankLabel, @NonNull SafeViewPager rankPager,
      @NonNull CSmartTabLayout rankTab, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CTextView rules, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.changeGame = changeGame;
    this.divider = divider;
    this.divider0 = divider0;
    this.gameIcon = gameIcon;
    this.icon = icon;
    this.levelLabel = levelLabel;
    this.myPoint = myPoint;
    this.myRank = myRank;
    this.name = name;
    this.nextIcon = nextIcon;
    this.previousIcon = previousIcon;
    this.rankLabel = rankLabel;
    this.rankPager = rankPager;
    this.rankTab = rankTab;
    this.refreshLayout = refreshLayout;
    this.rules = rules;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params and the returned view is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_game_rank, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Id is assigned before each of the seventeen lookups, so any break leaves the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeGame;
      CTextView changeGame = rootView.findViewById(id);
      if (changeGame == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider0;
      CTextView divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.game_icon;
      CircleImageView gameIcon = rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.level_label;
      CTextView levelLabel = rootView.findViewById(id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.my_point;
      ConstraintLayout myPoint = rootView.findViewById(id);
      if (myPoint == null) {
        break missingId;
      }

      id = R.id.my_rank;
      CTextView myRank = rootView.findViewById(id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.previous_icon;
      ImageView previousIcon = rootView.findViewById(id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.rank_label;
      CTextView rankLabel = rootView.findViewById(id);
      if (rankLabel == null) {
        break missingId;
      }

      id = R.id.rank_pager;
      SafeViewPager rankPager = rootView.findViewById(id);
      if (rankPager == null) {
        break missingId;
      }

      id = R.id.rank_tab;
      CSmartTabLayout rankTab = rootView.findViewById(id);
      if (rankTab == null) {
        break missingId;
      }

      // A cast, not a lookup, so it never breaks out of the block; a root that is not a
      // SwipeRefreshLayout throws ClassCastException here, before rules and title are checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // With every earlier view present but rules missing, the message names rules; the root cast
      // above does not change id.
      id = R.id.rules;
      CTextView rules = rootView.findViewById(id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first argument and refreshLayout are
      // the same reference.
      return new ActivityGameRankBinding((SwipeRefreshLayout) rootView, back, changeGame, divider,
          divider0, gameIcon, icon, levelLabel, myPoint, myRank, name, nextIcon, previousIcon,
          rankLabel, rankPager, rankTab, refreshLayout, rules, title);
    }
    // Maps the id last assigned before the break to its resource name, giving a readable message
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
