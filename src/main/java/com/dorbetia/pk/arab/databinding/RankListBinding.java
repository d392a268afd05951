/*
 * Binds the rank_list layout, a FrameLayout holding an empty-state label and a RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which needs both children present and
 * otherwise throws, naming the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class RankListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind assigns the lookup result to this type, so a view of another class under empty_label
   * fails with ClassCastException.
   */
  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  public RankListBinding(@NonNull FrameLayout rootView, @NonNull CTextView emptyLabel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only shapes its layout params.
    // Attaching happens below, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_label;
      CTextView emptyLabel = rootView.findViewById(id);
      // The lookups run in order, so if both ids are missing, only empty_label is reported.
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Because the root is cast here, a layout whose root is not a FrameLayout throws
      // ClassCastException even when both children exist.
      return new RankListBinding((FrameLayout) rootView, emptyLabel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
