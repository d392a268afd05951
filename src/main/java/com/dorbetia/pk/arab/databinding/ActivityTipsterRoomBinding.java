/*
 * Holds typed references to the thirteen child views of the tipster room layout plus its
 * ConstraintLayout root, built once and never changed. The static inflate pair creates the view
 * tree from the layout resource and forwards it to bind, which is the single place where IDs are
 * resolved and cast. bind checks the views in a fixed order and stops at the first one it cannot
 * find, so only that ID appears in the exception.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.facebook.login.R;

public final class ActivityTipsterRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as a plain View, so bind does no cast for it and any widget type carrying the divider
   * ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final TextView otherReason;

  @NonNull
  public final EditText otherReasonInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar, progressBar1 and progressBar2 are three separate lookups by three separate IDs,
   * and each must exist for binding to succeed.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order one to one. Every field is final, so a binding cannot be
   * pointed at other views after construction.
   */
  public ActivityTipsterRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView confirm, @NonNull View divider, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout layoutReason, @NonNull TextView otherReason,
      @NonNull EditText otherReasonInput, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.divider = divider;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutReason = layoutReason;
    this.otherReason = otherReason;
    this.otherReasonInput = otherReasonInput;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is detached and must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tipster_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsterRoomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight past the return to the error code
    // below, with id left at the ID that failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      // findViewById searches the root and its descendants, so a matching ID on the root itself
      // would also satisfy a lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = (LinearLayout) rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.other_reason;
      TextView otherReason = (TextView) rootView.findViewById(id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.other_reason_input;
      EditText otherReasonInput = (EditText) rootView.findViewById(id);
      if (otherReasonInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      ProgressBar progressBar2 = (ProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than the missing-view error.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this ID constant is read from com.appsflyer.R
      // rather than the imported R class. Its value must match the ID used in the inflated layout.
      id = com.appsflyer.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTipsterRoomBinding((ConstraintLayout) rootView, back, confirm, divider,
          image1, image2, layoutReason, otherReason, otherReasonInput, progressBar, progressBar1,
          progressBar2, refreshLayout, title);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources,
    // and in that case that exception replaces the message built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
