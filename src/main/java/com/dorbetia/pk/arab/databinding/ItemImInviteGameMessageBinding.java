/*
 * Binds the item_im_invite_game_message layout: a ConstraintLayout root with a CircleImageView and
 * three CTextView children. Both inflate overloads end in bind, which requires every child to be
 * present and typed as declared. It returns a holder whose fields stay fixed for its lifetime.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImInviteGameMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final CTextView name;

  @NonNull
  public final CTextView notice;

  @NonNull
  public final CTextView title;

  public ItemImInviteGameMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView icon, @NonNull CTextView name, @NonNull CTextView notice,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.notice = notice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImInviteGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImInviteGameMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind always receives the inflated root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_im_invite_game_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImInviteGameMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be named in the error.
    int id;
    missingId: {
      // Each lookup assigns the child's id first, so a break leaves id pointing at the child that
      // was missing; with icon and name present but notice absent, the message names notice.
      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      CTextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemImInviteGameMessageBinding((ConstraintLayout) rootView, icon, name, notice,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
