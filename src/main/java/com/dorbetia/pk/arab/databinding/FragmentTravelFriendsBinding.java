/*
 * Binds the fragment_travel_friends layout to typed final fields for its ConstraintLayout root and
 * twenty-two descendant views, among them a ModelTextureView, a MemberListView and a
 * NestedScrollView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the views by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name. Otherwise it casts the root and hands every
 * view to the constructor. The fields are final, so a binding stays tied to the hierarchy it was
 * built from.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.opengl3d.ModelTextureView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.growth.view.MemberListView;

public final class FragmentTravelFriendsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so it is the same object inflate produced; it
   * is the only field not found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView earthImg;

  @NonNull
  public final ModelTextureView earthViewer;

  @NonNull
  public final FrameLayout earthViewerContainer;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final FrameLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final FrameLayout layoutMemberBg;

  @NonNull
  public final FrameLayout layoutMemberList;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed as plain View, so bind accepts whatever view carries member_bg, and callers need a cast
   * for anything beyond the View API.
   */
  @NonNull
  public final View memberBg;

  @NonNull
  public final MemberListView memberListView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToday;

  /**
   * Stores the references without checking them; the null checks happen only in bind, which calls
   * this constructor after every view is found.
   */
  public FragmentTravelFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView earthImg, @NonNull ModelTextureView earthViewer,
      @NonNull FrameLayout earthViewerContainer, @NonNull FrameLayout layoutAvatar,
      @NonNull LinearLayout layoutDistance, @NonNull FrameLayout layoutInvite,
      @NonNull LinearLayout layoutMember, @NonNull FrameLayout layoutMemberBg,
      @NonNull FrameLayout layoutMemberList, @NonNull LinearLayout layoutTab,
      @NonNull ProgressBar loading, @NonNull View memberBg, @NonNull MemberListView memberListView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAll,
      @NonNull TextView tvCurrentLevel, @NonNull TextView tvDistance, @NonNull TextView tvExit,
      @NonNull TextView tvJoin, @NonNull TextView tvMemberCount, @NonNull TextView tvName,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.earthImg = earthImg;
    this.earthViewer = earthViewer;
    this.earthViewerContainer = earthViewerContainer;
    this.layoutAvatar = layoutAvatar;
    this.layoutDistance = layoutDistance;
    this.layoutInvite = layoutInvite;
    this.layoutMember = layoutMember;
    this.layoutMemberBg = layoutMemberBg;
    this.layoutMemberList = layoutMemberList;
    this.layoutTab = layoutTab;
    this.loading = loading;
    this.memberBg = memberBg;
    this.memberListView = memberListView;
    this.scrollView = scrollView;
    this.tvAll = tvAll;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDistance = tvDistance;
    this.tvExit = tvExit;
    this.tvJoin = tvJoin;
    this.tvMemberCount = tvMemberCount;
    this.tvName = tvName;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root rather than parent;
    // if attaching is asked for, it is done by hand next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_travel_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Worked example: if earth_img and earth_viewer are found but earth_viewer_container is not,
    // the block breaks with id set to R.id.earth_viewer_container, and the code after the block
    // reports that name; the later lookups are never tried.
    missingId: {
      id = R.id.earth_img;
      ImageView earthImg = rootView.findViewById(id);
      if (earthImg == null) {
        break missingId;
      }

      id = R.id.earth_viewer;
      ModelTextureView earthViewer = rootView.findViewById(id);
      if (earthViewer == null) {
        break missingId;
      }

      id = R.id.earth_viewer_container;
      FrameLayout earthViewerContainer = rootView.findViewById(id);
      if (earthViewerContainer == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_invite;
      FrameLayout layoutInvite = rootView.findViewById(id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = rootView.findViewById(id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.layout_member_bg;
      FrameLayout layoutMemberBg = rootView.findViewById(id);
      if (layoutMemberBg == null) {
        break missingId;
      }

      id = R.id.layout_member_list;
      FrameLayout layoutMemberList = rootView.findViewById(id);
      if (layoutMemberList == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.member_bg;
      View memberBg = rootView.findViewById(id);
      if (memberBg == null) {
        break missingId;
      }

      // This id and tvCurrentLevel below keep mixed casing, unlike the snake_case ids around them;
      // a lookup succeeds only if the layout declares the id with exactly this spelling.
      id = R.id.member_listView;
      MemberListView memberListView = rootView.findViewById(id);
      if (memberListView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = rootView.findViewById(id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; many share the TextView,
      // FrameLayout or LinearLayout type, so a swap would compile and put the wrong views in the
      // fields.
      return new FragmentTravelFriendsBinding((ConstraintLayout) rootView, earthImg, earthViewer,
          earthViewerContainer, layoutAvatar, layoutDistance, layoutInvite, layoutMember,
          layoutMemberBg, layoutMemberList, layoutTab, loading, memberBg, memberListView,
          scrollView, tvAll, tvCurrentLevel, tvDistance, tvExit, tvJoin, tvMemberCount, tvName,
          tvToday);
    }
    // getResourceName gives the full package:id/entry form, so the message points at the exact id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
