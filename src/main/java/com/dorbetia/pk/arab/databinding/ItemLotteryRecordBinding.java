/*
 * Holds direct references to the root and three child views of the R.layout.item_lottery_record
 * row, so callers reach them without repeated lookups. There are two ways to get an instance: the
 * inflate methods build the view tree and then pass its root to bind, or a caller runs bind on a
 * view that is already inflated. bind checks the expected ids in a fixed order. It either returns
 * a binding with every field set or throws, so a returned instance never holds a null child.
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
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemLotteryRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView createAt;

  @NonNull
  public final CTextView num;

  @NonNull
  public final ImageView prize;

  public ItemLotteryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView createAt, @NonNull CTextView num, @NonNull ImageView prize) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.num = num;
    this.prize = prize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent and is not attached,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // deferred (false here) and done below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Example: if create_at and num resolve but prize does not, id still holds R.id.prize when the
    // block is left, and the message ends with prize's name in package:type/entry form.
    missingId: {
      id = R.id.create_at;
      CTextView createAt = (CTextView) rootView.findViewById(id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.num;
      CTextView num = (CTextView) rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.prize;
      ImageView prize = (ImageView) rootView.findViewById(id);
      if (prize == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout; each child
      // cast above fails the same way if its view type differs.
      return new ItemLotteryRecordBinding((ConstraintLayout) rootView, createAt, num, prize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
