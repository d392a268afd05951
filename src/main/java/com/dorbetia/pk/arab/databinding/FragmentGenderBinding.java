/*
 * Collects the views of the gender selection layout: a ConstraintLayout with male and female
 * images, their labels and selector images, and several text views. inflate creates the tree from
 * the layout resource and passes it to bind. bind finds all ten children by id in a fixed order
 * and builds a holder whose fields are set once in the constructor. A missing child stops binding
 * with an exception rather than producing a holder with null fields.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView female;

  @NonNull
  public final CTextView femaleLabel;

  @NonNull
  public final ImageView femaleSelector;

  @NonNull
  public final CTextView genderLabel;

  @NonNull
  public final ImageView male;

  @NonNull
  public final CTextView maleLabel;

  @NonNull
  public final ImageView maleSelector;

  @NonNull
  public final CTextView openSawa;

  @NonNull
  public final CTextView reminder;

  @NonNull
  public final CTextView slogan;

  public FragmentGenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView female,
      @NonNull CTextView femaleLabel, @NonNull ImageView femaleSelector,
      @NonNull CTextView genderLabel, @NonNull ImageView male, @NonNull CTextView maleLabel,
      @NonNull ImageView maleSelector, @NonNull CTextView openSawa, @NonNull CTextView reminder,
      @NonNull CTextView slogan) {
    this.rootView = rootView;
    this.female = female;
    this.femaleLabel = femaleLabel;
    this.femaleSelector = femaleSelector;
    this.genderLabel = genderLabel;
    this.male = male;
    this.maleLabel = maleLabel;
    this.maleSelector = maleSelector;
    this.openSawa = openSawa;
    this.reminder = reminder;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so when a check breaks out of this labeled
    // block, id still holds the id that was not found. If the female image is absent, for example,
    // binding leaves at the first check and the message names the female id.
    missingId: {
      id = R.id.female;
      ImageView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.female_label;
      CTextView femaleLabel = rootView.findViewById(id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.female_selector;
      ImageView femaleSelector = rootView.findViewById(id);
      if (femaleSelector == null) {
        break missingId;
      }

      id = R.id.gender_label;
      CTextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.male;
      ImageView male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.male_label;
      CTextView maleLabel = rootView.findViewById(id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.male_selector;
      ImageView maleSelector = rootView.findViewById(id);
      if (maleSelector == null) {
        break missingId;
      }

      id = R.id.open_sawa;
      CTextView openSawa = rootView.findViewById(id);
      if (openSawa == null) {
        break missingId;
      }

      id = R.id.reminder;
      CTextView reminder = rootView.findViewById(id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.slogan;
      CTextView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentGenderBinding((ConstraintLayout) rootView, female, femaleLabel,
          femaleSelector, genderLabel, male, maleLabel, maleSelector, openSawa, reminder, slogan);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:type/entry, so the exception message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
