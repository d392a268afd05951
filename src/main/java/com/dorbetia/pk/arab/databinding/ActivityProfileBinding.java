/*
 * Holds typed references to the views of the profile screen layout so callers can reach them
 * without repeated lookups. A screen either calls inflate, which builds R.layout.activity_profile
 * and hands its root to bind, or calls bind directly on a view tree it already has. bind looks up
 * each child view by id in a fixed order, wraps the two included gift-wall entries in their own
 * bindings, and passes everything with the root to the constructor. The first id it cannot find
 * ends the search with a NullPointerException naming that id. Every field is final, so one
 * instance stays tied to one inflated tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.CircularWaveView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Holding an
 * instance longer than its view tree keeps all of these views reachable, because every field is a
 * strong reference.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final View btnGap;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final CircularWaveView circularWave;

  @NonNull
  public final View dividerNumbers;

  @NonNull
  public final View dividerRegion;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a plain View rather than an image type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View ivConfig;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivInRoom;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Binding for an included gift-wall entry, built by bind from the view found at
   * R.id.layout_gifts. Children of that entry are reached through this object, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutGiftWallEntryBinding layoutGifts;

  @NonNull
  public final LinearLayout layoutInRoom;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Second binding of the same type as layoutGifts, built from the view at R.id.layout_medals.
   * Each is built from its own root view, so the two wrap separate subtrees.
   */
  @NonNull
  public final LayoutGiftWallEntryBinding layoutMedals;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final CollapsingToolbarLayout layoutToolbar;

  @NonNull
  public final TextView oldMedal;

  @NonNull
  public final Space spaceAvatar;

  @NonNull
  public final ImageView specialIdIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvIconCheck;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvWatchEachOthers;

  @NonNull
  public final TextView tvWatchEachOthersTitle;

  @NonNull
  public final TouchSafeViewPager vpProfile;

  public ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnContact, @NonNull View btnGap, @NonNull LinearLayout btnMessage,
      @NonNull CircularWaveView circularWave, @NonNull View dividerNumbers,
      @NonNull View dividerRegion, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull View ivConfig, @NonNull ImageView ivContact,
      @NonNull ImageView ivInRoom, @NonNull ImageView ivOperation, @NonNull ImageView ivRegion,
      @NonNull AppBarLayout layoutBar, @NonNull LinearLayout layoutBottom,
      @NonNull LayoutGiftWallEntryBinding layoutGifts, @NonNull LinearLayout layoutInRoom,
      @NonNull LinearLayout layoutInfo, @NonNull LayoutGiftWallEntryBinding layoutMedals,
      @NonNull TabLayout layoutTab, @NonNull FlexboxLayout layoutTags,
      @NonNull CollapsingToolbarLayout layoutToolbar, @NonNull TextView oldMedal,
      @NonNull Space spaceAvatar, @NonNull ImageView specialIdIcon, @NonNull Toolbar toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvContact, @NonNull TextView tvCopy,
      @NonNull TextView tvFans, @NonNull TextView tvFansTitle, @NonNull TextView tvIconCheck,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvRegion,
      @NonNull TextView tvWatchEachOthers, @NonNull TextView tvWatchEachOthersTitle,
      @NonNull TouchSafeViewPager vpProfile) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnGap = btnGap;
    this.btnMessage = btnMessage;
    this.circularWave = circularWave;
    this.dividerNumbers = dividerNumbers;
    this.dividerRegion = dividerRegion;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivConfig = ivConfig;
    this.ivContact = ivContact;
    this.ivInRoom = ivInRoom;
    this.ivOperation = ivOperation;
    this.ivRegion = ivRegion;
    this.layoutBar = layoutBar;
    this.layoutBottom = layoutBottom;
    this.layoutGifts = layoutGifts;
    this.layoutInRoom = layoutInRoom;
    this.layoutInfo = layoutInfo;
    this.layoutMedals = layoutMedals;
    this.layoutTab = layoutTab;
    this.layoutTags = layoutTags;
    this.layoutToolbar = layoutToolbar;
    this.oldMedal = oldMedal;
    this.spaceAvatar = spaceAvatar;
    this.specialIdIcon = specialIdIcon;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvContact = tvContact;
    this.tvCopy = tvCopy;
    this.tvFans = tvFans;
    this.tvFansTitle = tvFansTitle;
    this.tvIconCheck = tvIconCheck;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvWatchEachOthers = tvWatchEachOthers;
    this.tvWatchEachOthersTitle = tvWatchEachOthersTitle;
    this.vpProfile = vpProfile;
  }

  /**
   * Returns the same view that was passed to bind (or inflated by inflate), so adding it to a
   * window or parent shows every referenced child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Without a parent, the inflater has no
   * container to build layout params from, so the root's layout_ attributes are not applied until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. It therefore returns
    // the layout root itself rather than the parent, while still using the parent to build the
    // root's layout params. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so an inflated layout that lacks a view fails the same
    // way as a tree passed to bind directly.
    return bind(root);
  }

  /**
   * Throws before constructing anything when a view is missing, so a caller never gets a
   * half-filled binding. Views already found earlier in the search are simply dropped.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error code after the block, with id still
    // holding the id that failed. Only reaching the end of the block, with every lookup found,
    // returns normally.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. If both
      // btn_contact and tv_name are absent, only btn_contact is named, since the search stops at
      // the first miss.
      id = R.id.btn_contact;
      LinearLayout btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_gap;
      View btnGap = rootView.findViewById(id);
      if (btnGap == null) {
        break missingId;
      }

      id = R.id.btn_message;
      LinearLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.circular_wave;
      CircularWaveView circularWave = rootView.findViewById(id);
      if (circularWave == null) {
        break missingId;
      }

      id = R.id.divider_numbers;
      View dividerNumbers = rootView.findViewById(id);
      if (dividerNumbers == null) {
        break missingId;
      }

      id = R.id.divider_region;
      View dividerRegion = rootView.findViewById(id);
      if (dividerRegion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_config;
      View ivConfig = rootView.findViewById(id);
      if (ivConfig == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_in_room;
      ImageView ivInRoom = rootView.findViewById(id);
      if (ivInRoom == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = rootView.findViewById(id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.layout_bar;
      AppBarLayout layoutBar = rootView.findViewById(id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_gifts;
      // Found as a plain View because it is the root of an included layout. It is only
      // null-checked here, and its children are handled by the nested bind on the next step.
      View layoutGifts = rootView.findViewById(id);
      if (layoutGifts == null) {
        break missingId;
      }
      // Runs the nested bind at once, before the remaining lookups here. If that call throws, the
      // exception leaves this method directly and every later lookup is skipped.
      LayoutGiftWallEntryBinding binding_layoutGifts = LayoutGiftWallEntryBinding.bind(layoutGifts);

      id = R.id.layout_inRoom;
      LinearLayout layoutInRoom = rootView.findViewById(id);
      if (layoutInRoom == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_medals;
      View layoutMedals = rootView.findViewById(id);
      if (layoutMedals == null) {
        break missingId;
      }
      // Same pattern for the medals entry; it gets its own binding object even though its type
      // matches layoutGifts.
      LayoutGiftWallEntryBinding binding_layoutMedals = LayoutGiftWallEntryBinding.bind(layoutMedals);

      id = R.id.layout_tab;
      TabLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      CollapsingToolbarLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.old_medal;
      TextView oldMedal = rootView.findViewById(id);
      if (oldMedal == null) {
        break missingId;
      }

      id = R.id.space_avatar;
      Space spaceAvatar = rootView.findViewById(id);
      if (spaceAvatar == null) {
        break missingId;
      }

      id = R.id.special_id_icon;
      ImageView specialIdIcon = rootView.findViewById(id);
      if (specialIdIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon_check;
      TextView tvIconCheck = rootView.findViewById(id);
      if (tvIconCheck == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_watch_each_others;
      TextView tvWatchEachOthers = rootView.findViewById(id);
      if (tvWatchEachOthers == null) {
        break missingId;
      }

      id = R.id.tv_watch_each_others_title;
      TextView tvWatchEachOthersTitle = rootView.findViewById(id);
      if (tvWatchEachOthersTitle == null) {
        break missingId;
      }

      id = R.id.vp_profile;
      TouchSafeViewPager vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is reached only after every lookup succeeds. A root of
      // another type is therefore reported as a ClassCastException rather than as a missing id.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, btnContact, btnGap,
          btnMessage, circularWave, dividerNumbers, dividerRegion, ivAvatar, ivBack, ivBg, ivConfig,
          ivContact, ivInRoom, ivOperation, ivRegion, layoutBar, layoutBottom, binding_layoutGifts,
          layoutInRoom, layoutInfo, binding_layoutMedals, layoutTab, layoutTags, layoutToolbar,
          oldMedal, spaceAvatar, specialIdIcon, toolbar, tvAge, tvContact, tvCopy, tvFans,
          tvFansTitle, tvIconCheck, tvId, tvName, tvRegion, tvWatchEachOthers,
          tvWatchEachOthersTitle, vpProfile);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry. For
    // example, the name ends in id/btn_gap when that was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the resource name appended. If the id has no name in
    // rootView's resources, getResourceName throws Resources.NotFoundException first, and this
    // message is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
