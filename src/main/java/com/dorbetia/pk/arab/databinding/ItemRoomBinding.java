/*
 * Binds the item_room layout, a FrameLayout root holding nine required child views: images, a
 * CircleImageView, and CTextView labels. inflate builds the tree and hands it to bind. bind finds
 * each child by id, in the order the fields are declared, and stops at the first one that is
 * missing. When all nine are found it returns a binding whose final fields give direct access to
 * them; otherwise it throws a NullPointerException naming the missing id. getRoot returns the
 * FrameLayout for attaching or returning as an item view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView down;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView label;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView lucky;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView onlineUserIcon;

  @NonNull
  public final CTextView onlineUserNumber;

  @NonNull
  public final ImageView sawaTag;

  /**
   * Keeps the references as passed. The non-null guarantee comes from bind, not from this
   * constructor.
   */
  public ItemRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView down,
      @NonNull CircleImageView icon, @NonNull CTextView label, @NonNull ImageView lock,
      @NonNull ImageView lucky, @NonNull CTextView name, @NonNull ImageView onlineUserIcon,
      @NonNull CTextView onlineUserNumber, @NonNull ImageView sawaTag) {
    this.rootView = rootView;
    this.down = down;
    this.icon = icon;
    this.label = label;
    this.lock = lock;
    this.lucky = lucky;
    this.name = name;
    this.onlineUserIcon = onlineUserIcon;
    this.onlineUserNumber = onlineUserNumber;
    this.sawaTag = sawaTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent, with attach set to false, still gives the root layout params
    // suited to that parent. Attaching happens only through addView below, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from down to sawa_tag. If several views are absent, the first one in this
      // order is the one reported.
      id = R.id.down;
      ImageView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.icon;
      // findViewById returns whatever type the assignment asks for. If a view under this id is not
      // a CircleImageView, the assignment throws ClassCastException instead of returning null.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      // As with icon, a view under label that is not a CTextView fails with ClassCastException
      // here rather than reaching the missing-id branch.
      CTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lucky;
      ImageView lucky = rootView.findViewById(id);
      if (lucky == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineUserIcon;
      ImageView onlineUserIcon = rootView.findViewById(id);
      if (onlineUserIcon == null) {
        break missingId;
      }

      id = R.id.onlineUserNumber;
      CTextView onlineUserNumber = rootView.findViewById(id);
      if (onlineUserNumber == null) {
        break missingId;
      }

      id = R.id.sawa_tag;
      ImageView sawaTag = rootView.findViewById(id);
      if (sawaTag == null) {
        break missingId;
      }

      // Requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemRoomBinding((FrameLayout) rootView, down, icon, label, lock, lucky, name,
          onlineUserIcon, onlineUserNumber, sawaTag);
    }
    // For example, a missing sawa_tag gives "Missing required view with ID:
    // com.dorbetia.pk.arab:id/sawa_tag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
