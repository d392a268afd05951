/*
 * Gives typed handles to the views of the item_host_mic_top layout, so callers do not repeat
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required ID in a fixed order and wraps the host and owner subtrees in nested
 * ItemMicSeatBinding objects. It stores the results in final fields, so a binding always points at
 * the same views. If any ID is absent, bind throws a NullPointerException that names that ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHostMicTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ItemMicSeatBinding host;

  @NonNull
  public final CircleImageView ivMvpIcon;

  @NonNull
  public final LinearLayout layoutMvp;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ItemMicSeatBinding owner;

  public ItemHostMicTopBinding(@NonNull FrameLayout rootView, @NonNull ItemMicSeatBinding host,
      @NonNull CircleImageView ivMvpIcon, @NonNull LinearLayout layoutMvp,
      @NonNull FrameLayout layoutTop, @NonNull ItemMicSeatBinding owner) {
    this.rootView = rootView;
    this.host = host;
    this.ivMvpIcon = ivMvpIcon;
    this.layoutMvp = layoutMvp;
    this.layoutTop = layoutTop;
    this.owner = owner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostMicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostMicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching; the attach then
    // happens only if attachToParent asks for it, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_host_mic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostMicTopBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return; id still holds
    // the ID that failed, so the message after the block names it.
    missingId: {
      id = R.id.host;
      View host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }
      // The host subtree gets its own binding, so its inner views are reached through this nested
      // object rather than through fields of this class.
      ItemMicSeatBinding binding_host = ItemMicSeatBinding.bind(host);

      id = R.id.iv_mvp_icon;
      CircleImageView ivMvpIcon = rootView.findViewById(id);
      if (ivMvpIcon == null) {
        break missingId;
      }

      id = R.id.layout_mvp;
      LinearLayout layoutMvp = rootView.findViewById(id);
      if (layoutMvp == null) {
        break missingId;
      }

      // The root view itself serves as layoutTop
      FrameLayout layoutTop = (FrameLayout) rootView;

      id = R.id.owner;
      View owner = rootView.findViewById(id);
      if (owner == null) {
        break missingId;
      }
      ItemMicSeatBinding binding_owner = ItemMicSeatBinding.bind(owner);

      // rootView is cast here, so a root that is not a FrameLayout throws ClassCastException even
      // after every lookup has succeeded.
      return new ItemHostMicTopBinding((FrameLayout) rootView, binding_host, ivMvpIcon, layoutMvp,
          layoutTop, binding_owner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
