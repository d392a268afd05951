/*
 * Binds the fragment_salon_master_visual_member layout to three child fields under a FrameLayout
 * root: a MaterialButton, a RecyclerView and a PullRefreshLayout. inflate creates the tree and
 * passes it to bind. bind resolves the ids in order and throws a NullPointerException naming the
 * first missing one. The fields are final, so one instance serves exactly one bound tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.refresh.PullRefreshLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentSalonMasterVisualMemberBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton salonMemberInvite;

  @NonNull
  public final RecyclerView salonMemberRv;

  /**
   * The refresh layout is a separate field from the RecyclerView, and this class does not connect
   * the two.
   */
  @NonNull
  public final PullRefreshLayout salonRefresh;

  public FragmentSalonMasterVisualMemberBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton salonMemberInvite, @NonNull RecyclerView salonMemberRv,
      @NonNull PullRefreshLayout salonRefresh) {
    this.rootView = rootView;
    this.salonMemberInvite = salonMemberInvite;
    this.salonMemberRv = salonMemberRv;
    this.salonRefresh = salonRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalonMasterVisualMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonMasterVisualMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, when non-null, only
    // shapes layout parameters. The addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salon_master_visual_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonMasterVisualMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id first means an early break leaves it on the absent view. For example, a tree
      // missing only salon_refresh reports that name after two passing checks.
      id = R.id.salon_member_invite;
      MaterialButton salonMemberInvite = rootView.findViewById(id);
      if (salonMemberInvite == null) {
        break missingId;
      }

      id = R.id.salon_member_rv;
      RecyclerView salonMemberRv = rootView.findViewById(id);
      if (salonMemberRv == null) {
        break missingId;
      }

      id = R.id.salon_refresh;
      PullRefreshLayout salonRefresh = rootView.findViewById(id);
      if (salonRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new FragmentSalonMasterVisualMemberBinding((FrameLayout) rootView, salonMemberInvite,
          salonMemberRv, salonRefresh);
    }
    // Turns the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
