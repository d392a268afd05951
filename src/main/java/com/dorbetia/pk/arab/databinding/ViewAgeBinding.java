/*
 * Holds typed references to the views of the view_age layout: an image view and a PFDinTextView
 * inside a LinearLayout. Both inflate overloads build the layout and hand it to bind, which looks
 * each child up by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.PFDinTextView;

public final class ViewAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PFDinTextView tvAge;

  public ViewAgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
      @NonNull LinearLayout root, @NonNull PFDinTextView tvAge) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.root = root;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so inflate returns the layout's own root and not
    // the parent. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.view_age, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block. The id variable then still holds the ID that
    // was missing, which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_age;
      PFDinTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      return new ViewAgeBinding((LinearLayout) rootView, ivSex, root, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
