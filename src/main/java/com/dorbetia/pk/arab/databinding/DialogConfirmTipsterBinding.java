/*
 * Binds the dialog_confirm_tipster layout, a ConstraintLayout root with three CTextView children.
 * The inflate overloads build the view tree, optionally attach it, and hand it to bind, which can
 * also be used on a tree inflated elsewhere. bind resolves the ids in a fixed order. It either
 * returns the filled binding or throws NullPointerException naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogConfirmTipsterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView title;

  public DialogConfirmTipsterBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView cancel,
      @NonNull CTextView confirm, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTipsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTipsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Named through com.dorbetia.pk.arab.R because the R imported here is com.appsflyer.R.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.dorbetia.pk.arab.R.layout.dialog_confirm_tipster, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTipsterBinding bind(@NonNull View rootView) {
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

      // The title id comes from the imported com.appsflyer.R, while cancel and confirm come from
      // the app's R by full name.
      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast means a tree whose root is not a ConstraintLayout fails with
      // ClassCastException after its three children have been found.
      return new DialogConfirmTipsterBinding((ConstraintLayout) rootView, cancel, confirm, title);
    }
    // Reached only through break missingId, when id still holds the value of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
