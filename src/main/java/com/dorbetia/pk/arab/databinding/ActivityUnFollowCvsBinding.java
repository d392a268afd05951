/*
 * Keeps typed references to the seven child views of the activity_un_follow_cvs layout, including
 * a second ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves the children by id in a fixed order and
 * stores them with the root. A missing child makes bind throw NullPointerException naming the
 * first absent id, so bind never returns an instance with a null field.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityUnFollowCvsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This ConstraintLayout child is distinct from rootView but has the same type, so the
   * constructor's first two arguments can be swapped without a compile error.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearUnread;

  @NonNull
  public final RecyclerView conversations;

  @NonNull
  public final CTextView emptyLabel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  public ActivityUnFollowCvsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull ImageView back,
      @NonNull TextView clearUnread, @NonNull RecyclerView conversations,
      @NonNull CTextView emptyLabel, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.clearUnread = clearUnread;
    this.conversations = conversations;
    this.emptyLabel = emptyLabel;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnFollowCvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnFollowCvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root rather than the parent is returned and handed
    // to bind; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_un_follow_cvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnFollowCvsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = com.facebook.R.id.action_bar;
      // The id comes from a library's R class, and the view found must also be a ConstraintLayout,
      // or the assignment throws ClassCastException.
      ConstraintLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_unread;
      TextView clearUnread = rootView.findViewById(id);
      if (clearUnread == null) {
        break missingId;
      }

      id = R.id.conversations;
      RecyclerView conversations = rootView.findViewById(id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.empty_label;
      // emptyLabel is declared as CTextView, unlike the plain TextView children, so the view under
      // empty_label must be of that type.
      CTextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUnFollowCvsBinding((ConstraintLayout) rootView, actionBar, back,
          clearUnread, conversations, emptyLabel, refreshLayout, tvTitle);
    }
    // Reached only by a break, with id left at the failed lookup; if conversations is absent, the
    // message ends with the resource name of R.id.conversations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
