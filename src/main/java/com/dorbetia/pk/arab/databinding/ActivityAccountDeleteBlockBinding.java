/*
 * Gives typed access to the activity_account_delete_block layout, whose root is a FrameLayout
 * containing two MaterialButtons, two TextViews, a LoadingView and a ZpToolBar. inflate creates
 * the view tree and optionally attaches it to a parent, then hands the root to bind, which
 * resolves the six children by ID in a fixed order. The resulting object only holds references and
 * adds no behavior beyond getRoot.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.google.android.material.button.MaterialButton;

public final class ActivityAccountDeleteBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton deleteCancel;

  @NonNull
  public final TextView info;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final MaterialButton longinOther;

  @NonNull
  public final ZpToolBar toolbar;

  @NonNull
  public final TextView uid;

  public ActivityAccountDeleteBlockBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton deleteCancel, @NonNull TextView info, @NonNull LoadingView loading,
      @NonNull MaterialButton longinOther, @NonNull ZpToolBar toolbar, @NonNull TextView uid) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.info = info;
    this.loading = loading;
    this.longinOther = longinOther;
    this.toolbar = toolbar;
    this.uid = uid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_delete_block, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBlockBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps to the error code after this block with id set to the view that
    // failed, so the constructor runs only when all six views exist.
    missingId: {
      id = R.id.delete_cancel;
      MaterialButton deleteCancel = rootView.findViewById(id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.longin_other;
      MaterialButton longinOther = rootView.findViewById(id);
      if (longinOther == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = rootView.findViewById(id);
      if (uid == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new ActivityAccountDeleteBlockBinding((FrameLayout) rootView, deleteCancel, info,
          loading, longinOther, toolbar, uid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
