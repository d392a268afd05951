/*
 * Connects the purchase-diamond dialog layout to typed view references. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and then passes the root to bind.
 * bind finds each of the eleven required children by id and fills the final fields through the
 * constructor. If any child is absent, bind throws before a binding is built, so a caller holding
 * an instance can use every field without null checks.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class DialogPurchaseDiamondBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root has another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barLoading;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final RecyclerView diamondList;

  @NonNull
  public final RelativeLayout firstRechargeAwardEntry;

  @NonNull
  public final CTextView firstRechargeDesc;

  @NonNull
  public final ImageView goBtn;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final CTextView myDiamond;

  @NonNull
  public final CTextView myDiamondLabel;

  @NonNull
  public final CTextView notEnoughTitle;

  @NonNull
  public final CTextView title;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees each one was found, so
   * direct callers must supply non-null views themselves.
   */
  public DialogPurchaseDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barLoading, @NonNull ImageView diamondIcon,
      @NonNull RecyclerView diamondList, @NonNull RelativeLayout firstRechargeAwardEntry,
      @NonNull CTextView firstRechargeDesc, @NonNull ImageView goBtn, @NonNull CTextView msg,
      @NonNull CTextView myDiamond, @NonNull CTextView myDiamondLabel,
      @NonNull CTextView notEnoughTitle, @NonNull CTextView title) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.diamondIcon = diamondIcon;
    this.diamondList = diamondList;
    this.firstRechargeAwardEntry = firstRechargeAwardEntry;
    this.firstRechargeDesc = firstRechargeDesc;
    this.goBtn = goBtn;
    this.msg = msg;
    this.myDiamond = myDiamond;
    this.myDiamondLabel = myDiamondLabel;
    this.notEnoughTitle = notEnoughTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false, so the parent only shapes the root's LayoutParams; attaching
    // is done separately so that bind receives the layout root itself and not the parent, which
    // inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.dialog_purchase_diamond, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the one-argument inflate
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the lookup
    // order decides what is reported, e.g. if both msg and title are absent, the block stops at
    // msg and title is never searched.
    missingId: {
      id = R.id.barLoading;
      FrameLayout barLoading = rootView.findViewById(id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.diamond_icon;
      ImageView diamondIcon = rootView.findViewById(id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.diamond_list;
      RecyclerView diamondList = rootView.findViewById(id);
      if (diamondList == null) {
        break missingId;
      }

      id = R.id.first_recharge_award_entry;
      RelativeLayout firstRechargeAwardEntry = rootView.findViewById(id);
      if (firstRechargeAwardEntry == null) {
        break missingId;
      }

      id = R.id.first_recharge_desc;
      CTextView firstRechargeDesc = rootView.findViewById(id);
      if (firstRechargeDesc == null) {
        break missingId;
      }

      id = R.id.go_btn;
      ImageView goBtn = rootView.findViewById(id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.my_diamond;
      CTextView myDiamond = rootView.findViewById(id);
      if (myDiamond == null) {
        break missingId;
      }

      id = R.id.my_diamond_label;
      CTextView myDiamondLabel = rootView.findViewById(id);
      if (myDiamondLabel == null) {
        break missingId;
      }

      id = R.id.not_enough_title;
      CTextView notEnoughTitle = rootView.findViewById(id);
      if (notEnoughTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; findViewById searches the root and all its
      // descendants, so these views may sit at any depth.
      return new DialogPurchaseDiamondBinding((ConstraintLayout) rootView, barLoading, diamondIcon,
          diamondList, firstRechargeAwardEntry, firstRechargeDesc, goBtn, msg, myDiamond,
          myDiamondLabel, notEnoughTitle, title);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
