/*
 * Binds the update dialog, exposing a close icon and five CTextView widgets for confirm, title,
 * version log, version title and warning text under a ConstraintLayout root. inflate creates the
 * layout and then calls bind, the one place where lookups and checks happen. bind resolves the six
 * ids in field order and reaches the constructor only after all of them succeed, so no binding it
 * returns holds an absent view.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView title;

  @NonNull
  public final CTextView versionLog;

  @NonNull
  public final CTextView versionTitle;

  @NonNull
  public final CTextView warn;

  /**
   * Takes views already located by bind and only stores them; each field is final and never
   * reassigned.
   */
  public DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CTextView confirm, @NonNull CTextView title, @NonNull CTextView versionLog,
      @NonNull CTextView versionTitle, @NonNull CTextView warn) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.title = title;
    this.versionLog = versionLog;
    this.versionTitle = versionTitle;
    this.warn = warn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false in every case; the flag is applied through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // For a layout that lacks both version_log and warn, the search stops at version_log and its
    // resource name goes into the exception, since that id is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version_log;
      CTextView versionLog = rootView.findViewById(id);
      if (versionLog == null) {
        break missingId;
      }

      id = R.id.version_title;
      CTextView versionTitle = rootView.findViewById(id);
      if (versionTitle == null) {
        break missingId;
      }

      id = R.id.warn;
      CTextView warn = rootView.findViewById(id);
      if (warn == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, close, confirm, title, versionLog,
          versionTitle, warn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
