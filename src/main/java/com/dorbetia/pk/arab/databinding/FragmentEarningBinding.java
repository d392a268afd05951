/*
 * Wraps the fragment_earning layout in an object with typed references to its ConstraintLayout
 * root and seven required children: four text views of the app's CTextView type, two plain
 * TextViews and a RelativeLayout. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child once in a fixed order and builds the object only when all seven
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentEarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView conversionExplain;

  @NonNull
  public final RelativeLayout dollarLayout;

  @NonNull
  public final TextView earning;

  @NonNull
  public final TextView earningLabel;

  @NonNull
  public final CTextView explain;

  @NonNull
  public final TextView goldCoinBill;

  @NonNull
  public final CTextView purchaseDiamonds;

  public FragmentEarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView conversionExplain, @NonNull RelativeLayout dollarLayout,
      @NonNull TextView earning, @NonNull TextView earningLabel, @NonNull CTextView explain,
      @NonNull TextView goldCoinBill, @NonNull CTextView purchaseDiamonds) {
    this.rootView = rootView;
    this.conversionExplain = conversionExplain;
    this.dollarLayout = dollarLayout;
    this.earning = earning;
    this.earningLabel = earningLabel;
    this.explain = explain;
    this.goldCoinBill = goldCoinBill;
    this.purchaseDiamonds = purchaseDiamonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only supplies layout
    // parameters. The addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the order of the fields, and a break leaves id at the failed one. For
    // example, if both earning_label and gold_coin_bill were absent, only earning_label would be
    // reported, because the block exits at the first miss.
    missingId: {
      id = R.id.conversion_explain;
      CTextView conversionExplain = rootView.findViewById(id);
      if (conversionExplain == null) {
        break missingId;
      }

      id = R.id.dollar_layout;
      RelativeLayout dollarLayout = rootView.findViewById(id);
      if (dollarLayout == null) {
        break missingId;
      }

      id = R.id.earning;
      TextView earning = rootView.findViewById(id);
      if (earning == null) {
        break missingId;
      }

      id = R.id.earning_label;
      TextView earningLabel = rootView.findViewById(id);
      if (earningLabel == null) {
        break missingId;
      }

      // The explain id is also bound in ChatMessageContentBinding, typed there as TextView. The
      // lookup only searches this rootView's tree, so each binding finds its own view. Here the
      // view must be a CTextView, or the cast throws ClassCastException.
      id = R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.gold_coin_bill;
      TextView goldCoinBill = rootView.findViewById(id);
      if (goldCoinBill == null) {
        break missingId;
      }

      id = R.id.purchase_diamonds;
      CTextView purchaseDiamonds = rootView.findViewById(id);
      if (purchaseDiamonds == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentEarningBinding((ConstraintLayout) rootView, conversionExplain,
          dollarLayout, earning, earningLabel, explain, goldCoinBill, purchaseDiamonds);
    }
    // getResourceName yields the full package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
