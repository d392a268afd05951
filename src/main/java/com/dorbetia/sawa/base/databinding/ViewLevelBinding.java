/*
 * Binds the level badge layout, whose children are inflated directly into a given parent: an icon,
 * a ShapeableImageView background and a PFDinTextView for the level. inflate adds the children to
 * the parent and binds against the parent, so rootView is the caller's own ViewGroup rather than a
 * new view.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

public final class ViewLevelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ShapeableImageView layoutBackground;

  @NonNull
  public final PFDinTextView tvLevel;

  public ViewLevelBinding(@NonNull View rootView, @NonNull ImageView ivLevelIcon,
      @NonNull ShapeableImageView layoutBackground, @NonNull PFDinTextView tvLevel) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.layoutBackground = layoutBackground;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because the parent becomes the binding's root, a null parent is refused here with a
    // NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_level, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevelIcon;
      // findViewById searches the parent's whole subtree. If the parent already held a view with
      // this id before inflation, that view may be returned instead of the one just added.
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      ShapeableImageView layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      PFDinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ViewLevelBinding(rootView, ivLevelIcon, layoutBackground, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
