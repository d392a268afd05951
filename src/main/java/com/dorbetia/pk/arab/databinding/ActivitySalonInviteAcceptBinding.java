/*
 * Binds the activity_salon_invite_accept layout to typed fields: a FrameLayout root plus nine
 * required children, namely three Buttons, an ImageView, three LinearLayouts, a FrameLayout and a
 * ZpToolBar. inflate creates the tree and delegates to bind, which resolves every child by id in a
 * fixed order. It then calls the constructor, or it throws a NullPointerException naming the first
 * id not found. A successful instance therefore never holds a null view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;

public final class ActivitySalonInviteAcceptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final Button btReject;

  @NonNull
  public final Button btStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBenefit;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final ZpToolBar toolbar;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees none are null.
   */
  public ActivitySalonInviteAcceptBinding(@NonNull FrameLayout rootView, @NonNull Button btAccept,
      @NonNull Button btReject, @NonNull Button btStatus, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llBenefit, @NonNull FrameLayout llBottom,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llExplain,
      @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.btReject = btReject;
    this.btStatus = btStatus;
    this.ivAvatar = ivAvatar;
    this.llBenefit = llBenefit;
    this.llBottom = llBottom;
    this.llDuration = llDuration;
    this.llExplain = llExplain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonInviteAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonInviteAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added to parent at most once, by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_salon_invite_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout and contain all nine ids among itself and its descendants.
   */
  @NonNull
  public static ActivitySalonInviteAcceptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labeled block lets any null lookup jump past the return to the throw; id then still
    // holds the failed lookup's value. For example, if bt_status is absent, btAccept and btReject
    // are found, id equals R.id.bt_status and no later view is searched.
    missingId: {
      id = R.id.bt_accept;
      Button btAccept = rootView.findViewById(id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.bt_reject;
      Button btReject = rootView.findViewById(id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.bt_status;
      Button btStatus = rootView.findViewById(id);
      if (btStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_benefit;
      LinearLayout llBenefit = rootView.findViewById(id);
      if (llBenefit == null) {
        break missingId;
      }

      // llBottom is declared as a FrameLayout, so the view under ll_bottom must be of that class
      // or the assignment throws ClassCastException.
      id = R.id.ll_bottom;
      FrameLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = rootView.findViewById(id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout, even if all nine children
      // were found.
      return new ActivitySalonInviteAcceptBinding((FrameLayout) rootView, btAccept, btReject,
          btStatus, ivAvatar, llBenefit, llBottom, llDuration, llExplain, toolbar);
    }
    // Only a break reaches this point; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
