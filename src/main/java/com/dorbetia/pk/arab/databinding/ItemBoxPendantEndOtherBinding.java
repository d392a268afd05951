/*
 * Keeps references into item_box_pendant_end_other: a LinearLayout root holding the ImageView
 * ivBox and the TextView tvLevel. inflate creates the tree and delegates to bind. bind resolves
 * both children by id in a fixed order and fails with the first one that is missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemBoxPendantEndOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final TextView tvLevel;

  public ItemBoxPendantEndOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPendantEndOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPendantEndOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_box_pendant_end_other, parent, false);
    // Attaching here rather than through the inflater means a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPendantEndOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      // This is checked second, so it is reported only when ivBox was found.
      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ItemBoxPendantEndOtherBinding((LinearLayout) rootView, ivBox, tvLevel);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
