/*
 * Holds typed references to the views of the popup_window_invite layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from the layout resource and passes it to bind, or by passing an already inflated tree straight
 * to bind. bind looks up sixteen child ids in a fixed order and throws, naming the first one
 * absent. Otherwise the constructor fills every field once, and none is reassigned. The tree
 * includes an invite panel and a receive panel, each with its own container, countdown, explain
 * label and icon.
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
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CTextView;
import com.facebook.login.R;
import com.lorrelix.fansprogressbar.FansProgressBar;

public final class PopupWindowInviteBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. getRoot returns it, so
   * it is the view a caller adds to a window or parent.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView acceptOrRetryInvite;

  @NonNull
  public final ProgressBar acceptProgress;

  @NonNull
  public final ConstraintLayout invite;

  @NonNull
  public final CTextView inviteCancel;

  @NonNull
  public final CardView inviteContainer;

  @NonNull
  public final CTextView inviteCountdown;

  @NonNull
  public final CTextView inviteExplainLabel;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final FansProgressBar progressBar;

  @NonNull
  public final ConstraintLayout receive;

  @NonNull
  public final CardView receiveContainer;

  @NonNull
  public final CTextView receiveCountdown;

  @NonNull
  public final CTextView receiveExplainLabel;

  @NonNull
  public final ImageView receiveIcon;

  @NonNull
  public final CTextView refuseInvite;

  @NonNull
  public final ProgressBar refuseProgress;

  /**
   * Stores the given views as they are, with no lookup or check. Only bind guarantees that each
   * argument was actually found in one tree, so building an instance here directly skips that
   * guarantee.
   */
  public PopupWindowInviteBinding(@NonNull LinearLayout rootView,
      @NonNull CTextView acceptOrRetryInvite, @NonNull ProgressBar acceptProgress,
      @NonNull ConstraintLayout invite, @NonNull CTextView inviteCancel,
      @NonNull CardView inviteContainer, @NonNull CTextView inviteCountdown,
      @NonNull CTextView inviteExplainLabel, @NonNull ImageView inviteIcon,
      @NonNull FansProgressBar progressBar, @NonNull ConstraintLayout receive,
      @NonNull CardView receiveContainer, @NonNull CTextView receiveCountdown,
      @NonNull CTextView receiveExplainLabel, @NonNull ImageView receiveIcon,
      @NonNull CTextView refuseInvite, @NonNull ProgressBar refuseProgress) {
    this.rootView = rootView;
    this.acceptOrRetryInvite = acceptOrRetryInvite;
    this.acceptProgress = acceptProgress;
    this.invite = invite;
    this.inviteCancel = inviteCancel;
    this.inviteContainer = inviteContainer;
    this.inviteCountdown = inviteCountdown;
    this.inviteExplainLabel = inviteExplainLabel;
    this.inviteIcon = inviteIcon;
    this.progressBar = progressBar;
    this.receive = receive;
    this.receiveContainer = receiveContainer;
    this.receiveCountdown = receiveCountdown;
    this.receiveExplainLabel = receiveExplainLabel;
    this.receiveIcon = receiveIcon;
    this.refuseInvite = refuseInvite;
    this.refuseProgress = refuseProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout attributes into layout
    // params. Use the three-argument form with a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params generated by it.
    // Attaching is always done by the explicit addView below, because false is passed here.
    View root = inflater.inflate(R.layout.popup_window_invite, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // This either returns a fully populated binding or throws from bind. It never returns a
    // binding with some views left out.
    return bind(root);
  }

  @NonNull
  public static PopupWindowInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the tree has no view with id invite, the first two lookups succeed, id holds
    // R.id.invite, and the break jumps to the throw below with that id's resource name.
    missingId: {
      id = R.id.accept_or_retry_invite;
      // findViewById searches rootView and its descendants. Only absence is checked, so a view
      // with this id but another class fails this cast with ClassCastException, not with the
      // missing-view error.
      CTextView acceptOrRetryInvite = (CTextView) rootView.findViewById(id);
      if (acceptOrRetryInvite == null) {
        break missingId;
      }

      id = R.id.accept_progress;
      ProgressBar acceptProgress = (ProgressBar) rootView.findViewById(id);
      if (acceptProgress == null) {
        break missingId;
      }

      id = R.id.invite;
      ConstraintLayout invite = (ConstraintLayout) rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_cancel;
      CTextView inviteCancel = (CTextView) rootView.findViewById(id);
      if (inviteCancel == null) {
        break missingId;
      }

      id = R.id.invite_container;
      CardView inviteContainer = (CardView) rootView.findViewById(id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invite_countdown;
      CTextView inviteCountdown = (CTextView) rootView.findViewById(id);
      if (inviteCountdown == null) {
        break missingId;
      }

      id = R.id.invite_explain_label;
      CTextView inviteExplainLabel = (CTextView) rootView.findViewById(id);
      if (inviteExplainLabel == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = (ImageView) rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FansProgressBar progressBar = (FansProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receive;
      ConstraintLayout receive = (ConstraintLayout) rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_container;
      CardView receiveContainer = (CardView) rootView.findViewById(id);
      if (receiveContainer == null) {
        break missingId;
      }

      id = R.id.receive_countdown;
      CTextView receiveCountdown = (CTextView) rootView.findViewById(id);
      if (receiveCountdown == null) {
        break missingId;
      }

      id = R.id.receive_explain_label;
      CTextView receiveExplainLabel = (CTextView) rootView.findViewById(id);
      if (receiveExplainLabel == null) {
        break missingId;
      }

      id = R.id.receive_icon;
      ImageView receiveIcon = (ImageView) rootView.findViewById(id);
      if (receiveIcon == null) {
        break missingId;
      }

      id = R.id.refuse_invite;
      CTextView refuseInvite = (CTextView) rootView.findViewById(id);
      if (refuseInvite == null) {
        break missingId;
      }

      id = R.id.refuse_progress;
      ProgressBar refuseProgress = (ProgressBar) rootView.findViewById(id);
      if (refuseProgress == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout and never looked up. A tree with another root type
      // therefore fails here with ClassCastException, after every child was found.
      return new PopupWindowInviteBinding((LinearLayout) rootView, acceptOrRetryInvite,
          acceptProgress, invite, inviteCancel, inviteContainer, inviteCountdown, inviteExplainLabel,
          inviteIcon, progressBar, receive, receiveContainer, receiveCountdown, receiveExplainLabel,
          receiveIcon, refuseInvite, refuseProgress);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
