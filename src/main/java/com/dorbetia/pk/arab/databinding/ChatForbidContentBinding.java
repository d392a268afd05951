/*
 * Wraps the chat_forbid_content layout in an object with typed references to its LinearLayout root
 * and three required child views. Both inflate overloads inflate the layout and hand the result to
 * bind, which resolves each child once by id. Callers then reach the views through final fields
 * instead of repeated lookups. If any child is absent, bind throws rather than returning a partly
 * filled object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ChatForbidContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CTextView forbidSendRemind;

  @NonNull
  public final RecyclerView forbidTips;

  @NonNull
  public final CTextView forbidTitle;

  public ChatForbidContentBinding(@NonNull LinearLayout rootView,
      @NonNull CTextView forbidSendRemind, @NonNull RecyclerView forbidTips,
      @NonNull CTextView forbidTitle) {
    this.rootView = rootView;
    this.forbidSendRemind = forbidSendRemind;
    this.forbidTips = forbidTips;
    this.forbidTitle = forbidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForbidContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForbidContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so a non-null parent only supplies
    // layout parameters here. Attaching is done by addView below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_forbid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForbidContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the last id that was tried.
    missingId: {
      id = R.id.forbid_send_remind;
      CTextView forbidSendRemind = rootView.findViewById(id);
      if (forbidSendRemind == null) {
        break missingId;
      }

      id = R.id.forbid_tips;
      RecyclerView forbidTips = rootView.findViewById(id);
      if (forbidTips == null) {
        break missingId;
      }

      id = R.id.forbid_title;
      CTextView forbidTitle = rootView.findViewById(id);
      if (forbidTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three children were found.
      return new ChatForbidContentBinding((LinearLayout) rootView, forbidSendRemind, forbidTips,
          forbidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
