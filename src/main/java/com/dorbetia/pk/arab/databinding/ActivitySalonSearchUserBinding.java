/*
 * Binds the activity_salon_search_user layout to typed final fields. inflate builds the view tree
 * and passes its root to bind, which looks up seven child views by ID and hands them to the
 * constructor. The root must be a ConstraintLayout that holds every listed ID, otherwise bind
 * throws rather than returning a partial binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.ZpToolBar;
import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.widget.ContentPanelLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivitySalonSearchUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final MaterialButton btnTips;

  @NonNull
  public final EditText input;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final ContentPanelLayout layoutPanel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZpToolBar toolbar;

  /**
   * Only stores the given views; going through bind is what ensures none of them is null.
   */
  public ActivitySalonSearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull MaterialButton btnTips, @NonNull EditText input,
      @NonNull LoadingView layoutLoading, @NonNull ContentPanelLayout layoutPanel,
      @NonNull RecyclerView list, @NonNull ZpToolBar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnTips = btnTips;
    this.input = input;
    this.layoutLoading = layoutLoading;
    this.layoutPanel = layoutPanel;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; a given parent
    // still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_salon_search_user, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonSearchUserBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTips;
      MaterialButton btnTips = rootView.findViewById(id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.input;
      // The view under R.id.input must be an EditText or a subclass; any other class fails with
      // ClassCastException at this assignment.
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LoadingView layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPanel;
      ContentPanelLayout layoutPanel = rootView.findViewById(id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ZpToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so the layout's top element must be that
      // class.
      return new ActivitySalonSearchUserBinding((ConstraintLayout) rootView, btnSearch, btnTips,
          input, layoutLoading, layoutPanel, list, toolbar);
    }
    // For example, a layout without R.id.list passes the first five lookups and breaks with id set
    // to R.id.list, whose resource name ends up in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
