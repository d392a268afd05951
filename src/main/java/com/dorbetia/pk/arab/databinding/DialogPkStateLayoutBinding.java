/*
 * Binds the root and six children of the dialog_pk_state_layout layout, including two
 * MaterialButton views, to public final fields. inflate builds the tree and passes its root to
 * bind. bind checks each child in turn and calls the constructor only when all six are present;
 * otherwise it throws naming the missing id.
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

import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPkStateLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the bg_view element can be of any view class without the lookup
   * below failing its cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton endPkBtn;

  @NonNull
  public final MaterialButton exitPkBtn;

  @NonNull
  public final ImageView pkBack;

  @NonNull
  public final ImageView pkHelp;

  @NonNull
  public final ImageView pkImg;

  public DialogPkStateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull MaterialButton endPkBtn, @NonNull MaterialButton exitPkBtn,
      @NonNull ImageView pkBack, @NonNull ImageView pkHelp, @NonNull ImageView pkImg) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.endPkBtn = endPkBtn;
    this.exitPkBtn = exitPkBtn;
    this.pkBack = pkBack;
    this.pkHelp = pkHelp;
    this.pkImg = pkImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pk_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkStateLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_view;
      // findViewById also matches the root itself when its id equals the one requested, so the
      // search covers rootView and all its descendants.
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.end_pk_btn;
      MaterialButton endPkBtn = rootView.findViewById(id);
      if (endPkBtn == null) {
        break missingId;
      }

      id = R.id.exit_pk_btn;
      MaterialButton exitPkBtn = rootView.findViewById(id);
      if (exitPkBtn == null) {
        break missingId;
      }

      id = R.id.pk_back;
      ImageView pkBack = rootView.findViewById(id);
      if (pkBack == null) {
        break missingId;
      }

      id = R.id.pk_help;
      ImageView pkHelp = rootView.findViewById(id);
      if (pkHelp == null) {
        break missingId;
      }

      id = R.id.pk_img;
      ImageView pkImg = rootView.findViewById(id);
      if (pkImg == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose top element is a ConstraintLayout. A
      // different root type fails here even after every child was found.
      return new DialogPkStateLayoutBinding((ConstraintLayout) rootView, bgView, endPkBtn,
          exitPkBtn, pkBack, pkHelp, pkImg);
    }
    // For example, if pk_help were absent, the break leaves id at R.id.pk_help and the exception
    // reads "Missing required view with ID:" followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
