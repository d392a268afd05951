/*
 * Holds direct references to the root and the nine child views of the
 * fragment_account_delete_conform layout. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each child by id, stops at the first one that is absent and throws
 * with its resource name. Otherwise it wraps all of them in a new instance whose getRoot returns
 * the same view that was passed to bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.google.android.material.button.MaterialButton;

public final class FragmentAccountDeleteConformBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type, and getRoot exposes it
   * with this narrower type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accountDeleteCancel;

  @NonNull
  public final MaterialButton accountDeleteConfirm;

  @NonNull
  public final FrameLayout feedbackContainer;

  @NonNull
  public final TextView info11;

  @NonNull
  public final TextView info12;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info5;

  @NonNull
  public final TextView info9;

  @NonNull
  public final LoadingView loading;

  public FragmentAccountDeleteConformBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accountDeleteCancel, @NonNull MaterialButton accountDeleteConfirm,
      @NonNull FrameLayout feedbackContainer, @NonNull TextView info11, @NonNull TextView info12,
      @NonNull TextView info2, @NonNull TextView info5, @NonNull TextView info9,
      @NonNull LoadingView loading) {
    this.rootView = rootView;
    this.accountDeleteCancel = accountDeleteCancel;
    this.accountDeleteConfirm = accountDeleteConfirm;
    this.feedbackContainer = feedbackContainer;
    this.info11 = info11;
    this.info12 = info12;
    this.info2 = info2;
    this.info5 = info5;
    this.info9 = info9;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteConformBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root element are not applied at inflation,
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching happens through addView below, so bind receives the layout's own root
    // either way.
    View root = inflater.inflate(R.layout.fragment_account_delete_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteConformBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so the reported id is the earliest missing one in this
    // sequence. If both info2 and loading are absent, the break at info2 fires first and loading
    // is never searched.
    missingId: {
      id = R.id.account_delete_cancel;
      MaterialButton accountDeleteCancel = rootView.findViewById(id);
      if (accountDeleteCancel == null) {
        break missingId;
      }

      id = R.id.account_delete_confirm;
      MaterialButton accountDeleteConfirm = rootView.findViewById(id);
      if (accountDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      FrameLayout feedbackContainer = rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.info11;
      TextView info11 = rootView.findViewById(id);
      if (info11 == null) {
        break missingId;
      }

      id = R.id.info12;
      TextView info12 = rootView.findViewById(id);
      if (info12 == null) {
        break missingId;
      }

      id = R.id.info2;
      TextView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info5;
      TextView info5 = rootView.findViewById(id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info9;
      TextView info9 = rootView.findViewById(id);
      if (info9 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout, even though every child was found.
      return new FragmentAccountDeleteConformBinding((ConstraintLayout) rootView,
          accountDeleteCancel, accountDeleteConfirm, feedbackContainer, info11, info12, info2,
          info5, info9, loading);
    }
    // id still holds the value set just before the failing lookup. For example, it is
    // R.id.feedbackContainer when that FrameLayout is missing, and that value is turned into its
    // full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
