/*
 * Gives typed access to the seven child views of the dialog_edit_text layout: one EditText and six
 * CTextView widgets under a ConstraintLayout root. An instance comes from bind, reached directly
 * or through either inflate overload, and bind checks that each child exists before the
 * constructor runs. After that the public final fields never change, and the binding holds nothing
 * else.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CTextView explain;

  @NonNull
  public final CTextView remind;

  @NonNull
  public final CTextView title;

  /**
   * Stores its arguments as given; the non-null guarantee comes from bind, not from checks here.
   */
  public DialogEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView cancel,
      @NonNull CTextView confirm, @NonNull CTextView divider, @NonNull EditText edit,
      @NonNull CTextView explain, @NonNull CTextView remind, @NonNull CTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.edit = edit;
    this.explain = explain;
    this.remind = remind;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no layout params from a container.
    // Callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate id binds whichever view is found first.
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.remind;
      CTextView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogEditTextBinding((ConstraintLayout) rootView, cancel, confirm, divider, edit,
          explain, remind, title);
    }
    // Reached only after a break. For example, with remind missing, the first five lookups
    // succeed, id is left at remind, and the NullPointerException message ends with id/remind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
