/*
 * Wraps one inflated item_present layout, whose root is a ConstraintLayout holding two images and
 * four CTextView labels, and exposes each child as a final field. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every child by id and either builds the
 * binding or throws, naming the first id it could not find. Code that inflated the layout
 * elsewhere can call bind directly.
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

public final class ItemPresentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CTextView indicator;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView number;

  @NonNull
  public final CTextView price;

  /**
   * Stores the views without lookups or checks, so only bind ensures that each field is a child of
   * rootView.
   */
  public ItemPresentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView diamondIcon,
      @NonNull ImageView icon, @NonNull CTextView indicator, @NonNull CTextView name,
      @NonNull CTextView number, @NonNull CTextView price) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.icon = icon;
    this.indicator = indicator;
    this.name = name;
    this.number = number;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, and attachToRoot false makes the
    // call return the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_present, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // view's id; for example, if icon is absent, id is R.id.icon and price is never searched.
    missingId: {
      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.indicator;
      CTextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.number;
      CTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }
      id = R.id.price;
      CTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }
      return new ItemPresentBinding((ConstraintLayout) rootView, diamondIcon, icon, indicator, name,
          number, price);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
