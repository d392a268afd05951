/*
 * Binds the item_profile_glory layout: a ConstraintLayout root with one image and one description
 * text. inflate creates the tree and passes it to bind. bind resolves both children and returns a
 * binding whose getRoot gives back the same root view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemProfileGloryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGloryIcon;

  @NonNull
  public final TextView tvGloryDesc;

  public ItemProfileGloryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGloryIcon, @NonNull TextView tvGloryDesc) {
    this.rootView = rootView;
    this.ivGloryIcon = ivGloryIcon;
    this.tvGloryDesc = tvGloryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, rather than parent, needs attachToRoot false, and bind depends on
    // that root.
    View root = inflater.inflate(R.layout.item_profile_glory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGloryBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // A null from either lookup jumps past the return to the throw below; if ivGloryIcon is found
    // but tvGloryDesc is not, id holds R.id.tvGloryDesc.
    missingId: {
      id = R.id.ivGloryIcon;
      ImageView ivGloryIcon = rootView.findViewById(id);
      if (ivGloryIcon == null) {
        break missingId;
      }
      id = R.id.tvGloryDesc;
      TextView tvGloryDesc = rootView.findViewById(id);
      if (tvGloryDesc == null) {
        break missingId;
      }
      // The constructor receives views already known to be non-null, which keeps the @NonNull
      // fields true.
      return new ItemProfileGloryBinding((ConstraintLayout) rootView, ivGloryIcon, tvGloryDesc);
    }
    // Builds a message from the resource name of the missing id; the exception leaves bind without
    // creating a binding.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
