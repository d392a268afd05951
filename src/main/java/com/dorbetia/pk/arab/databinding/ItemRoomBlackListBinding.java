/*
 * Binds item_room_black_list, a ConstraintLayout that holds an avatar CircleImageView, a name, a
 * progress bar and a remove label. inflate inflates the layout, attaches it to parent only on
 * request, then calls bind. bind resolves the four children by id in the order icon, name,
 * progress_bar, remove, and returns the binding only if every lookup succeeds. Otherwise it throws
 * a NullPointerException with the resource name of the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomBlackListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CTextView remove;

  /**
   * Assigns the views unchecked. Callers that skip bind must make sure none of them is null.
   */
  public ItemRoomBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull CTextView name, @NonNull ProgressBar progressBar,
      @NonNull CTextView remove) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.progressBar = progressBar;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, so the caller must attach the root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. addView below performs the attach
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // A view under this id that is not a CircleImageView throws ClassCastException on assignment
      // instead of being treated as missing.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove;
      CTextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here.
      return new ItemRoomBlackListBinding((ConstraintLayout) rootView, icon, name, progressBar,
          remove);
    }
    // For example, com.dorbetia.pk.arab:id/progress_bar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
