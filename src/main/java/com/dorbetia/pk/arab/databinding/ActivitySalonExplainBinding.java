/*
 * Gives typed access to the views of the activity_salon_explain layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and pass its root to bind. bind looks up
 * seven required children by id, among them two SalonRewardView instances and a ZpToolBar. It
 * builds the object only when all seven are present; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.salon.widget.SalonRewardView;

public final class ActivitySalonExplainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEliminate;

  @NonNull
  public final LinearLayout llMemberExplain;

  @NonNull
  public final LinearLayout llMemberInvite;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final ZpToolBar toolbar;

  @NonNull
  public final SalonRewardView viewMemberReward;

  @NonNull
  public final SalonRewardView viewOwnerReward;

  public ActivitySalonExplainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEliminate, @NonNull LinearLayout llMemberExplain,
      @NonNull LinearLayout llMemberInvite, @NonNull LinearLayout llReward,
      @NonNull ZpToolBar toolbar, @NonNull SalonRewardView viewMemberReward,
      @NonNull SalonRewardView viewOwnerReward) {
    this.rootView = rootView;
    this.llEliminate = llEliminate;
    this.llMemberExplain = llMemberExplain;
    this.llMemberInvite = llMemberInvite;
    this.llReward = llReward;
    this.toolbar = toolbar;
    this.viewMemberReward = viewMemberReward;
    this.viewOwnerReward = viewOwnerReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; whether the root joins it is decided by the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_salon_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the declared local type, so a view of another class under
   * one of these ids fails with ClassCastException rather than being treated as missing.
   */
  @NonNull
  public static ActivitySalonExplainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // A null lookup breaks out of the block and skips the constructor call. For example, a layout
    // without ll_reward yields the first three LinearLayouts, then jumps to the throw with id set
    // to R.id.ll_reward.
    missingId: {
      id = R.id.ll_eliminate;
      LinearLayout llEliminate = rootView.findViewById(id);
      if (llEliminate == null) {
        break missingId;
      }

      id = R.id.ll_member_explain;
      LinearLayout llMemberExplain = rootView.findViewById(id);
      if (llMemberExplain == null) {
        break missingId;
      }

      id = R.id.ll_member_invite;
      LinearLayout llMemberInvite = rootView.findViewById(id);
      if (llMemberInvite == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_member_reward;
      SalonRewardView viewMemberReward = rootView.findViewById(id);
      if (viewMemberReward == null) {
        break missingId;
      }

      id = R.id.view_owner_reward;
      SalonRewardView viewOwnerReward = rootView.findViewById(id);
      if (viewOwnerReward == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it must be a FrameLayout for this cast to succeed.
      return new ActivitySalonExplainBinding((FrameLayout) rootView, llEliminate, llMemberExplain,
          llMemberInvite, llReward, toolbar, viewMemberReward, viewOwnerReward);
    }
    // Reached only via break; the NullPointerException message carries the readable resource name
    // of the failed id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
