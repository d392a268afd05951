/*
 * Binds the chat media screen's ConstraintLayout root to a back image, a divider and an
 * empty-state label, a RecyclerView within a SwipeRefreshLayout, and a user name text. The inflate
 * overloads create activity_chat_media and call bind. bind resolves six IDs in field order, leaves
 * the labeled block at the first absent one, and throws with its resource name. When all are
 * present, it builds the binding with the cast root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityChatMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView userName;

  public ActivityChatMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView divider, @NonNull CTextView emptyLabel, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CTextView userName) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the parent affect only layout parameters; attachToParent true adds
   * the view through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so that, after a break, the code following the block can
    // name the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_label;
      // The empty label is a required view, so the binding cannot be built from a layout variant
      // that leaves it out, even though a list screen may rarely show it.
      CTextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // user_name is the last lookup, so a missing user name is reported only once all five
      // earlier views have been found.
      id = R.id.user_name;
      CTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found, and a different root
      // class throws ClassCastException here.
      return new ActivityChatMediaBinding((ConstraintLayout) rootView, back, divider, emptyLabel,
          recyclerView, refreshLayout, userName);
    }
    // The stored id is converted to its resource name so the NullPointerException message
    // identifies the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
