/*
 * Holds references into item_box_pendant_end_first: a FrameLayout root with a ProgressBar and a
 * TextView. inflate builds the tree and hands it to bind. bind looks up endProgressBar, then
 * tvProgress, and builds the holder only when both are found.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ItemBoxPendantEndFirstBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar endProgressBar;

  @NonNull
  public final TextView tvProgress;

  public ItemBoxPendantEndFirstBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar endProgressBar, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.endProgressBar = endProgressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPendantEndFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPendantEndFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflated view stays the return value, and the parent, when given, only
    // supplies layout parameters until it is attached below.
    View root = inflater.inflate(R.layout.item_box_pendant_end_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPendantEndFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if endProgressBar exists but tvProgress does not, id holds R.id.tvProgress when
    // the block breaks, and that name is what the exception reports.
    missingId: {
      id = R.id.endProgressBar;
      ProgressBar endProgressBar = rootView.findViewById(id);
      if (endProgressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemBoxPendantEndFirstBinding((FrameLayout) rootView, endProgressBar, tvProgress);
    }
    // This runs only after a break, since a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
