/*
 * Binds dialog_input_room_password: a ConstraintLayout root with a close ImageView, a confirm
 * CTextView, four CTextViews number1 to number4, a password CEditText and a title CTextView. Both
 * inflate overloads end in bind, which looks up all eight children in a fixed order and only then
 * builds the binding. The object just holds references; reading the typed password or updating the
 * number views is done by whoever owns the binding.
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
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogInputRoomPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CTextView confirm;

  /**
   * The four number fields are separate views, each looked up and checked on its own. Nothing here
   * ties them to the password field's text.
   */
  @NonNull
  public final CTextView number1;

  @NonNull
  public final CTextView number2;

  @NonNull
  public final CTextView number3;

  @NonNull
  public final CTextView number4;

  @NonNull
  public final CEditText password;

  @NonNull
  public final CTextView title;

  public DialogInputRoomPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CTextView confirm, @NonNull CTextView number1,
      @NonNull CTextView number2, @NonNull CTextView number3, @NonNull CTextView number4,
      @NonNull CEditText password, @NonNull CTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.password = password;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputRoomPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_room_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputRoomPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups share one id variable, and each assigns id before its findViewById call.
    // When a null breaks out, the throw therefore reports exactly the view that failed. With close
    // and confirm present but number3 missing, the message names number3, and password and title
    // are not checked.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      CTextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.number1;
      CTextView number1 = rootView.findViewById(id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      CTextView number2 = rootView.findViewById(id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      CTextView number3 = rootView.findViewById(id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      CTextView number4 = rootView.findViewById(id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.password;
      CEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogInputRoomPasswordBinding((ConstraintLayout) rootView, close, confirm,
          number1, number2, number3, number4, password, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
