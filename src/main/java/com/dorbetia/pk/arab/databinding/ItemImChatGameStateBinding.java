/*
 * Wraps the item_im_chat_game_state layout, a FrameLayout root holding a RoundCornerTextView
 * tvText. Both inflate overloads end in bind. bind throws a NullPointerException naming tv_text
 * when that view is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerTextView;

public final class ItemImChatGameStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundCornerTextView tvText;

  public ItemImChatGameStateBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatGameStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatGameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_game_state, parent, false);
    // The view is added only on request, after inflating with attach false, so a non-null parent
    // is required here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatGameStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      // A view under tv_text that is not a RoundCornerTextView throws ClassCastException on this
      // typed assignment.
      RoundCornerTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root has another type fails at
      // this point.
      return new ItemImChatGameStateBinding((FrameLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
