/*
 * Binds the item_qa_list layout, a LinearLayout root with answer and question CTextViews. inflate
 * produces the tree and calls bind. bind checks each id and then creates the binding.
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
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemQaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView answer;

  @NonNull
  public final CTextView question;

  public ItemQaListBinding(@NonNull LinearLayout rootView, @NonNull CTextView answer,
      @NonNull CTextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaListBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing
    int id;
    // If answer is missing, the block exits before question is looked up, and id stays
    // R.id.answer.
    missingId: {
      id = R.id.answer;
      CTextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }
      id = R.id.question;
      CTextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new ItemQaListBinding((LinearLayout) rootView, answer, question);
    }
    // Reached only when a lookup returned null; the message carries that view's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
