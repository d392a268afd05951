/*
 * Gives typed references to the views of the activity_find_old_photos layout, so callers do not
 * repeat their own lookups. Each inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the empty_label view in its own
 * EmptyTextViewBinding, and hands everything to the constructor. The root must be a
 * SwipeRefreshLayout. It is stored both as rootView and as refreshLayout, so those two fields name
 * one view.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityFindOldPhotosBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView delete;

  @NonNull
  public final CTextView divider;

  /**
   * This is a nested binding built by EmptyTextViewBinding.bind from the view found under
   * empty_label, not a plain View.
   */
  @NonNull
  public final EmptyTextViewBinding emptyLabel;

  @NonNull
  public final RecyclerView pictures;

  /**
   * This is the same object as rootView: bind casts the root itself instead of looking up a child
   * with this id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView title;

  public ActivityFindOldPhotosBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull ImageView back, @NonNull CTextView delete,
      @NonNull CTextView divider, @NonNull EmptyTextViewBinding emptyLabel,
      @NonNull RecyclerView pictures, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.delete = delete;
    this.divider = divider;
    this.emptyLabel = emptyLabel;
    this.pictures = pictures;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindOldPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindOldPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root, which
    // bind needs, rather than parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_find_old_photos, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindOldPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      CTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_label;
      View emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }
      // The nested bind runs only after the empty_label view was found, so an absent empty_label
      // is reported here by its id.
      EmptyTextViewBinding bindingEmptyLabel = EmptyTextViewBinding.bind(emptyLabel);

      id = R.id.pictures;
      RecyclerView pictures = rootView.findViewById(id);
      if (pictures == null) {
        break missingId;
      }

      // There is no lookup here, so there is no missing-id check. The cast throws
      // ClassCastException if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityFindOldPhotosBinding((SwipeRefreshLayout) rootView, actionBar, back,
          delete, divider, bindingEmptyLabel, pictures, refreshLayout, title);
    }
    // This is reached only through a break, and id still holds the last id tried. For example, if
    // back is absent, the message names back's resource, not action_bar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
