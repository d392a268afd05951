/*
 * Binds the dialog_cancel_game layout, a LinearLayout root with four CTextView children found
 * under the IDs cancel, confirm, desc and title. bind resolves them in that order and builds the
 * binding only when all four exist, and the inflate overloads create the tree first.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogCancelGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView desc;

  @NonNull
  public final CTextView title;

  public DialogCancelGameBinding(@NonNull LinearLayout rootView, @NonNull CTextView cancel,
      @NonNull CTextView confirm, @NonNull CTextView desc, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it sets the root's layout parameters, and attachment is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_cancel_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its ID first, so that if, for example, desc is absent, id equals
      // R.id.desc when the block is left.
      id = R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      CTextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, the type getRoot returns through its covariant
      // override.
      return new DialogCancelGameBinding((LinearLayout) rootView, cancel, confirm, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
