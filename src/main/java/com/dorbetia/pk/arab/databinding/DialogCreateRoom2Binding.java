/*
 * Binds the dialog_create_room2 layout, a ConstraintLayout root with six required children of four
 * view types, into one object of final fields. Either inflate overload ends in bind, after the
 * tree is built unattached and, on request, added to the parent. bind checks the six ids in a
 * fixed order, and all must resolve for the binding to be built. The first id that does not
 * resolve becomes a NullPointerException that names it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class DialogCreateRoom2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView layoutEdit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns the references as given. Direct callers get no null check, unlike callers of bind.
   */
  public DialogCreateRoom2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText etTitle, @NonNull ImageView ivClose, @NonNull CardView layoutEdit,
      @NonNull TextView tvLimit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.layoutEdit = layoutEdit;
    this.tvLimit = tvLimit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because an attached inflate would return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.dialog_create_room2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoom2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if only tvTip is missing, the first five lookups succeed, the sixth fails, and
      // the message names the tvTip resource.
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      CardView layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      return new DialogCreateRoom2Binding((ConstraintLayout) rootView, btnConfirm, etTitle, ivClose,
          layoutEdit, tvLimit, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
