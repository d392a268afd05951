/*
 * Binds the notification page layout: bind finds a round icon and three CTextViews, message, name
 * and open, inside a ConstraintLayout root. The binding exposes them as final fields; inflate
 * builds the tree first and then delegates to bind.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PageNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView message;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView open;

  public PageNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull CTextView message, @NonNull CTextView name,
      @NonNull CTextView open) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.name = name;
    this.open = open;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added afterwards through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.page_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up as icon, message, name, open, and the first null ends the search with id
    // on that view. With icon and message found but name missing, the exception names name and
    // open is never searched.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      CTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      CTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      // The cast happens only after all four children were found, and it fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new PageNotificationBinding((ConstraintLayout) rootView, icon, message, name, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
