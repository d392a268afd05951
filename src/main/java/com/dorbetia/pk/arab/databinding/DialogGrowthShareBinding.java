/*
 * Holds the FrameLayout root of dialog_growth_share together with its bt_share Button and iv_share
 * ImageView. Both inflate overloads end in bind, which looks up the two children in order and
 * returns a binding only when each is found. The fields are final, so a binding never changes
 * which views it points to.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogGrowthShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView ivShare;

  public DialogGrowthShareBinding(@NonNull FrameLayout rootView, @NonNull Button btShare,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowthShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowthShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_growth_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowthShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to the view that was not found. For example, if bt_share exists but iv_share does not, id is
    // R.id.iv_share and the message names that resource.
    missingId: {
      id = R.id.bt_share;
      Button btShare = rootView.findViewById(id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      return new DialogGrowthShareBinding((FrameLayout) rootView, btShare, ivShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
