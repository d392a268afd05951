/*
 * Holds typed references to the views of the activity_room_travel layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree with a LayoutInflater and
 * hands its root to bind. bind finds twelve required child views by id and passes them to the
 * constructor, together with the root cast to ConstraintLayout. If any lookup returns null, bind
 * throws instead of returning a partly filled object, so every field of an instance is non-null
 * and is set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

public final class ActivityRoomTravelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View indicatorFriends;

  @NonNull
  public final View indicatorLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final FrameLayout layoutFriends;

  @NonNull
  public final FrameLayout layoutLevel;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityRoomTravelBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull View indicatorFriends, @NonNull View indicatorLevel, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivShare, @NonNull FrameLayout layoutFriends,
      @NonNull FrameLayout layoutLevel, @NonNull LinearLayout layoutTab,
      @NonNull TextView tvFriends, @NonNull TextView tvLevel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.indicatorFriends = indicatorFriends;
    this.indicatorLevel = indicatorLevel;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.layoutFriends = layoutFriends;
    this.layoutLevel = layoutLevel;
    this.layoutTab = layoutTab;
    this.tvFriends = tvFriends;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout given to the constructor, the
   * view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when parent is non-null the inflater still uses it to
    // build layout params for the root, and the attach is done separately below only when asked.
    View root = inflater.inflate(R.layout.activity_room_travel, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout lacking a required id fails right after inflation.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that holds all twelve ids on itself or
   * its descendants, not only one inflated by this class.
   */
  @NonNull
  public static ActivityRoomTravelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks straight to the throw after the block, and the return inside it
    // runs only when all twelve lookups succeed. Lookups run in the listed order, so the first
    // absent view is the one reported: if iv_share is absent, ivBack and ivQuestion are found, id
    // stays at R.id.iv_share and the remaining lookups are skipped.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.indicatorFriends;
      View indicatorFriends = rootView.findViewById(id);
      if (indicatorFriends == null) {
        break missingId;
      }

      id = R.id.indicatorLevel;
      View indicatorLevel = rootView.findViewById(id);
      if (indicatorLevel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutFriends;
      FrameLayout layoutFriends = rootView.findViewById(id);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.layoutLevel;
      FrameLayout layoutLevel = rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      LinearLayout layoutTab = rootView.findViewById(id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityRoomTravelBinding((ConstraintLayout) rootView, guideLine,
          indicatorFriends, indicatorLevel, ivBack, ivQuestion, ivShare, layoutFriends, layoutLevel,
          layoutTab, tvFriends, tvLevel, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
