/*
 * Holds the views of the conversation list panel, whose root is a RoundCornerConstraintLayout from
 * an external library. The panel contains a conversation RecyclerView, a close image, a title, a
 * clear-unread text, a FrameLayout, a tip icon, two tip texts and a reconnect text. inflate builds
 * the tree from the layout resource, and bind resolves all nine children by id, throwing for the
 * first one that is missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;

public final class FragmentImConversationBinding implements ViewBinding {
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImError;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final RecyclerView listConversation;

  @NonNull
  public final TextView tvClearUnread;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  public FragmentImConversationBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull FrameLayout flImError, @NonNull ImageView ivClose, @NonNull ImageView ivTipIcon,
      @NonNull RecyclerView listConversation, @NonNull TextView tvClearUnread,
      @NonNull TextView tvReconnect, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flImError = flImError;
    this.ivClose = ivClose;
    this.ivTipIcon = ivTipIcon;
    this.listConversation = listConversation;
    this.tvClearUnread = tvClearUnread;
    this.tvReconnect = tvReconnect;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use without a container: the root gets no layout parameters from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImConversationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several children are missing, only the first one
    // appears in the exception; fl_im_error is checked before iv_close, and so on.
    missingId: {
      id = R.id.fl_im_error;
      FrameLayout flImError = rootView.findViewById(id);
      if (flImError == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tip_icon;
      ImageView ivTipIcon = rootView.findViewById(id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.list_conversation;
      RecyclerView listConversation = rootView.findViewById(id);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      TextView tvClearUnread = rootView.findViewById(id);
      if (tvClearUnread == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = rootView.findViewById(id);
      if (tvReconnect == null) {
        break missingId;
      }

      // tv_tip1 and tv_tip2 are separate ids bound to separate fields, and each must exist on its
      // own for binding to succeed.
      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundCornerConstraintLayout, the type getRoot returns. A layout rooted
      // in another view type fails this cast.
      return new FragmentImConversationBinding((RoundCornerConstraintLayout) rootView, flImError,
          ivClose, ivTipIcon, listConversation, tvClearUnread, tvReconnect, tvTip1, tvTip2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing id; if the title text is
    // absent, for example, the name ends in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
