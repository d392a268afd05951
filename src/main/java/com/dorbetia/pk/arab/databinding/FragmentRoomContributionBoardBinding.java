/*
 * Binds the fragment_room_contribution_board layout to typed, final fields so callers can reach
 * its views without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every required id under the root and fails with the resource name of the
 * first id it cannot find. bind can also be called on its own with a tree inflated elsewhere. The
 * constructor only stores what bind found, so an instance always reflects the one tree it was
 * bound to.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRoomContributionBoardBinding implements ViewBinding {
  /**
   * This is the layout's top view, and getRoot returns it. bind casts the passed root to
   * ConstraintLayout, so a tree with any other root type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final CircleImageView ivMyAvatar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listContribution;

  @NonNull
  public final LinearLayout tabContribution;

  /**
   * This field holds a nested binding rather than a raw view: bind finds the title view and wraps
   * it with LayoutDialogTitleBarBinding.bind.
   */
  @NonNull
  public final LayoutDialogTitleBarBinding title;

  @NonNull
  public final TextView tvDayBoard;

  @NonNull
  public final TextView tvMyContribution;

  @NonNull
  public final TextView tvMyNickname;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvRush;

  @NonNull
  public final TextView tvWeekBoard;

  /**
   * The constructor takes views that are already resolved and checks none of them, so non-null
   * values depend on the caller, normally bind.
   */
  public FragmentRoomContributionBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bar, @NonNull CircleImageView ivMyAvatar,
      @NonNull ConstraintLayout layoutBottom, @NonNull ContentPanelLayout layoutPanel,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView listContribution,
      @NonNull LinearLayout tabContribution, @NonNull LayoutDialogTitleBarBinding title,
      @NonNull TextView tvDayBoard, @NonNull TextView tvMyContribution,
      @NonNull TextView tvMyNickname, @NonNull TextView tvMyRank, @NonNull TextView tvRush,
      @NonNull TextView tvWeekBoard) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivMyAvatar = ivMyAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutPanel = layoutPanel;
    this.layoutRefresh = layoutRefresh;
    this.listContribution = listContribution;
    this.tabContribution = tabContribution;
    this.title = title;
    this.tvDayBoard = tvDayBoard;
    this.tvMyContribution = tvMyContribution;
    this.tvMyNickname = tvMyNickname;
    this.tvMyRank = tvMyRank;
    this.tvRush = tvRush;
    this.tvWeekBoard = tvWeekBoard;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomContributionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to build layout
    // parameters from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomContributionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters. Attaching,
    // when asked for, is done by the explicit addView below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_room_contribution_board, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root equal to the layout's own root. Attaching
      // inside inflate would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomContributionBoardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one sets id before its check. If the block is
      // left early, id still names the missing view. For example, if bar is found but iv_my_avatar
      // is not, the error reports iv_my_avatar. findViewById searches rootView and all of its
      // descendants.
      id = R.id.bar;
      AppBarLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      CircleImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      ContentPanelLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_contribution;
      RecyclerView listContribution = rootView.findViewById(id);
      if (listContribution == null) {
        break missingId;
      }

      id = R.id.tab_contribution;
      LinearLayout tabContribution = rootView.findViewById(id);
      if (tabContribution == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped right after it is found, so any failure inside
      // LayoutDialogTitleBarBinding.bind arises before the later text views are checked.
      LayoutDialogTitleBarBinding binding_title = LayoutDialogTitleBarBinding.bind(title);

      id = R.id.tv_day_board;
      TextView tvDayBoard = rootView.findViewById(id);
      if (tvDayBoard == null) {
        break missingId;
      }

      id = R.id.tv_my_contribution;
      TextView tvMyContribution = rootView.findViewById(id);
      if (tvMyContribution == null) {
        break missingId;
      }

      id = R.id.tv_my_nickname;
      TextView tvMyNickname = rootView.findViewById(id);
      if (tvMyNickname == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = rootView.findViewById(id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_rush;
      TextView tvRush = rootView.findViewById(id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tv_week_board;
      TextView tvWeekBoard = rootView.findViewById(id);
      if (tvWeekBoard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRoomContributionBoardBinding((ConstraintLayout) rootView, bar, ivMyAvatar,
          layoutBottom, layoutPanel, layoutRefresh, listContribution, tabContribution,
          binding_title, tvDayBoard, tvMyContribution, tvMyNickname, tvMyRank, tvRush,
          tvWeekBoard);
    }
    // Converts the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so code that binds this layout must expect
    // it rather than a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
