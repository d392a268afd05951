/*
 * Wraps the award item layout: it inflates the layout or takes a root that already exists, finds
 * the icon and number views by id once, and keeps them in final fields so callers do not search
 * again. Both inflate overloads end in bind, which either returns a complete binding or throws
 * with the name of the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class AwardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final TextView numTv;

  public AwardItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView awardIcon,
      @NonNull TextView numTv) {
    this.rootView = rootView;
    this.awardIcon = awardIcon;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater give the root layout params from
    // parent without attaching it. Attaching is done separately below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.award_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // only a full set of views reaches the return.
    missingId: {
      id = R.id.awardIcon;
      ImageView awardIcon = rootView.findViewById(id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      return new AwardItemLayoutBinding((ConstraintLayout) rootView, awardIcon, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
