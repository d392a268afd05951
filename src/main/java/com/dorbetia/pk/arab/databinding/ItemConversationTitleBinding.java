/*
 * Binds the item_conversation_title layout, whose FrameLayout root must hold a view with ID
 * tv_conversation_title, and exposes that one child as a field. inflate builds the tree detached,
 * adds it to the parent if asked, then calls bind to find the child.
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
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemConversationTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CTextView tvConversationTitle;

  public ItemConversationTitleBinding(@NonNull FrameLayout rootView,
      @NonNull CTextView tvConversationTitle) {
    this.rootView = rootView;
    this.tvConversationTitle = tvConversationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; addView below is the only
    // step that attaches.
    View root = inflater.inflate(R.layout.item_conversation_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_conversation_title;
      CTextView tvConversationTitle = rootView.findViewById(id);
      // A missing child breaks out with id still holding tv_conversation_title, which the
      // exception then names.
      if (tvConversationTitle == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, so a wrong root type gives
      // ClassCastException rather than the missing-view error.
      return new ItemConversationTitleBinding((FrameLayout) rootView, tvConversationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
