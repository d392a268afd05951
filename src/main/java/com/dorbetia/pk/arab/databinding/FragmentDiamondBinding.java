/*
 * Holds direct references to the views of the fragment_diamond layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up twelve required children by resource ID in a fixed order and casts the root to
 * ConstraintLayout. The first lookup that returns null stops the chain and raises a
 * NullPointerException that names that ID. An instance only stores the references and keeps no
 * other state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentDiamondBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so a tree with another root type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barLoading;

  @NonNull
  public final TextView billTv;

  @NonNull
  public final TextView diamonds;

  @NonNull
  public final RelativeLayout firstRechargeAwardEntry;

  @NonNull
  public final TextView firstRechargeDesc;

  @NonNull
  public final ImageView goBtn;

  @NonNull
  public final TextView label;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final RelativeLayout myDiamond;

  @NonNull
  public final RelativeLayout myDiamondLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found.
   */
  public FragmentDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barLoading, @NonNull TextView billTv, @NonNull TextView diamonds,
      @NonNull RelativeLayout firstRechargeAwardEntry, @NonNull TextView firstRechargeDesc,
      @NonNull ImageView goBtn, @NonNull TextView label, @NonNull CTextView msg,
      @NonNull RelativeLayout myDiamond, @NonNull RelativeLayout myDiamondLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.billTv = billTv;
    this.diamonds = diamonds;
    this.firstRechargeAwardEntry = firstRechargeAwardEntry;
    this.firstRechargeDesc = firstRechargeDesc;
    this.goBtn = goBtn;
    this.label = label;
    this.msg = msg;
    this.myDiamond = myDiamond;
    this.myDiamondLayout = myDiamondLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to resolve the root's layout attributes
   * against, so they are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, because
    // inflating with true would return the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_diamond, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error can name exactly
    // which view was absent.
    int id;
    // Any break leaves this block and skips the return, landing on the lookup of the failing ID's
    // name below.
    missingId: {
      id = R.id.barLoading;
      // findViewById checks the root and its descendants; the result is assigned to a FrameLayout,
      // so a view of another class under this ID throws ClassCastException here rather than
      // returning null.
      FrameLayout barLoading = rootView.findViewById(id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.billTv;
      TextView billTv = rootView.findViewById(id);
      if (billTv == null) {
        break missingId;
      }

      id = R.id.diamonds;
      TextView diamonds = rootView.findViewById(id);
      if (diamonds == null) {
        break missingId;
      }

      id = R.id.first_recharge_award_entry;
      RelativeLayout firstRechargeAwardEntry = rootView.findViewById(id);
      if (firstRechargeAwardEntry == null) {
        break missingId;
      }

      id = R.id.first_recharge_desc;
      TextView firstRechargeDesc = rootView.findViewById(id);
      if (firstRechargeDesc == null) {
        break missingId;
      }

      id = R.id.goBtn;
      ImageView goBtn = rootView.findViewById(id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.my_diamond;
      RelativeLayout myDiamond = rootView.findViewById(id);
      if (myDiamond == null) {
        break missingId;
      }

      id = R.id.my_diamond_layout;
      RelativeLayout myDiamondLayout = rootView.findViewById(id);
      if (myDiamondLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentDiamondBinding((ConstraintLayout) rootView, barLoading, billTv, diamonds,
          firstRechargeAwardEntry, firstRechargeDesc, goBtn, label, msg, myDiamond, myDiamondLayout,
          recyclerView, refreshLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing billTv reports its
    // id/billTv entry prefixed by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
