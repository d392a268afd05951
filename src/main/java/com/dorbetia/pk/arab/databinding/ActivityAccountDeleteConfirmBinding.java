/*
 * Wraps the activity_account_delete_confirm layout, a FrameLayout root with an image and text view
 * pair, a ContentPanelLayout, a nested FrameLayout and a ZpToolBar. inflate and bind form one
 * path: inflate produces the tree, bind verifies the five children and builds the holder, and
 * getRoot returns the top FrameLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.ContentPanelLayout;

public final class ActivityAccountDeleteConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkingIV;

  @NonNull
  public final TextView checkingTV;

  @NonNull
  public final ContentPanelLayout contentPanel;

  /**
   * A separate FrameLayout inside the root, distinct from rootView even though both share the
   * type.
   */
  @NonNull
  public final FrameLayout deleteFragment;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivityAccountDeleteConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkingIV, @NonNull TextView checkingTV,
      @NonNull ContentPanelLayout contentPanel, @NonNull FrameLayout deleteFragment,
      @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.checkingIV = checkingIV;
    this.checkingTV = checkingTV;
    this.contentPanel = contentPanel;
    this.deleteFragment = deleteFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so its last value survives the break and reaches the error
    // message below.
    missingId: {
      id = R.id.checkingIV;
      ImageView checkingIV = rootView.findViewById(id);
      if (checkingIV == null) {
        break missingId;
      }

      id = R.id.checkingTV;
      TextView checkingTV = rootView.findViewById(id);
      if (checkingTV == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      ContentPanelLayout contentPanel = rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.delete_fragment;
      FrameLayout deleteFragment = rootView.findViewById(id);
      if (deleteFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountDeleteConfirmBinding((FrameLayout) rootView, checkingIV, checkingTV,
          contentPanel, deleteFragment, toolbar);
    }
    // Reports the failure as a NullPointerException whose text names the resource, for example one
    // ending in id/contentPanel when that panel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
