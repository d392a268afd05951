/*
 * Binds the fragment_profile_glory layout, a FrameLayout root holding the list_glory RecyclerView
 * and the tv_empty TextView, to final fields. inflate creates the tree and passes the root to
 * bind, which finds both ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentProfileGloryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listGlory;

  @NonNull
  public final TextView tvEmpty;

  public FragmentProfileGloryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listGlory, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.listGlory = listGlory;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileGloryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileGloryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_glory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileGloryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_glory;
      RecyclerView listGlory = rootView.findViewById(id);
      if (listGlory == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a root of another type is reported as
      // ClassCastException, not as a missing view.
      return new FragmentProfileGloryBinding((FrameLayout) rootView, listGlory, tvEmpty);
    }
    // getResourceName gives the id's full resource name, so the message names list_glory or
    // tv_empty rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
