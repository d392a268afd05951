/*
 * Binds layout_content_panel_empty, a ConstraintLayout with an image, a Space and a text view
 * found under iv_empty, space_top and tv_empty. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves the three ids in order and builds the binding, or throws with
 * the name of the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutContentPanelEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * A Space draws nothing, yet bind requires it like the others, so removing it from the layout
   * makes every bind of this layout throw.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvEmpty;

  public LayoutContentPanelEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull Space spaceTop, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.spaceTop = spaceTop;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPanelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes are not applied against any container, and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPanelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_content_panel_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPanelEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The cast to Space means a view of another class under space_top throws ClassCastException
      // here, not the missing-view exception.
      id = R.id.space_top;
      Space spaceTop = (Space) rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutContentPanelEmptyBinding((ConstraintLayout) rootView, ivEmpty, spaceTop,
          tvEmpty);
    }
    // id is one of the three R.id values at this point, since each break comes after an
    // assignment, so the name lookup always gets an id from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
