/*
 * Binds the activity_edit_basic_info layout under a ConstraintLayout root: an input field, a text
 * view and a nested binding for the action_bar view. The inflate methods inflate the layout and
 * pass the root to bind. bind finds action_bar first and wraps it with
 * CancelDoneTitleBarBinding.bind, then looks up et_input and tv_num. The first ID it cannot find
 * is reported in a NullPointerException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityEditBasicInfoBinding implements ViewBinding {
  /**
   * The value of getRoot. bind casts the passed view to ConstraintLayout, so the root must be of
   * that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view: bind creates it from the action_bar view found in
   * this layout.
   */
  @NonNull
  public final CancelDoneTitleBarBinding actionBar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvNum;

  public ActivityEditBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelDoneTitleBarBinding actionBar, @NonNull EditText etInput,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.etInput = etInput;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      // Looked up as a plain View, since it is only passed on to the nested bind and never stored
      // directly.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is created immediately, before et_input and tv_num are looked up, so it
      // is built even if one of those later lookups fails.
      CancelDoneTitleBarBinding binding_actionBar = CancelDoneTitleBarBinding.bind(actionBar);

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. It stores the nested binding in place of the
      // raw action_bar view.
      return new ActivityEditBasicInfoBinding((ConstraintLayout) rootView, binding_actionBar,
          etInput, tvNum);
    }
    // id still holds whichever of action_bar, et_input or tv_num came back null, in that order of
    // checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
