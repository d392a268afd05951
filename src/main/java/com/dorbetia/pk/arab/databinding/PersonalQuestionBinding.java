/*
 * Gives typed access to the personal_question layout: inflate creates the view tree and hands its
 * root to bind, which looks up the two ImageViews, the two CTextView labels and the RecyclerView
 * by id and wraps them with the root in one holder whose fields are final. Lookups run in a fixed
 * order, and the first id that cannot be found becomes a NullPointerException naming that
 * resource, so a binding only exists when all five views are present. getRoot returns the
 * ConstraintLayout so callers can place it in a window or parent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PersonalQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView editAdd;

  @NonNull
  public final CTextView editHint;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final CTextView questionTitle;

  /**
   * Stores the given views without checking them; bind is the path that ensures they were all
   * found in the same tree.
   */
  public PersonalQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editAdd,
      @NonNull CTextView editHint, @NonNull ImageView editIcon, @NonNull RecyclerView questionList,
      @NonNull CTextView questionTitle) {
    this.rootView = rootView;
    this.editAdd = editAdd;
    this.editHint = editHint;
    this.editIcon = editIcon;
    this.questionList = questionList;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.personal_question, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.edit_add;
      ImageView editAdd = rootView.findViewById(id);
      if (editAdd == null) {
        break missingId;
      }

      id = R.id.edit_hint;
      CTextView editHint = rootView.findViewById(id);
      if (editHint == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_title;
      CTextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new PersonalQuestionBinding((ConstraintLayout) rootView, editAdd, editHint, editIcon,
          questionList, questionTitle);
    }
    // id still holds the last id assigned before the break, so if the first three views were found
    // but question_list was not, the message names question_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
