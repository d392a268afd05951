/*
 * Finds the three LinearLayout children of the view_finger_guess layout, whose root is also a
 * LinearLayout. It follows the same inflate-then-bind path: inflation never attaches, addView runs
 * only when asked, and bind either finds every id or throws for the first one missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ViewFingerGuessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFingerCloth;

  @NonNull
  public final LinearLayout layoutFingerScissors;

  @NonNull
  public final LinearLayout layoutFingerStone;

  /**
   * Stores the views without checking them; only bind guarantees that they are present.
   */
  public ViewFingerGuessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFingerCloth, @NonNull LinearLayout layoutFingerScissors,
      @NonNull LinearLayout layoutFingerStone) {
    this.rootView = rootView;
    this.layoutFingerCloth = layoutFingerCloth;
    this.layoutFingerScissors = layoutFingerScissors;
    this.layoutFingerStone = layoutFingerStone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFingerGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's root. attachToParent
   * true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewFingerGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_finger_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFingerGuessBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // The order is cloth, scissors, stone. If both scissors and stone are missing, only scissors
    // is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.layoutFingerCloth;
      LinearLayout layoutFingerCloth = rootView.findViewById(id);
      if (layoutFingerCloth == null) {
        break missingId;
      }

      id = R.id.layoutFingerScissors;
      LinearLayout layoutFingerScissors = rootView.findViewById(id);
      if (layoutFingerScissors == null) {
        break missingId;
      }

      id = R.id.layoutFingerStone;
      LinearLayout layoutFingerStone = rootView.findViewById(id);
      if (layoutFingerStone == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException once the lookups
      // have passed.
      return new ViewFingerGuessBinding((LinearLayout) rootView, layoutFingerCloth,
          layoutFingerScissors, layoutFingerStone);
    }
    // Builds the message from the resource name of the first missing id, in "package:id/name"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
