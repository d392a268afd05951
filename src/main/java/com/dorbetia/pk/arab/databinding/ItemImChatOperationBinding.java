/*
 * Wraps the item_im_chat_operation layout, rooted at a RoundCornerLinearLayout, with two TextView
 * handles, tvContent and tvOperation. bind looks up tv_content first and then tv_operation. The
 * first missing ID ends the bind with a NullPointerException that names it.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerLinearLayout;

public final class ItemImChatOperationBinding implements ViewBinding {
  @NonNull
  public final RoundCornerLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperation;

  public ItemImChatOperationBinding(@NonNull RoundCornerLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RoundCornerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_operation, parent, false);
    // Attaching happens after inflation with attach false, so this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatOperationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction; because tv_content is searched first, a layout
    // lacking both IDs reports tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root must be a RoundCornerLinearLayout for this cast to succeed.
      return new ItemImChatOperationBinding((RoundCornerLinearLayout) rootView, tvContent,
          tvOperation);
    }
    // id still holds the failing ID, which getResourceName turns into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
