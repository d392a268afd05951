/*
 * Holds typed references to the ConstraintLayout root and the three CTextView children of the
 * item_im_received_follow_state_message layout. Callers get an instance from either inflate
 * overload, which builds the view tree and then calls bind. They can also pass a view that is
 * already inflated straight to bind. bind looks up every child by id and stops with a
 * NullPointerException naming the first id it cannot find, so each public field is non-null once
 * an instance exists.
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

public final class ItemImReceivedFollowStateMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView describe;

  @NonNull
  public final CTextView followSwitch;

  @NonNull
  public final CTextView title;

  public ItemImReceivedFollowStateMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView describe, @NonNull CTextView followSwitch, @NonNull CTextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.followSwitch = followSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedFollowStateMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedFollowStateMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the item view itself and not the
    // parent that an attaching inflate would return. Attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_im_received_follow_state_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedFollowStateMessageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and each writes its id into id before the null check. For
    // example, if describe is found but follow_switch is not, the break leaves id at
    // follow_switch, the message names that id, and title is never searched.
    missingId: {
      id = R.id.describe;
      CTextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.follow_switch;
      CTextView followSwitch = rootView.findViewById(id);
      if (followSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemImReceivedFollowStateMessageBinding((ConstraintLayout) rootView, describe,
          followSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
