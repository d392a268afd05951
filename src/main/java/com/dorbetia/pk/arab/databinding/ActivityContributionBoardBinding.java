/*
 * Binds the children of the activity_contribution_board layout to public final fields, so a caller
 * reaches each view directly instead of searching by ID each time. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds every required child by ID in a fixed order
 * and, once all are found, hands them with the root to the constructor. Binding is all or nothing:
 * the first absent ID aborts with a NullPointerException naming that ID, and no partly filled
 * binding is ever returned. The binding only holds references and keeps no other state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one field per required child plus the root. Each field is assigned once in the constructor
 * and never changes, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityContributionBoardBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind obtains it by casting the view it was
   * given rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout boardContainer;

  /**
   * The champion and copper groups each have a ConstraintLayout container field, but the
   * silver-prefixed fields include no container, so code that handles the three groups alike
   * cannot take a silver container from this binding.
   */
  @NonNull
  public final ConstraintLayout championContainer;

  @NonNull
  public final CTextView championContribution;

  @NonNull
  public final ImageView championIcon;

  @NonNull
  public final CTextView championName;

  @NonNull
  public final CTextView championNum;

  @NonNull
  public final ImageView championNumIcon;

  @NonNull
  public final Space championSpace;

  @NonNull
  public final ImageView championUserEmptyIcon;

  /**
   * Declared as CircleImageView, so the layout element with this ID must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final CircleImageView championUserIcon;

  @NonNull
  public final ConstraintLayout copperContainer;

  @NonNull
  public final CTextView copperContribution;

  @NonNull
  public final ImageView copperIcon;

  @NonNull
  public final CTextView copperName;

  @NonNull
  public final CTextView copperNum;

  @NonNull
  public final ImageView copperNumIcon;

  @NonNull
  public final Space copperSpace;

  @NonNull
  public final ImageView copperUserEmptyIcon;

  @NonNull
  public final CircleImageView copperUserIcon;

  @NonNull
  public final CTextView dailyBoard;

  @NonNull
  public final CTextView dailyBoardIndicator;

  /**
   * divider, divider1 and divider2 are three distinct IDs, each required and each typed CTextView;
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView divider1;

  @NonNull
  public final CTextView divider2;

  @NonNull
  public final CTextView emptyView;

  @NonNull
  public final CTextView mineContribution;

  @NonNull
  public final ConstraintLayout mineContributionContainer;

  @NonNull
  public final CircleImageView mineIcon;

  @NonNull
  public final CTextView mineName;

  @NonNull
  public final CTextView mineRush;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final ImageView question;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the element with this ID must be that class. It
   * is looked up like every other child and is not assumed to be the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView silverContribution;

  @NonNull
  public final ImageView silverIcon;

  @NonNull
  public final CTextView silverName;

  @NonNull
  public final CTextView silverNum;

  @NonNull
  public final ImageView silverNumIcon;

  @NonNull
  public final Space silverSpace;

  @NonNull
  public final ImageView silverUserEmptyIcon;

  @NonNull
  public final CircleImageView silverUserIcon;

  @NonNull
  public final CTextView title;

  /**
   * Only located here: this binding sets no adapter or layout manager, so the caller must attach
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final CTextView weeklyBoard;

  @NonNull
  public final CTextView weeklyBoardIndicator;

  public ActivityContributionBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout boardContainer,
      @NonNull ConstraintLayout championContainer, @NonNull CTextView championContribution,
      @NonNull ImageView championIcon, @NonNull CTextView championName,
      @NonNull CTextView championNum, @NonNull ImageView championNumIcon,
      @NonNull Space championSpace, @NonNull ImageView championUserEmptyIcon,
      @NonNull CircleImageView championUserIcon, @NonNull ConstraintLayout copperContainer,
      @NonNull CTextView copperContribution, @NonNull ImageView copperIcon,
      @NonNull CTextView copperName, @NonNull CTextView copperNum,
      @NonNull ImageView copperNumIcon, @NonNull Space copperSpace,
      @NonNull ImageView copperUserEmptyIcon, @NonNull CircleImageView copperUserIcon,
      @NonNull CTextView dailyBoard, @NonNull CTextView dailyBoardIndicator,
      @NonNull CTextView divider, @NonNull CTextView divider1, @NonNull CTextView divider2,
      @NonNull CTextView emptyView, @NonNull CTextView mineContribution,
      @NonNull ConstraintLayout mineContributionContainer, @NonNull CircleImageView mineIcon,
      @NonNull CTextView mineName, @NonNull CTextView mineRush, @NonNull CTextView msg,
      @NonNull ImageView question, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CTextView silverContribution, @NonNull ImageView silverIcon,
      @NonNull CTextView silverName, @NonNull CTextView silverNum,
      @NonNull ImageView silverNumIcon, @NonNull Space silverSpace,
      @NonNull ImageView silverUserEmptyIcon, @NonNull CircleImageView silverUserIcon,
      @NonNull CTextView title, @NonNull RecyclerView userList, @NonNull CTextView weeklyBoard,
      @NonNull CTextView weeklyBoardIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.boardContainer = boardContainer;
    this.championContainer = championContainer;
    this.championContribution = championContribution;
    this.championIcon = championIcon;
    this.championName = championName;
    this.championNum = championNum;
    this.championNumIcon = championNumIcon;
    this.championSpace = championSpace;
    this.championUserEmptyIcon = championUserEmptyIcon;
    this.championUserIcon = championUserIcon;
    this.copperContainer = copperContainer;
    this.copperContribution = copperContribution;
    this.copperIcon = copperIcon;
    this.copperName = copperName;
    this.copperNum = copperNum;
    this.copperNumIcon = copperNumIcon;
    this.copperSpace = copperSpace;
    this.copperUserEmptyIcon = copperUserEmptyIcon;
    this.copperUserIcon = copperUserIcon;
    this.dailyBoard = dailyBoard;
    this.dailyBoardIndicator = dailyBoardIndicator;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emptyView = emptyView;
    this.mineContribution = mineContribution;
    this.mineContributionContainer = mineContributionContainer;
    this.mineIcon = mineIcon;
    this.mineName = mineName;
    this.mineRush = mineRush;
    this.msg = msg;
    this.question = question;
    this.refreshLayout = refreshLayout;
    this.silverContribution = silverContribution;
    this.silverIcon = silverIcon;
    this.silverName = silverName;
    this.silverNum = silverNum;
    this.silverNumIcon = silverNumIcon;
    this.silverSpace = silverSpace;
    this.silverUserEmptyIcon = silverUserEmptyIcon;
    this.silverUserIcon = silverUserIcon;
    this.title = title;
    this.userList = userList;
    this.weeklyBoard = weeklyBoard;
    this.weeklyBoardIndicator = weeklyBoardIndicator;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to pass to setContentView or
   * to attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and is not
   * attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityContributionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that the inflater returns the layout's own root
    // rather than the parent. When a parent is given, it is still used to build the root's layout
    // params from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_contribution_board, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here;
    // the single-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so an inflated layout that lacks a required ID fails here
    // with the same NullPointerException.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as rootView is a ConstraintLayout
   * containing every required ID. findViewById searches rootView and all its descendants and
   * returns the first match.
   */
  @NonNull
  public static ActivityContributionBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block replaces a chain of nested ifs: each failed lookup breaks out past the
    // return. The String local named missingId below does not clash with this label, because
    // labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several IDs are missing only the
      // first in that order is reported. For example, if championIcon and title were both absent,
      // the message would name championIcon.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boardContainer;
      ConstraintLayout boardContainer = rootView.findViewById(id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.championContainer;
      ConstraintLayout championContainer = rootView.findViewById(id);
      if (championContainer == null) {
        break missingId;
      }

      id = R.id.championContribution;
      CTextView championContribution = rootView.findViewById(id);
      if (championContribution == null) {
        break missingId;
      }

      id = R.id.championIcon;
      ImageView championIcon = rootView.findViewById(id);
      if (championIcon == null) {
        break missingId;
      }

      id = R.id.championName;
      CTextView championName = rootView.findViewById(id);
      if (championName == null) {
        break missingId;
      }

      id = R.id.championNum;
      CTextView championNum = rootView.findViewById(id);
      if (championNum == null) {
        break missingId;
      }

      id = R.id.championNumIcon;
      ImageView championNumIcon = rootView.findViewById(id);
      if (championNumIcon == null) {
        break missingId;
      }

      id = R.id.championSpace;
      Space championSpace = rootView.findViewById(id);
      if (championSpace == null) {
        break missingId;
      }

      id = R.id.championUserEmptyIcon;
      ImageView championUserEmptyIcon = rootView.findViewById(id);
      if (championUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.championUserIcon;
      CircleImageView championUserIcon = rootView.findViewById(id);
      if (championUserIcon == null) {
        break missingId;
      }

      id = R.id.copperContainer;
      ConstraintLayout copperContainer = rootView.findViewById(id);
      if (copperContainer == null) {
        break missingId;
      }

      id = R.id.copperContribution;
      CTextView copperContribution = rootView.findViewById(id);
      if (copperContribution == null) {
        break missingId;
      }

      id = R.id.copperIcon;
      ImageView copperIcon = rootView.findViewById(id);
      if (copperIcon == null) {
        break missingId;
      }

      id = R.id.copperName;
      CTextView copperName = rootView.findViewById(id);
      if (copperName == null) {
        break missingId;
      }

      id = R.id.copperNum;
      CTextView copperNum = rootView.findViewById(id);
      if (copperNum == null) {
        break missingId;
      }

      id = R.id.copperNumIcon;
      ImageView copperNumIcon = rootView.findViewById(id);
      if (copperNumIcon == null) {
        break missingId;
      }

      id = R.id.copperSpace;
      Space copperSpace = rootView.findViewById(id);
      if (copperSpace == null) {
        break missingId;
      }

      id = R.id.copperUserEmptyIcon;
      ImageView copperUserEmptyIcon = rootView.findViewById(id);
      if (copperUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.copperUserIcon;
      CircleImageView copperUserIcon = rootView.findViewById(id);
      if (copperUserIcon == null) {
        break missingId;
      }

      id = R.id.dailyBoard;
      CTextView dailyBoard = rootView.findViewById(id);
      if (dailyBoard == null) {
        break missingId;
      }

      id = R.id.dailyBoardIndicator;
      CTextView dailyBoardIndicator = rootView.findViewById(id);
      if (dailyBoardIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      CTextView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      CTextView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // emptyView is required just like userList; this binding does nothing to show or hide it
      // based on the list's contents, so that is up to the caller.
      CTextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mineContribution;
      CTextView mineContribution = rootView.findViewById(id);
      if (mineContribution == null) {
        break missingId;
      }

      id = R.id.mineContributionContainer;
      ConstraintLayout mineContributionContainer = rootView.findViewById(id);
      if (mineContributionContainer == null) {
        break missingId;
      }

      id = R.id.mineIcon;
      CircleImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mineName;
      CTextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mineRush;
      CTextView mineRush = rootView.findViewById(id);
      if (mineRush == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById's generic return is cast to the declared type at this assignment, so an
      // element with this ID but of another class throws ClassCastException before the null check
      // runs.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.silverContribution;
      CTextView silverContribution = rootView.findViewById(id);
      if (silverContribution == null) {
        break missingId;
      }

      id = R.id.silverIcon;
      ImageView silverIcon = rootView.findViewById(id);
      if (silverIcon == null) {
        break missingId;
      }

      id = R.id.silverName;
      CTextView silverName = rootView.findViewById(id);
      if (silverName == null) {
        break missingId;
      }

      id = R.id.silverNum;
      CTextView silverNum = rootView.findViewById(id);
      if (silverNum == null) {
        break missingId;
      }

      id = R.id.silverNumIcon;
      ImageView silverNumIcon = rootView.findViewById(id);
      if (silverNumIcon == null) {
        break missingId;
      }

      id = R.id.silverSpace;
      Space silverSpace = rootView.findViewById(id);
      if (silverSpace == null) {
        break missingId;
      }

      id = R.id.silverUserEmptyIcon;
      ImageView silverUserEmptyIcon = rootView.findViewById(id);
      if (silverUserEmptyIcon == null) {
        break missingId;
      }

      id = R.id.silverUserIcon;
      CircleImageView silverUserIcon = rootView.findViewById(id);
      if (silverUserIcon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userList;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.weeklyBoard;
      CTextView weeklyBoard = rootView.findViewById(id);
      if (weeklyBoard == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means each of the 46 child fields has a non-null
      // view.
      id = R.id.weeklyBoardIndicator;
      CTextView weeklyBoardIndicator = rootView.findViewById(id);
      if (weeklyBoardIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found. Arguments follow the
      // constructor's parameter order, which matches the lookup order.
      return new ActivityContributionBoardBinding((ConstraintLayout) rootView, back, boardContainer,
          championContainer, championContribution, championIcon, championName, championNum,
          championNumIcon, championSpace, championUserEmptyIcon, championUserIcon, copperContainer,
          copperContribution, copperIcon, copperName, copperNum, copperNumIcon, copperSpace,
          copperUserEmptyIcon, copperUserIcon, dailyBoard, dailyBoardIndicator, divider, divider1,
          divider2, emptyView, mineContribution, mineContributionContainer, mineIcon, mineName,
          mineRush, msg, question, refreshLayout, silverContribution, silverIcon, silverName,
          silverNum, silverNumIcon, silverSpace, silverUserEmptyIcon, silverUserIcon, title,
          userList, weeklyBoard, weeklyBoardIndicator);
    }
    // Only reached through a break, so id holds the failing lookup's ID. getResourceName gives it
    // in package:type/entry form, so a missing title yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for any missing child, so callers that want to recover from
    // an incomplete layout must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
