/*
 * Gives typed access to the seven child views of one item_im_conversation row: the avatar, the
 * follow and unread badge containers, the content, date and title labels, and the unread count
 * label. Both inflate overloads end in bind, which can also wrap a root the caller inflated. bind
 * finds the children by id in declaration order and throws a NullPointerException naming the first
 * id it cannot find. The root is cast to ConstraintLayout unchecked. The two badge containers are
 * RoundCornerFrameLayout and the count label is PFDinTextView, so layout elements with those ids
 * must be of exactly those types.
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
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.brainbear.corner.RoundCornerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundCornerFrameLayout layoutFollow;

  @NonNull
  public final RoundCornerFrameLayout layoutUnread;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PFDinTextView tvUnread;

  public ItemImConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundCornerFrameLayout layoutFollow,
      @NonNull RoundCornerFrameLayout layoutUnread, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull PFDinTextView tvUnread) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutFollow = layoutFollow;
    this.layoutUnread = layoutUnread;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row's root. Attachment happens
    // below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImConversationBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run ivAvatar, layoutFollow, layoutUnread, tvContent, tvDate, tvTitle,
    // tvUnread. Each sets id first, so a break reports the earliest missing view. For example, if
    // both tvDate and tvUnread are absent, the block exits at the fifth check and the error names
    // tvDate.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      RoundCornerFrameLayout layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutUnread;
      RoundCornerFrameLayout layoutUnread = rootView.findViewById(id);
      if (layoutUnread == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      // The found view is assigned to a PFDinTextView variable, so an element with this id of a
      // different view type fails here with a ClassCastException, not the missing-view error.
      PFDinTextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      return new ItemImConversationBinding((ConstraintLayout) rootView, ivAvatar, layoutFollow,
          layoutUnread, tvContent, tvDate, tvTitle, tvUnread);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
