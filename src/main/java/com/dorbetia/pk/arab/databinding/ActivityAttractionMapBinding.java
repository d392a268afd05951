/*
 * Holds typed references to the views of the attraction map layout, so callers need no lookups of
 * their own. Both inflate overloads inflate R.layout.activity_attraction_map and pass the root to
 * bind. bind finds each required child by ID, stops at the first absent one, and otherwise builds
 * the binding from the root and its seven children. The root must be a ConstraintLayout because
 * bind casts it, and getRoot returns that same object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityAttractionMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CTextView ranking;

  @NonNull
  public final CTextView title;

  public ActivityAttractionMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cross, @NonNull TextView divider, @NonNull ImageView location,
      @NonNull ProgressBar progress, @NonNull CTextView ranking, @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cross = cross;
    this.divider = divider;
    this.location = location;
    this.progress = progress;
    this.ranking = ranking;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. When attachToParent is true the explicit addView call does the attaching, and
   * parent must then be non-null or that call fails.
   */
  @NonNull
  public static ActivityAttractionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attraction_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so a break leaves id on the first missing
    // view for the code after the block; findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = rootView.findViewById(id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is read as a plain TextView here, and the view at this ID must be that class or a
      // subclass, or the implicit cast of the generic result throws ClassCastException.
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ranking;
      CTextView ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAttractionMapBinding((ConstraintLayout) rootView, back, cross, divider,
          location, progress, ranking, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID; since the checks run in field order, only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
