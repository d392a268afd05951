/*
 * Binds the dialog_pk_host_invite layout, a root LinearLayout containing a TextView, a tab
 * indicator and a ViewPager2. The inflate overloads inflate the layout and hand it to bind, which
 * resolves the three children by ID and throws, naming the first one missing, so a returned
 * binding always has all three.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetia.pk.arab.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogPkHostInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selfRequestSeat;

  @NonNull
  public final MagicIndicator tabType;

  @NonNull
  public final ViewPager2 vpList;

  public DialogPkHostInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selfRequestSeat, @NonNull MagicIndicator tabType,
      @NonNull ViewPager2 vpList) {
    this.rootView = rootView;
    this.selfRequestSeat = selfRequestSeat;
    this.tabType = tabType;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkHostInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkHostInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards so bind gets the layout root, not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pk_host_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkHostInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.selfRequestSeat;
      TextView selfRequestSeat = rootView.findViewById(id);
      if (selfRequestSeat == null) {
        break missingId;
      }

      id = R.id.tabType;
      MagicIndicator tabType = rootView.findViewById(id);
      if (tabType == null) {
        break missingId;
      }

      // The layout ID is vp_list while the field is vpList; renaming the ID in the layout requires
      // changing this lookup.
      id = R.id.vp_list;
      ViewPager2 vpList = rootView.findViewById(id);
      if (vpList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPkHostInviteBinding((LinearLayout) rootView, selfRequestSeat, tabType,
          vpList);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
