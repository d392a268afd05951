/*
 * Binds the fragment_earning_bill layout, whose RelativeLayout root holds an included empty-state
 * layout and a RecyclerView. Both inflate methods inflate detached and finish in bind, which finds
 * the included view by ID, wraps it in an EmptyLayoutBinding, then finds the list. A missing ID
 * ends in a NullPointerException that names it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentEarningBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding for the included layout rather than a plain view, giving access to the views inside
   * the include.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEarningBillBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; the parent, if attaching is
    // requested, must be non-null.
    View root = inflater.inflate(R.layout.fragment_earning_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Looked up as a plain View because the include is handed on to EmptyLayoutBinding rather
      // than used directly.
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the recycler lookup, so any failure inside EmptyLayoutBinding.bind happens
      // first.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEarningBillBinding((RelativeLayout) rootView, binding_emptyLayout,
          recyclerView);
    }
    // id still holds whichever lookup failed, so the message names the include or the list
    // accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
