/*
 * Binds the dialog_confirm layout, whose ConstraintLayout root holds CTextView labels and buttons,
 * a close icon and a ProgressBar. The three-argument inflate builds the tree without attaching it,
 * adds it to the parent on request, and passes it to bind. bind looks up six ids in turn, drawing
 * them from three different R classes, and builds the binding only when every one is found. The
 * first absent id ends the search with a NullPointerException that names it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CTextView;
import com.facebook.login.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView explain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView title;

  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView cancel,
      @NonNull ImageView close, @NonNull CTextView confirm, @NonNull CTextView explain,
      @NonNull ProgressBar progressBar, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.explain = explain;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and
    // attachToParent is false, so nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.dorbetia.pk.arab.R because the R imported in this file is
    // com.facebook.login.R.
    View root = inflater.inflate(com.dorbetia.pk.arab.R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.dorbetia.pk.arab.R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = com.dorbetia.pk.arab.R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      // This id is read from com.facebook.login.R, the R class imported at the top of this file,
      // not from the app's own R.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is read from com.appsflyer.R by its full name. It is checked last, so a missing
      // title is reported only when the other five views are present.
      id = com.appsflyer.R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means bind throws ClassCastException for a root of any other
      // type, even when all six children were found.
      return new DialogConfirmBinding((ConstraintLayout) rootView, cancel, close, confirm, explain,
          progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
