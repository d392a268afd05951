/*
 * Wraps item_box_pendant_progress: a FrameLayout root holding a ProgressBar and a MarqueeTextView.
 * inflate produces the tree and passes it to bind. bind finds both children by id and builds the
 * holder, or throws naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.MarqueeTextView;

public final class ItemBoxPendantProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MarqueeTextView tvProgress;

  public ItemBoxPendantProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MarqueeTextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPendantProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPendantProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated view; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_box_pendant_progress, parent, false);
    if (attachToParent) {
      // This is only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPendantProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      // The generic result of findViewById is cast to MarqueeTextView, so a view with this id of
      // an unrelated type throws ClassCastException.
      MarqueeTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemBoxPendantProgressBinding((FrameLayout) rootView, progressBar, tvProgress);
    }
    // This is reached only after a break; the id left in the variable belongs to the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
