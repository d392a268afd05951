/*
 * Binds the layout_title_bar layout, a LinearLayout holding a left icon, a right icon and a title
 * text. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind finds the three children by id in order and throws naming the
 * first one missing, so a returned binding always has all three references set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeftIcon;

  @NonNull
  public final ImageView ivTitleRightIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; bind is the path that ensures they are all non-null.
   */
  public LayoutTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeftIcon, @NonNull ImageView ivTitleRightIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleLeftIcon = ivTitleLeftIcon;
    this.ivTitleRightIcon = ivTitleRightIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // Adding happens after inflation, and it requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view; for example,
    // with only tv_title absent, both icons are found and id ends as R.id.tv_title.
    missingId: {
      id = R.id.iv_title_left_icon;
      // findViewById searches the root and its descendants, and its generic result is cast on
      // assignment, so a non-ImageView at this id throws a ClassCastException.
      ImageView ivTitleLeftIcon = rootView.findViewById(id);
      if (ivTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right_icon;
      ImageView ivTitleRightIcon = rootView.findViewById(id);
      if (ivTitleRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new LayoutTitleBarBinding((LinearLayout) rootView, ivTitleLeftIcon, ivTitleRightIcon,
          tvTitle);
    }
    // The id is converted to its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
