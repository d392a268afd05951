/*
 * Wraps the item_im_received_invite_join_union_message layout: a ConstraintLayout root with two
 * CTextView children. Each inflate overload inflates the layout and ends in bind, and bind also
 * accepts a view inflated elsewhere. bind finds both children in order and throws a
 * NullPointerException naming the first missing id, so the returned binding always holds non-null
 * references.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemImReceivedInviteJoinUnionMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView inviteUnion;

  @NonNull
  public final CTextView joinUnionLabel;

  public ItemImReceivedInviteJoinUnionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView inviteUnion, @NonNull CTextView joinUnionLabel) {
    this.rootView = rootView;
    this.inviteUnion = inviteUnion;
    this.joinUnionLabel = joinUnionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedInviteJoinUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so parent-based layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedInviteJoinUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated item. addView then attaches it only on request
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.item_im_received_invite_join_union_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedInviteJoinUnionMessageBinding bind(@NonNull View rootView) {
    int id;
    // inviteUnion is checked before joinUnionLabel. If both are missing, the error names
    // invite_union because the first failed check breaks out immediately.
    missingId: {
      id = R.id.invite_union;
      CTextView inviteUnion = rootView.findViewById(id);
      if (inviteUnion == null) {
        break missingId;
      }

      id = R.id.join_union_label;
      CTextView joinUnionLabel = rootView.findViewById(id);
      if (joinUnionLabel == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemImReceivedInviteJoinUnionMessageBinding((ConstraintLayout) rootView,
          inviteUnion, joinUnionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
