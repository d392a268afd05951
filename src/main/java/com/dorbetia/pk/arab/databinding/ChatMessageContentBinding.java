/*
 * Wraps the chat_message_content layout in an object with typed references to its ConstraintLayout
 * root, a CTextView, a TextView and a RecyclerView. Both inflate overloads inflate the layout and
 * delegate to bind. bind finds the three children once and builds the object only when all are
 * present, otherwise it throws a NullPointerException naming the absent id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ChatMessageContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView chatBackground;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RecyclerView messageRecyclerView;

  public ChatMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView chatBackground, @NonNull TextView explain,
      @NonNull RecyclerView messageRecyclerView) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.explain = explain;
    this.messageRecyclerView = messageRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only lends layout
    // parameters. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break jumps past the return to the throw, with id set to the failed lookup. For example,
    // a layout without message_recycler_view passes the first two checks and reports
    // R.id.message_recycler_view.
    missingId: {
      id = R.id.chat_background;
      CTextView chatBackground = rootView.findViewById(id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ChatMessageContentBinding((ConstraintLayout) rootView, chatBackground, explain,
          messageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
