/*
 * Binds the union detail layout, whose root is a SwipeRefreshLayout, to twenty-seven typed fields
 * besides the root. The inflate methods create the tree and delegate to bind. bind resolves
 * twenty-six views by ID in a fixed order, reuses the root for the refresh field, and passes
 * everything to the constructor in field order. Any absent ID ends the lookups early and is
 * reported by name, and any view of an unexpected class fails its cast.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityUnionDetailBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout, so getRoot returns that type directly and bind requires the
   * inflated root to be one.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final CTextView allMem;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout broadcast;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CTextView emtpyRoom;

  @NonNull
  public final ImageView icon;

  /**
   * icon and iconContainer come from two separate IDs, and each is checked on its own.
   */
  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final CTextView join;

  /**
   * memList and roomList are both RecyclerViews found by distinct IDs, and each must be present
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView memList;

  @NonNull
  public final CTextView memTitle;

  @NonNull
  public final CTextView memberNum;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView notice;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView rank;

  @NonNull
  public final CTextView rankLabel;

  /**
   * Always the same object as rootView, since bind fills it from the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CTextView unionId;

  @NonNull
  public final CTextView unionRoomLabel;

  /**
   * Argument order matches bind's call exactly. Because several parameters share a type, swapping
   * two of them would still compile but would bind the wrong views.
   */
  public ActivityUnionDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull CTextView allMem, @NonNull ImageView back,
      @NonNull ImageView backIcon, @NonNull LinearLayout broadcast, @NonNull ImageView cover,
      @NonNull CTextView emtpyRoom, @NonNull ImageView icon, @NonNull CardView iconContainer,
      @NonNull ConstraintLayout infoContainer, @NonNull CTextView join,
      @NonNull RecyclerView memList, @NonNull CTextView memTitle, @NonNull CTextView memberNum,
      @NonNull ImageView menu, @NonNull CTextView msg, @NonNull CTextView name,
      @NonNull CTextView notice, @NonNull ImageView numIcon, @NonNull ProgressBar progressBar,
      @NonNull CTextView rank, @NonNull CTextView rankLabel, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView roomList, @NonNull NestedScrollView scrollView,
      @NonNull CTextView unionId, @NonNull CTextView unionRoomLabel) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allMem = allMem;
    this.back = back;
    this.backIcon = backIcon;
    this.broadcast = broadcast;
    this.cover = cover;
    this.emtpyRoom = emtpyRoom;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.infoContainer = infoContainer;
    this.join = join;
    this.memList = memList;
    this.memTitle = memTitle;
    this.memberNum = memberNum;
    this.menu = menu;
    this.msg = msg;
    this.name = name;
    this.notice = notice;
    this.numIcon = numIcon;
    this.progressBar = progressBar;
    this.rank = rank;
    this.rankLabel = rankLabel;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.scrollView = scrollView;
    this.unionId = unionId;
    this.unionRoomLabel = unionRoomLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored root, which is also the object held in refreshLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUnionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for placing the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the imported R class. Attach is fixed to false so the root is
    // added only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_union_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block exits with break on the first null lookup. For instance, if back_icon is missing
    // after action_bar, all_mem and back were found, id equals R.id.back_icon and the later
    // lookups never run.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = (LinearLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.all_mem;
      CTextView allMem = (CTextView) rootView.findViewById(id);
      if (allMem == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.broadcast;
      LinearLayout broadcast = (LinearLayout) rootView.findViewById(id);
      if (broadcast == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.emtpy_room;
      CTextView emtpyRoom = (CTextView) rootView.findViewById(id);
      if (emtpyRoom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_container;
      CardView iconContainer = (CardView) rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.info_container;
      // Cast to ConstraintLayout, so a different layout type under info_container throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout infoContainer = (ConstraintLayout) rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.join;
      CTextView join = (CTextView) rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.mem_list;
      RecyclerView memList = (RecyclerView) rootView.findViewById(id);
      if (memList == null) {
        break missingId;
      }

      id = R.id.mem_title;
      CTextView memTitle = (CTextView) rootView.findViewById(id);
      if (memTitle == null) {
        break missingId;
      }

      id = R.id.member_num;
      CTextView memberNum = (CTextView) rootView.findViewById(id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = (CTextView) rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = (CTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      CTextView notice = (CTextView) rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.num_icon;
      ImageView numIcon = (ImageView) rootView.findViewById(id);
      if (numIcon == null) {
        break missingId;
      }

      // Only this lookup reads its ID from com.facebook.login.R; the rest in this method use the
      // imported R class.
      id = com.facebook.login.R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank;
      CTextView rank = (CTextView) rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_label;
      CTextView rankLabel = (CTextView) rootView.findViewById(id);
      if (rankLabel == null) {
        break missingId;
      }

      // Reuses the root instead of searching by ID, so id is left unchanged. If the root is not a
      // SwipeRefreshLayout, the ClassCastException is thrown here, after all the earlier lookups
      // have already passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.room_list;
      RecyclerView roomList = (RecyclerView) rootView.findViewById(id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is searched under the root like the rest, so a missing scroll_view aborts
      // binding even though the refresh and list views were found.
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.union_id;
      CTextView unionId = (CTextView) rootView.findViewById(id);
      if (unionId == null) {
        break missingId;
      }

      id = R.id.union_room_label;
      CTextView unionRoomLabel = (CTextView) rootView.findViewById(id);
      if (unionRoomLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to SwipeRefreshLayout again for
      // the rootView field, matching the refreshLayout value.
      return new ActivityUnionDetailBinding((SwipeRefreshLayout) rootView, actionBar, allMem, back,
          backIcon, broadcast, cover, emtpyRoom, icon, iconContainer, infoContainer, join, memList,
          memTitle, memberNum, menu, msg, name, notice, numIcon, progressBar, rank, rankLabel,
          refreshLayout, roomList, scrollView, unionId, unionRoomLabel);
    }
    // Builds the message from the ID left by the failed lookup. For example, a missing
    // union_room_label yields a name ending in id/union_room_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
