/*
 * Binds the first_charge_pricniple_layout layout: a ConstraintLayout root holding a close
 * ImageView, a title and four pairs of TextViews, fcPrinciple1 to fcPrinciple4 and num1 to num4.
 * The inflate overloads build the tree and pass it to bind, which looks up all ten children by id
 * in a fixed order and builds the binding only when every lookup succeeds. Each field is then
 * non-null and refers to a view inside rootView.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FirstChargePricipleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePrinciple;

  @NonNull
  public final TextView fcPrinciple1;

  @NonNull
  public final TextView fcPrinciple2;

  @NonNull
  public final TextView fcPrinciple3;

  @NonNull
  public final TextView fcPrinciple4;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView principleTitle;

  public FirstChargePricipleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePrinciple, @NonNull TextView fcPrinciple1,
      @NonNull TextView fcPrinciple2, @NonNull TextView fcPrinciple3,
      @NonNull TextView fcPrinciple4, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView principleTitle) {
    this.rootView = rootView;
    this.closePrinciple = closePrinciple;
    this.fcPrinciple1 = fcPrinciple1;
    this.fcPrinciple2 = fcPrinciple2;
    this.fcPrinciple3 = fcPrinciple3;
    this.fcPrinciple4 = fcPrinciple4;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.principleTitle = principleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstChargePricipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstChargePricipleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but never attaches; the branch below does that with addView and
    // so needs parent non-null.
    View root = inflater.inflate(R.layout.first_charge_pricniple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstChargePricipleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      // Lookups run in this order: the close button, the four principle texts, the four numbers,
      // then the title; the first null ends the block.
      id = R.id.close_principle;
      ImageView closePrinciple = rootView.findViewById(id);
      if (closePrinciple == null) {
        break missingId;
      }

      id = R.id.fc_principle_1;
      TextView fcPrinciple1 = rootView.findViewById(id);
      if (fcPrinciple1 == null) {
        break missingId;
      }

      id = R.id.fc_principle_2;
      TextView fcPrinciple2 = rootView.findViewById(id);
      if (fcPrinciple2 == null) {
        break missingId;
      }

      id = R.id.fc_principle_3;
      TextView fcPrinciple3 = rootView.findViewById(id);
      if (fcPrinciple3 == null) {
        break missingId;
      }

      id = R.id.fc_principle_4;
      TextView fcPrinciple4 = rootView.findViewById(id);
      if (fcPrinciple4 == null) {
        break missingId;
      }

      // The num ids are checked only after all four fc_principle ids, so a layout missing both
      // kinds reports the first missing fc_principle id.
      id = R.id.num_1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.principleTitle;
      TextView principleTitle = rootView.findViewById(id);
      if (principleTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // ten lookups passed.
      return new FirstChargePricipleLayoutBinding((ConstraintLayout) rootView, closePrinciple,
          fcPrinciple1, fcPrinciple2, fcPrinciple3, fcPrinciple4, num1, num2, num3, num4,
          principleTitle);
    }
    // Resolves the failing id to its resource name; if only num_3 is absent, the message ends with
    // id/num_3, since every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
