/*
 * Collects references to the views of group_pk_mic_layout: eight fourVFour, six threeVThree and
 * four twoVTwo PkMicSelectView slots, each set with a Left and a Right ConstraintLayout, plus the
 * pkIcon image. inflate builds the tree from the layout, and bind resolves all twenty-five
 * children by id before calling the constructor. A binding therefore either has every view or is
 * never created. The binding sets no visibility or state on any of the views; it only exposes them
 * through final fields that are never reassigned.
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
import com.dorbetia.sawa.pk.ui.widget.PkMicSelectView;

public final class GroupPkMicLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also returned by getRoot; unlike the children, it is not found by
   * id but cast from the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First of the eight fourVFour slots; numbering runs 1 to 8 in field, constructor and lookup
   * order alike.
   */
  @NonNull
  public final PkMicSelectView fourVFour1;

  @NonNull
  public final PkMicSelectView fourVFour2;

  @NonNull
  public final PkMicSelectView fourVFour3;

  @NonNull
  public final PkMicSelectView fourVFour4;

  @NonNull
  public final PkMicSelectView fourVFour5;

  @NonNull
  public final PkMicSelectView fourVFour6;

  @NonNull
  public final PkMicSelectView fourVFour7;

  @NonNull
  public final PkMicSelectView fourVFour8;

  /**
   * Left container of the fourVFour set; bind requires it even though the slots themselves are
   * looked up from the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout fourVFourLeft;

  @NonNull
  public final ConstraintLayout fourVFourRight;

  @NonNull
  public final ImageView pkIcon;

  /**
   * First of the six threeVThree slots, numbered 1 to 6 in the same order everywhere.
   */
  @NonNull
  public final PkMicSelectView threeVThree1;

  @NonNull
  public final PkMicSelectView threeVThree2;

  @NonNull
  public final PkMicSelectView threeVThree3;

  @NonNull
  public final PkMicSelectView threeVThree4;

  @NonNull
  public final PkMicSelectView threeVThree5;

  @NonNull
  public final PkMicSelectView threeVThree6;

  @NonNull
  public final ConstraintLayout threeVThreeLeft;

  @NonNull
  public final ConstraintLayout threeVThreeRight;

  /**
   * First of the four twoVTwo slots, numbered 1 to 4 in the same order everywhere.
   */
  @NonNull
  public final PkMicSelectView twoVTwo1;

  @NonNull
  public final PkMicSelectView twoVTwo2;

  @NonNull
  public final PkMicSelectView twoVTwo3;

  @NonNull
  public final PkMicSelectView twoVTwo4;

  @NonNull
  public final ConstraintLayout twoVTwoLeft;

  @NonNull
  public final ConstraintLayout twoVTwoRight;

  /**
   * Argument order matches the field order and the order bind passes them, and all three must stay
   * in step. Swapping two PkMicSelectView arguments would still compile but would wire the wrong
   * slot to a field.
   */
  public GroupPkMicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PkMicSelectView fourVFour1, @NonNull PkMicSelectView fourVFour2,
      @NonNull PkMicSelectView fourVFour3, @NonNull PkMicSelectView fourVFour4,
      @NonNull PkMicSelectView fourVFour5, @NonNull PkMicSelectView fourVFour6,
      @NonNull PkMicSelectView fourVFour7, @NonNull PkMicSelectView fourVFour8,
      @NonNull ConstraintLayout fourVFourLeft, @NonNull ConstraintLayout fourVFourRight,
      @NonNull ImageView pkIcon, @NonNull PkMicSelectView threeVThree1,
      @NonNull PkMicSelectView threeVThree2, @NonNull PkMicSelectView threeVThree3,
      @NonNull PkMicSelectView threeVThree4, @NonNull PkMicSelectView threeVThree5,
      @NonNull PkMicSelectView threeVThree6, @NonNull ConstraintLayout threeVThreeLeft,
      @NonNull ConstraintLayout threeVThreeRight, @NonNull PkMicSelectView twoVTwo1,
      @NonNull PkMicSelectView twoVTwo2, @NonNull PkMicSelectView twoVTwo3,
      @NonNull PkMicSelectView twoVTwo4, @NonNull ConstraintLayout twoVTwoLeft,
      @NonNull ConstraintLayout twoVTwoRight) {
    this.rootView = rootView;
    this.fourVFour1 = fourVFour1;
    this.fourVFour2 = fourVFour2;
    this.fourVFour3 = fourVFour3;
    this.fourVFour4 = fourVFour4;
    this.fourVFour5 = fourVFour5;
    this.fourVFour6 = fourVFour6;
    this.fourVFour7 = fourVFour7;
    this.fourVFour8 = fourVFour8;
    this.fourVFourLeft = fourVFourLeft;
    this.fourVFourRight = fourVFourRight;
    this.pkIcon = pkIcon;
    this.threeVThree1 = threeVThree1;
    this.threeVThree2 = threeVThree2;
    this.threeVThree3 = threeVThree3;
    this.threeVThree4 = threeVThree4;
    this.threeVThree5 = threeVThree5;
    this.threeVThree6 = threeVThree6;
    this.threeVThreeLeft = threeVThreeLeft;
    this.threeVThreeRight = threeVThreeRight;
    this.twoVTwo1 = twoVTwo1;
    this.twoVTwo2 = twoVTwo2;
    this.twoVTwo3 = twoVTwo3;
    this.twoVTwo4 = twoVTwo4;
    this.twoVTwoLeft = twoVTwoLeft;
    this.twoVTwoRight = twoVTwoRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static GroupPkMicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPkMicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false lets the code below decide attachment, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.group_pk_mic_layout, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout root containing all twenty-five ids. findViewById
   * searches the root and its descendants, so ids nested inside the Left and Right containers are
   * still found.
   */
  @NonNull
  public static GroupPkMicLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed one, it holds the id to report.
    int id;
    // A null from any lookup breaks out of this block to the throw. Because checks run in field
    // order, if fourVFour3 and twoVTwo1 are both missing, the message names fourVFour3.
    missingId: {
      id = R.id.fourVFour1;
      PkMicSelectView fourVFour1 = rootView.findViewById(id);
      if (fourVFour1 == null) {
        break missingId;
      }

      id = R.id.fourVFour2;
      PkMicSelectView fourVFour2 = rootView.findViewById(id);
      if (fourVFour2 == null) {
        break missingId;
      }

      id = R.id.fourVFour3;
      PkMicSelectView fourVFour3 = rootView.findViewById(id);
      if (fourVFour3 == null) {
        break missingId;
      }

      id = R.id.fourVFour4;
      PkMicSelectView fourVFour4 = rootView.findViewById(id);
      if (fourVFour4 == null) {
        break missingId;
      }

      id = R.id.fourVFour5;
      PkMicSelectView fourVFour5 = rootView.findViewById(id);
      if (fourVFour5 == null) {
        break missingId;
      }

      id = R.id.fourVFour6;
      PkMicSelectView fourVFour6 = rootView.findViewById(id);
      if (fourVFour6 == null) {
        break missingId;
      }

      id = R.id.fourVFour7;
      PkMicSelectView fourVFour7 = rootView.findViewById(id);
      if (fourVFour7 == null) {
        break missingId;
      }

      id = R.id.fourVFour8;
      PkMicSelectView fourVFour8 = rootView.findViewById(id);
      if (fourVFour8 == null) {
        break missingId;
      }

      id = R.id.fourVFourLeft;
      ConstraintLayout fourVFourLeft = rootView.findViewById(id);
      if (fourVFourLeft == null) {
        break missingId;
      }

      id = R.id.fourVFourRight;
      ConstraintLayout fourVFourRight = rootView.findViewById(id);
      if (fourVFourRight == null) {
        break missingId;
      }

      // The only ImageView lookup. The generic findViewById takes its type from the variable, so a
      // view with this id but of another type fails with ClassCastException rather than the
      // missing-id exception.
      id = R.id.pkIcon;
      ImageView pkIcon = rootView.findViewById(id);
      if (pkIcon == null) {
        break missingId;
      }

      id = R.id.threeVThree1;
      PkMicSelectView threeVThree1 = rootView.findViewById(id);
      if (threeVThree1 == null) {
        break missingId;
      }

      id = R.id.threeVThree2;
      PkMicSelectView threeVThree2 = rootView.findViewById(id);
      if (threeVThree2 == null) {
        break missingId;
      }

      id = R.id.threeVThree3;
      PkMicSelectView threeVThree3 = rootView.findViewById(id);
      if (threeVThree3 == null) {
        break missingId;
      }

      id = R.id.threeVThree4;
      PkMicSelectView threeVThree4 = rootView.findViewById(id);
      if (threeVThree4 == null) {
        break missingId;
      }

      id = R.id.threeVThree5;
      PkMicSelectView threeVThree5 = rootView.findViewById(id);
      if (threeVThree5 == null) {
        break missingId;
      }

      id = R.id.threeVThree6;
      PkMicSelectView threeVThree6 = rootView.findViewById(id);
      if (threeVThree6 == null) {
        break missingId;
      }

      id = R.id.threeVThreeLeft;
      ConstraintLayout threeVThreeLeft = rootView.findViewById(id);
      if (threeVThreeLeft == null) {
        break missingId;
      }

      id = R.id.threeVThreeRight;
      ConstraintLayout threeVThreeRight = rootView.findViewById(id);
      if (threeVThreeRight == null) {
        break missingId;
      }

      id = R.id.twoVTwo1;
      PkMicSelectView twoVTwo1 = rootView.findViewById(id);
      if (twoVTwo1 == null) {
        break missingId;
      }

      id = R.id.twoVTwo2;
      PkMicSelectView twoVTwo2 = rootView.findViewById(id);
      if (twoVTwo2 == null) {
        break missingId;
      }

      id = R.id.twoVTwo3;
      PkMicSelectView twoVTwo3 = rootView.findViewById(id);
      if (twoVTwo3 == null) {
        break missingId;
      }

      id = R.id.twoVTwo4;
      PkMicSelectView twoVTwo4 = rootView.findViewById(id);
      if (twoVTwo4 == null) {
        break missingId;
      }

      id = R.id.twoVTwoLeft;
      ConstraintLayout twoVTwoLeft = rootView.findViewById(id);
      if (twoVTwoLeft == null) {
        break missingId;
      }

      id = R.id.twoVTwoRight;
      ConstraintLayout twoVTwoRight = rootView.findViewById(id);
      if (twoVTwoRight == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeeded.
      return new GroupPkMicLayoutBinding((ConstraintLayout) rootView, fourVFour1, fourVFour2,
          fourVFour3, fourVFour4, fourVFour5, fourVFour6, fourVFour7, fourVFour8, fourVFourLeft,
          fourVFourRight, pkIcon, threeVThree1, threeVThree2, threeVThree3, threeVThree4,
          threeVThree5, threeVThree6, threeVThreeLeft, threeVThreeRight, twoVTwo1, twoVTwo2,
          twoVTwo3, twoVTwo4, twoVTwoLeft, twoVTwoRight);
    }
    // Converts the numeric id to its resource name for the message. The thrown type is
    // NullPointerException, so callers catching by type must expect that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
