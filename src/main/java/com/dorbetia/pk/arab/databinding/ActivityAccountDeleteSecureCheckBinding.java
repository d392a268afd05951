/*
 * Holds typed references into the activity_account_delete_secure_check layout, whose FrameLayout
 * root contains a nested FrameLayout, a LoadingView, an icon, a TextView and a ZpToolBar. Views
 * enter through inflate or through bind on an existing root. bind checks each child in field order
 * and raises an exception for the first absent one, so an object returned by bind has every field
 * set.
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
import com.dorbetia.sawa.base.view.LoadingView;

public final class ActivityAccountDeleteSecureCheckBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ImageView notSupportIcon;

  @NonNull
  public final TextView notSupportTV;

  @NonNull
  public final ZpToolBar toolbar;

  public ActivityAccountDeleteSecureCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragment, @NonNull LoadingView loading,
      @NonNull ImageView notSupportIcon, @NonNull TextView notSupportTV,
      @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.loading = loading;
    this.notSupportIcon = notSupportIcon;
    this.notSupportTV = notSupportTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeleteSecureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent the inflater applies no container layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteSecureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_delete_secure_check, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteSecureCheckBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the labeled block, skipping the constructor, with id still set to the
    // ID that was not found.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.not_support_icon;
      ImageView notSupportIcon = rootView.findViewById(id);
      if (notSupportIcon == null) {
        break missingId;
      }

      id = R.id.not_support_TV;
      TextView notSupportTV = rootView.findViewById(id);
      if (notSupportTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAccountDeleteSecureCheckBinding((FrameLayout) rootView, fragment, loading,
          notSupportIcon, notSupportTV, toolbar);
    }
    // The numeric id is turned into its resource name so the message is readable, for example
    // ending in id/not_support_TV if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
