/*
 * Wraps the item_im_chat_cmd_msg layout, whose root is a ConstraintLayout, and exposes a typed
 * tvContent handle. Inflation always ends in bind. bind looks up the one required ID and throws a
 * NullPointerException naming it when it is absent.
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
import com.brainbear.corner.RoundCornerTextView;

public final class ItemImChatCmdMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTextView tvContent;

  public ItemImChatCmdMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatCmdMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatCmdMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_cmd_msg, parent, false);
    // Attaching needs a non-null parent; with attachToParent false the caller must add getRoot()
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatCmdMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Whatever descendant carries this ID is bound as tvContent.
      id = R.id.tv_content;
      // findViewById is generic, so the result is cast to RoundCornerTextView on assignment; a
      // view of another type carrying this ID throws ClassCastException here.
      RoundCornerTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemImChatCmdMsgBinding((ConstraintLayout) rootView, tvContent);
    }
    // This is reached only by the break above, with id still set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
