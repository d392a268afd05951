package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class BaseExplainDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView explain;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView title;

  public BaseExplainDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout content, @NonNull CTextView divider, @NonNull CTextView explain,
      @NonNull CTextView label, @NonNull CTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.divider = divider;
    this.explain = explain;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not applied, and
    // the root stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseExplainDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If close and content are found but divider is not, id still holds R.id.divider when the
    // break runs. The message then names divider even when explain, label and title are also
    // missing.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type passed to
      // bind throws ClassCastException here, after all the lookups have succeeded.
      return new BaseExplainDialogBinding((ConstraintLayout) rootView, close, content, divider,
          explain, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
