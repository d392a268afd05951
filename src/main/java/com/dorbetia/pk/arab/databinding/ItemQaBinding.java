/*
 * Binds the item_qa layout, a LinearLayout root holding question and answer CTextViews and an
 * arrow ImageView. The inflate overloads create the layout and pass its root to bind. bind finds
 * the three children by id in a fixed order and throws, naming the id, at the first one missing.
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
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView answer;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final CTextView question;

  public ItemQaBinding(@NonNull LinearLayout rootView, @NonNull CTextView answer,
      @NonNull ImageView leftArrow, @NonNull CTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.leftArrow = leftArrow;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the returned view is the item root; parent, when given, affects
    // only the layout parameters.
    View root = inflater.inflate(R.layout.item_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // Order of checks is answer, left_arrow, question, and that order decides which id the error
    // names when several are absent.
    missingId: {
      id = R.id.answer;
      CTextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }
      // The resource id is left_arrow, while the field is leftArrow; a layout edit must keep this
      // id.
      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }
      id = R.id.question;
      CTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }
      // The cast fails with a ClassCastException unless the root of item_qa is a LinearLayout.
      return new ItemQaBinding((LinearLayout) rootView, answer, leftArrow, question);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
