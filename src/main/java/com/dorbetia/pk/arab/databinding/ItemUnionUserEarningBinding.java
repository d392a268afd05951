/*
 * Binds four child views of the item_union_user_earning layout and its ConstraintLayout root to
 * final fields. Both inflate overloads end in bind. bind looks the children up by ID in order and
 * throws a NullPointerException naming the first missing one, so an instance is built only when
 * all four exist.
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

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUnionUserEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final CTextView earning;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  public ItemUnionUserEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diamondIcon, @NonNull CTextView earning, @NonNull CircleImageView icon,
      @NonNull CTextView name) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.earning = earning;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionUserEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionUserEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only supplies layout parameters here. Attaching is left to the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_union_user_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionUserEarningBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the message after the labeled block names the view
    // that caused the break.
    int id;
    missingId: {
      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.earning;
      CTextView earning = rootView.findViewById(id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Because of the cast to ConstraintLayout, a root of another class throws ClassCastException
      // rather than binding.
      return new ItemUnionUserEarningBinding((ConstraintLayout) rootView, diamondIcon, earning,
          icon, name);
    }
    // For example, if only earning is absent, the break happens at its check and this resolves
    // R.id.earning to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
