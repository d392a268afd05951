/*
 * Binds activity_live_ui_home to typed fields for its expandable list and navigation bar. inflate
 * creates the views from that layout and passes the root to bind. bind finds both children by ID
 * and returns a binding, or throws a NullPointerException naming the first missing ID. The root
 * itself must be a ConstraintLayout.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBar;

public final class ActivityLiveUiHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView listExpandable;

  @NonNull
  public final NavigationBar zpuiNavigation;

  public ActivityLiveUiHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView listExpandable, @NonNull NavigationBar zpuiNavigation) {
    this.rootView = rootView;
    this.listExpandable = listExpandable;
    this.zpuiNavigation = zpuiNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveUiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveUiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the attach is the separate addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_ui_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveUiHomeBinding bind(@NonNull View rootView) {
    int id;
    // list_expandable is checked before zpui_navigation, so if both are absent the error names
    // list_expandable.
    missingId: {
      id = R.id.list_expandable;
      ExpandableListView listExpandable = rootView.findViewById(id);
      if (listExpandable == null) {
        break missingId;
      }

      id = R.id.zpui_navigation;
      NavigationBar zpuiNavigation = rootView.findViewById(id);
      if (zpuiNavigation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new ActivityLiveUiHomeBinding((ConstraintLayout) rootView, listExpandable,
          zpuiNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
