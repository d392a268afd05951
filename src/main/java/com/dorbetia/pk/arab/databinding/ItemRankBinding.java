/*
 * Binds the item_rank layout, a ConstraintLayout root holding three CTextView labels, two
 * ImageViews and a circular user image. Both inflate overloads finish in bind, which resolves all
 * six children by id. Only when all six are found does bind call the constructor, so every field
 * of a binding refers to a view. A missing child stops bind with a NullPointerException naming its
 * resource id.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView levelLabel;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final CTextView rankLabel;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final ImageView watch;

  /**
   * The three CTextView parameters share one type, so their order must match the call in bind;
   * otherwise the labels would be bound to the wrong views without a compile error.
   */
  public ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView levelLabel,
      @NonNull CTextView name, @NonNull ImageView rankIcon, @NonNull CTextView rankLabel,
      @NonNull CircleImageView userIcon, @NonNull ImageView watch) {
    this.rootView = rootView;
    this.levelLabel = levelLabel;
    this.name = name;
    this.rankIcon = rankIcon;
    this.rankLabel = rankLabel;
    this.userIcon = userIcon;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the item root, and parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // The six lookups run in a fixed order; for example, if rank_icon and watch are both missing,
    // the break at rank_icon makes the message name rank_icon.
    missingId: {
      id = R.id.level_label;
      CTextView levelLabel = rootView.findViewById(id);
      if (levelLabel == null) {
        break missingId;
      }
      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.rank_icon;
      ImageView rankIcon = rootView.findViewById(id);
      if (rankIcon == null) {
        break missingId;
      }
      id = R.id.rank_label;
      CTextView rankLabel = rootView.findViewById(id);
      if (rankLabel == null) {
        break missingId;
      }
      // The view with id user_icon must be a CircleImageView; any other type fails at this
      // assignment.
      id = R.id.user_icon;
      CircleImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }
      id = R.id.watch;
      ImageView watch = rootView.findViewById(id);
      if (watch == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root, and all six views are non-null when this line
      // runs.
      return new ItemRankBinding((ConstraintLayout) rootView, levelLabel, name, rankIcon, rankLabel,
          userIcon, watch);
    }
    // If id does not name a known resource, getResourceName throws Resources.NotFoundException
    // instead of reaching the NullPointerException.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
