/*
 * Binds the item_conversation layout: a ConstraintLayout root with a divider, a nested flag
 * container, a follow icon, a round avatar, the last message date and text, a name, and a
 * CTextView red mark. inflate builds the tree and passes the root to bind. bind looks up the eight
 * children by id in a fixed order and then builds the binding. The first missing child aborts the
 * binding with a NullPointerException carrying that child's resource name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ConstraintLayout flagContainer;

  @NonNull
  public final ImageView follow;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView lastMsgDate;

  @NonNull
  public final TextView lastMsgText;

  @NonNull
  public final TextView name;

  @NonNull
  public final CTextView redMark;

  public ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView divider,
      @NonNull ConstraintLayout flagContainer, @NonNull ImageView follow,
      @NonNull CircleImageView icon, @NonNull TextView lastMsgDate, @NonNull TextView lastMsgText,
      @NonNull TextView name, @NonNull CTextView redMark) {
    this.rootView = rootView;
    this.divider = divider;
    this.flagContainer = flagContainer;
    this.follow = follow;
    this.icon = icon;
    this.lastMsgDate = lastMsgDate;
    this.lastMsgText = lastMsgText;
    this.name = name;
    this.redMark = redMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below attaches the root
    // exactly once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Because id is overwritten before each lookup, its value after a break identifies the failing
    // view. For example, if every view up to last_msg_text is found but name is not, the exception
    // reports the name resource and red_mark is not searched.
    missingId: {
      id = R.id.divider;
      TextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // flagContainer is a nested ConstraintLayout found by id, distinct from the root that is
      // cast when the binding is built.
      id = R.id.flag_container;
      ConstraintLayout flagContainer = rootView.findViewById(id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.follow;
      ImageView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last_msg_date;
      TextView lastMsgDate = rootView.findViewById(id);
      if (lastMsgDate == null) {
        break missingId;
      }

      id = R.id.last_msg_text;
      TextView lastMsgText = rootView.findViewById(id);
      if (lastMsgText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_mark;
      // The view with id red_mark must be a CTextView, or the assignment throws
      // ClassCastException.
      CTextView redMark = rootView.findViewById(id);
      if (redMark == null) {
        break missingId;
      }

      return new ItemConversationBinding((ConstraintLayout) rootView, divider, flagContainer,
          follow, icon, lastMsgDate, lastMsgText, name, redMark);
    }
    // Reached only through a break, with id holding the view that was not found. Its resource name
    // makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
