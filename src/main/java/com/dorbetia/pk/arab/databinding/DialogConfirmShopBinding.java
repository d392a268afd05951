/*
 * Binds the dialog_confirm_shop layout, a ConstraintLayout root with four CTextView children and
 * one ImageView. inflate builds the tree unattached, adds it to the parent when asked, and routes
 * it through bind, the same path a caller uses for a view that is already inflated. bind resolves
 * five ids in a fixed order and returns the binding only if all are present. Otherwise it throws
 * NullPointerException with the resource name of the first id whose lookup came back null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogConfirmShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView diamond;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView title;

  public DialogConfirmShopBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView cancel,
      @NonNull CTextView confirm, @NonNull CTextView diamond, @NonNull ImageView icon,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.diamond = diamond;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The full com.dorbetia.pk.arab.R prefix is needed, because the short name R in this file
    // refers to com.appsflyer.R.
    View root = inflater.inflate(com.dorbetia.pk.arab.R.layout.dialog_confirm_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dorbetia.pk.arab.R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.diamond;
      CTextView diamond = rootView.findViewById(id);
      if (diamond == null) {
        break missingId;
      }

      // icon and title take their ids from the imported com.appsflyer.R, while the other three ids
      // come from the app's R.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogConfirmShopBinding((ConstraintLayout) rootView, cancel, confirm, diamond,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
