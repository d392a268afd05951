/*
 * Binds the activity_union_list layout to ten typed child views plus its ConstraintLayout root.
 * inflate creates the hierarchy, optionally attaches it to a parent, and hands it to bind; bind
 * can also be used alone on a root inflated elsewhere. Lookups run in a fixed order and the first
 * absent id ends the search with a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ActivityUnionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView create;

  @NonNull
  public final LinearLayout createContainer;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView msg;

  @NonNull
  public final ImageView rank;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CEditText searchInput;

  @NonNull
  public final CTextView title;

  @NonNull
  public final RecyclerView unionList;

  /**
   * Assigns the references without validation; only bind checks that each lookup found its view.
   */
  public ActivityUnionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView create, @NonNull LinearLayout createContainer, @NonNull CTextView divider,
      @NonNull CTextView msg, @NonNull ImageView rank, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CEditText searchInput, @NonNull CTextView title, @NonNull RecyclerView unionList) {
    this.rootView = rootView;
    this.back = back;
    this.create = create;
    this.createContainer = createContainer;
    this.divider = divider;
    this.msg = msg;
    this.rank = rank;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.title = title;
    this.unionList = unionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below, so both paths pass the same
    // unattached-at-inflation root to bind.
    View root = inflater.inflate(R.layout.activity_union_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants; a null for any required id leaves the
    // block early with id set to that view.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.create;
      CTextView create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_container;
      LinearLayout createContainer = rootView.findViewById(id);
      if (createContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg;
      CTextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      CEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.union_list;
      RecyclerView unionList = rootView.findViewById(id);
      if (unionList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityUnionListBinding((ConstraintLayout) rootView, back, create,
          createContainer, divider, msg, rank, refreshLayout, searchInput, title, unionList);
    }
    // Only reachable by break: if search_input were missing, the lookups for back through
    // refresh_layout pass, id holds R.id.search_input, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
