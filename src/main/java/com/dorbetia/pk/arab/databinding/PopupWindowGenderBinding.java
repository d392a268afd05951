/*
 * Binds the popup_window_gender layout's ConstraintLayout root and its three CTextView children:
 * divider, female and male. inflate creates the tree and hands it to bind, which checks the three
 * ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The dice result layout's divider is a plain TextView, but this one is a CTextView. If the
   * layout declares another type, the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView female;

  @NonNull
  public final CTextView male;

  public PopupWindowGenderBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView divider,
      @NonNull CTextView female, @NonNull CTextView male) {
    this.rootView = rootView;
    this.divider = divider;
    this.female = female;
    this.male = male;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so bind gets the inflated root itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowGenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure, so with divider and male both absent the reported id is
    // divider.
    missingId: {
      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.female;
      CTextView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      CTextView male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      return new PopupWindowGenderBinding((ConstraintLayout) rootView, divider, female, male);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
