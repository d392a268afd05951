/*
 * Connects the salon-member date dialog layout to typed references for a this-week button, a
 * divider, cancel and confirm text views, and a WheelView. inflate creates the tree and optionally
 * attaches it, then calls bind. bind checks the five children in a fixed order and builds the
 * binding with a ConstraintLayout root, or throws naming the first child that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.component.wheel.WheelView;
import com.dorbetia.pk.arab.R;
import com.google.android.material.button.MaterialButton;

public final class DialogSalonMemberDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the Material Components button, so its extra methods are usable without a cast; bind
   * requires this exact view id to exist.
   */
  @NonNull
  public final MaterialButton btnThisWeek;

  /**
   * Held as a plain View; bind checks that it is present and nothing about its type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelWeek;

  public DialogSalonMemberDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnThisWeek, @NonNull View divider, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wheelWeek) {
    this.rootView = rootView;
    this.btnThisWeek = btnThisWeek;
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelWeek = wheelWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalonMemberDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalonMemberDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; if attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_salon_member_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalonMemberDateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is updated before each search, so when a break happens it names the view that was
    // missing; e.g. a layout without tv_confirm reports tv_confirm even if wheel_week is also
    // absent.
    missingId: {
      id = R.id.btn_this_week;
      MaterialButton btnThisWeek = rootView.findViewById(id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_week;
      WheelView wheelWeek = rootView.findViewById(id);
      if (wheelWeek == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogSalonMemberDateBinding((ConstraintLayout) rootView, btnThisWeek, divider,
          tvCancel, tvConfirm, wheelWeek);
    }
    // Turns the failed id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
