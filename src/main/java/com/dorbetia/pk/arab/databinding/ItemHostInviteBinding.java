/*
 * Binds the item_host_invite layout: a ConstraintLayout root with six children. They are an invite
 * MaterialButton, avatar and sex images, an age text in PFDinTextView, a name text, and a
 * LinearLayout for age. inflate builds the tree and calls bind, which looks up the six children by
 * their camel-case IDs in order. When all are found, bind returns a binding with final references.
 * Otherwise the first missing view stops the search and its resource name goes into a
 * NullPointerException.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.google.android.material.button.MaterialButton;

public final class ItemHostInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btInvite;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as PFDinTextView, so the tvAge view in the layout must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final PFDinTextView tvAge;

  @NonNull
  public final TextView tvName;

  /**
   * A separate lookup from tvAge, so the layout must declare both IDs for bind to succeed.
   */
  @NonNull
  public final LinearLayout viewAge;

  public ItemHostInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btInvite, @NonNull ImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull PFDinTextView tvAge, @NonNull TextView tvName, @NonNull LinearLayout viewAge) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.viewAge = viewAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView below attaches it when asked, so bind sees the same
    // root in both cases.
    View root = inflater.inflate(R.layout.item_host_invite, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Camel-case IDs such as this one must match the layout's declarations exactly.
      id = R.id.btInvite;
      MaterialButton btInvite = rootView.findViewById(id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      PFDinTextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewAge;
      LinearLayout viewAge = rootView.findViewById(id);
      if (viewAge == null) {
        break missingId;
      }

      // Every lookup passed; the cast needs a ConstraintLayout root.
      return new ItemHostInviteBinding((ConstraintLayout) rootView, btInvite, ivAvatar, ivSex,
          tvAge, tvName, viewAge);
    }
    // Names the ID of the failed lookup, for example one ending in id/viewAge when only that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
