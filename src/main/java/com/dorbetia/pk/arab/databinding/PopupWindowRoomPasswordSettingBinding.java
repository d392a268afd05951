/*
 * Binds the popup_window_room_password_setting layout: inflate builds the tree and passes its root
 * to bind, which finds seven child views by id and keeps them, with the root, in one holder of
 * final fields. The holder only exposes the views and sets no listeners, text or state on them.
 * bind throws if any of the seven ids is absent or if the root is not a ConstraintLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.facebook.login.R;

public final class PopupWindowRoomPasswordSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView confirm;

  @NonNull
  public final CEditText inputText;

  @NonNull
  public final CTextView number1;

  @NonNull
  public final CTextView number2;

  @NonNull
  public final CTextView number3;

  @NonNull
  public final CTextView number4;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the views unchecked; bind is the path that rejects a missing view before this
   * constructor runs.
   */
  public PopupWindowRoomPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView confirm, @NonNull CEditText inputText, @NonNull CTextView number1,
      @NonNull CTextView number2, @NonNull CTextView number3, @NonNull CTextView number4,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.inputText = inputText;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRoomPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRoomPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is always the layout's root and not the
    // parent. Any adding happens in the next step, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.popup_window_room_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRoomPasswordSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm;
      // A view with this id but another class fails the cast with ClassCastException instead of
      // being reported as missing.
      CTextView confirm = (CTextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_text;
      CEditText inputText = (CEditText) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.number1;
      CTextView number1 = (CTextView) rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      CTextView number2 = (CTextView) rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      CTextView number3 = (CTextView) rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      CTextView number4 = (CTextView) rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, in order from confirm to progress_bar.
      return new PopupWindowRoomPasswordSettingBinding((ConstraintLayout) rootView, confirm,
          inputText, number1, number2, number3, number4, progressBar);
    }
    // id names the first lookup that returned null. For example, if number3 is absent, confirm,
    // input_text, number1 and number2 were found and the message names the number3 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
