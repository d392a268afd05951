/*
 * Holds typed references to every ID-bearing view in the charm-counter popup layout: a
 * ConstraintLayout root with several text views, a LinearLayout container, a swipe-refresh layout
 * and a user RecyclerView. Either inflate method builds the tree and passes it to bind. bind looks
 * up each child by ID and constructs the holder only when all eight are found. Callers keep the
 * returned instance and reach the views through its final fields, while getRoot supplies the top
 * view to display.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowCharmCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView charmValue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView label;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final CTextView name;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userList;

  public PopupWindowCharmCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView charmValue, @NonNull LinearLayout container, @NonNull CTextView divider,
      @NonNull CTextView label, @NonNull CTextView msg, @NonNull CTextView name,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView userList) {
    this.rootView = rootView;
    this.charmValue = charmValue;
    this.container = container;
    this.divider = divider;
    this.label = label;
    this.msg = msg;
    this.name = name;
    this.refreshLayout = refreshLayout;
    this.userList = userList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowCharmCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // sizing falls to whatever later hosts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowCharmCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type without adding the view. The addView below does the adding, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_charm_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowCharmCounterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup. Breaking out of the block therefore leaves it
    // naming the first view that was not found.
    int id;
    missingId: {
      id = R.id.charm_value;
      CTextView charmValue = rootView.findViewById(id);
      if (charmValue == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_list;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      return new PopupWindowCharmCounterBinding((ConstraintLayout) rootView, charmValue, container,
          divider, label, msg, name, refreshLayout, userList);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing user_list is reported by its full resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
