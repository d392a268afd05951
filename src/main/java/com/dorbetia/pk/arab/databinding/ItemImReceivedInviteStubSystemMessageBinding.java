/*
 * Provides typed references for the item_im_received_invite_stub_system_message layout, a
 * ConstraintLayout root with two CTextView children. Inflation through either inflate overload
 * finishes in bind, and bind can also wrap a view that already exists. bind resolves both children
 * and throws a NullPointerException with the resource name of the first one not found, so every
 * field of a returned instance is non-null.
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

public final class ItemImReceivedInviteStubSystemMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView systemContent;

  @NonNull
  public final CTextView systemTitle;

  public ItemImReceivedInviteStubSystemMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView systemContent, @NonNull CTextView systemTitle) {
    this.rootView = rootView;
    this.systemContent = systemContent;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedInviteStubSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedInviteStubSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the item root is returned. Attaching happens
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_im_received_invite_stub_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedInviteStubSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    // system_content is looked up before system_title. If system_content is absent, the error
    // names it and system_title is not searched.
    missingId: {
      id = R.id.system_content;
      CTextView systemContent = rootView.findViewById(id);
      if (systemContent == null) {
        break missingId;
      }

      id = R.id.system_title;
      CTextView systemTitle = rootView.findViewById(id);
      if (systemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemImReceivedInviteStubSystemMessageBinding((ConstraintLayout) rootView,
          systemContent, systemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
