/*
 * Wraps one inflated item_conversation_likeme layout and exposes its six child views as final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds every child by ID and fails at once if any is absent. bind
 * can also be called directly on a tree inflated elsewhere.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationLikemeBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView count;

  @NonNull
  public final TextView divider;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView lastMsgDate;

  @NonNull
  public final CTextView lastMsgText;

  @NonNull
  public final CTextView name;

  public ItemConversationLikemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView count, @NonNull TextView divider, @NonNull CircleImageView icon,
      @NonNull CTextView lastMsgDate, @NonNull CTextView lastMsgText, @NonNull CTextView name) {
    this.rootView = rootView;
    this.count = count;
    this.divider = divider;
    this.icon = icon;
    this.lastMsgDate = lastMsgDate;
    this.lastMsgText = lastMsgText;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationLikemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationLikemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // leaves the view detached. The returned view is then the layout's own root, not the parent
    // that inflating with attach true would return.
    View root = inflater.inflate(R.layout.item_conversation_likeme, parent, false);
    // Attaching needs a non-null parent. The one-argument overload passes null and false, which
    // gives a detached view with no parent layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationLikemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view; with divider and icon both absent, the message names divider.
    missingId: {
      id = R.id.count;
      CTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last_msg_date;
      CTextView lastMsgDate = rootView.findViewById(id);
      if (lastMsgDate == null) {
        break missingId;
      }

      id = R.id.last_msg_text;
      CTextView lastMsgText = rootView.findViewById(id);
      if (lastMsgText == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all six lookups succeed.
      return new ItemConversationLikemeBinding((ConstraintLayout) rootView, count, divider, icon,
          lastMsgDate, lastMsgText, name);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
