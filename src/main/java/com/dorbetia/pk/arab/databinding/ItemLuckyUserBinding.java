/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * R.layout.item_lucky_user row: three CTextViews, an ImageView and a CircleImageView. inflate
 * creates the tree from the layout and hands the root to bind; bind can also be called directly on
 * an inflated view. bind resolves the children one at a time and stops at the first absent id,
 * throwing rather than returning a partial binding.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLuckyUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView count;

  @NonNull
  public final ImageView diamondIcon;

  /**
   * Found by R.id.icon and cast to CircleImageView, so the layout must declare that exact view
   * type under this id.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView time;

  public ItemLuckyUserBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView count,
      @NonNull ImageView diamondIcon, @NonNull CircleImageView icon, @NonNull CTextView name,
      @NonNull CTextView time) {
    this.rootView = rootView;
    this.count = count;
    this.diamondIcon = diamondIcon;
    this.icon = icon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps attaching under this method's
    // control; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_lucky_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Lookup order is count, diamond_icon, icon, name, time. Example: if only time is missing, the
    // four views already found are discarded and id is left at R.id.time, which the message names.
    missingId: {
      id = R.id.count;
      CTextView count = (CTextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = (ImageView) rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = (CircleImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = (CTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      CTextView time = (CTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All five children are known non-null here, and the root cast requires a ConstraintLayout
      // at the top of the layout.
      return new ItemLuckyUserBinding((ConstraintLayout) rootView, count, diamondIcon, icon, name,
          time);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
