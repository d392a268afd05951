/*
 * Holds the LinearLayout root of fragment_tags_preview and its four AgeView children. Callers
 * either use inflate, which inflates without attaching, adds to the parent if asked and then
 * binds, or call bind on an existing view. bind looks up each child by id in a fixed order. It
 * fails with the resource name of the first one not found, so a returned binding has every field
 * set.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;

public final class FragmentTagsPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AgeView ageFemale;

  @NonNull
  public final AgeView ageMale;

  @NonNull
  public final AgeView ageSmallFemale;

  @NonNull
  public final AgeView ageSmallMale;

  public FragmentTagsPreviewBinding(@NonNull LinearLayout rootView, @NonNull AgeView ageFemale,
      @NonNull AgeView ageMale, @NonNull AgeView ageSmallFemale, @NonNull AgeView ageSmallMale) {
    this.rootView = rootView;
    this.ageFemale = ageFemale;
    this.ageMale = ageMale;
    this.ageSmallFemale = ageSmallFemale;
    this.ageSmallMale = ageSmallMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params but leaves the add to the
    // attachToParent branch, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_tags_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break carries the id that failed. For
    // example, if age_female is found but age_male is not, id holds R.id.age_male when the block
    // exits, and the message names age_male.
    missingId: {
      id = R.id.age_female;
      AgeView ageFemale = rootView.findViewById(id);
      if (ageFemale == null) {
        break missingId;
      }

      id = R.id.age_male;
      AgeView ageMale = rootView.findViewById(id);
      if (ageMale == null) {
        break missingId;
      }

      id = R.id.age_small_female;
      AgeView ageSmallFemale = rootView.findViewById(id);
      if (ageSmallFemale == null) {
        break missingId;
      }

      id = R.id.age_small_male;
      AgeView ageSmallMale = rootView.findViewById(id);
      if (ageSmallMale == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root cast comes last, so a wrong
      // root type shows up as a ClassCastException rather than a missing-id error.
      return new FragmentTagsPreviewBinding((LinearLayout) rootView, ageFemale, ageMale,
          ageSmallFemale, ageSmallMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
