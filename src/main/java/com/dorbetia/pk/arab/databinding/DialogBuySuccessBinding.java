/*
 * Binds the dialog_buy_success layout, a FrameLayout root holding a ProgressBar found as loading
 * and four text views: tv_cancel, tv_message, tv_title and tv_use. The inflate overloads build the
 * tree and forward it to bind, which checks each child in turn and builds the binding only when
 * none is missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogBuySuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Stores the references as given without checking them; bind is the path that ensures they are
   * non-null, so direct callers must supply real views.
   */
  public DialogBuySuccessBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the root's
    // layout parameters, and the explicit addView afterwards makes attachToParent with a null
    // parent throw.
    View root = inflater.inflate(R.layout.dialog_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      // The assignment casts the found view to ProgressBar, so a loading ID on a different widget
      // class fails with ClassCastException instead of being treated as missing.
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new DialogBuySuccessBinding((FrameLayout) rootView, loading, tvCancel, tvMessage,
          tvTitle, tvUse);
    }
    // Resolves the failing ID to its entry name so the exception points at the layout element, for
    // instance id/tv_use when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
