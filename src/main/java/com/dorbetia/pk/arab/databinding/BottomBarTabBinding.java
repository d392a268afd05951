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
import com.dorbetia.pk.arab.widgets.CTextView;

public final class BottomBarTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView redMark;

  @NonNull
  public final CTextView title;

  public BottomBarTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull CTextView redMark, @NonNull CTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.redMark = redMark;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_bar_tab, parent, false);
    // Attaching is separate from inflating, so the root is added as the last child of parent.
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_mark;
      CTextView redMark = rootView.findViewById(id);
      if (redMark == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last required view. The binding is built only when all three lookups succeed,
      // so a partly filled binding is never returned.
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BottomBarTabBinding((ConstraintLayout) rootView, icon, redMark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
