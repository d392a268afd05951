/*
 * Binds the popup_window_lottery_record layout, whose root is itself a SwipeRefreshLayout around a
 * close image, an included empty-label layout, a RecyclerView and a title. bind checks close,
 * empty_label, recycler_view and title by id and throws with the first one missing. It takes
 * refreshLayout from the root rather than from a lookup. The empty label is exposed as a nested
 * EmptyTextViewBinding built from the view found under empty_label.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowLotteryRecordBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view found under
   * empty_label.
   */
  @NonNull
  public final EmptyTextViewBinding emptyLabel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind assigns it from the root without a separate
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView title;

  public PopupWindowLotteryRecordBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView close, @NonNull EmptyTextViewBinding emptyLabel,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.emptyLabel = emptyLabel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_lottery_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowLotteryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.empty_label;
      // Kept as a plain View because the included layout is bound by its own binding class below,
      // not cast here.
      View emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }
      // This runs before recycler_view and title are checked. If either of those is missing, this
      // nested binding is built and then dropped by the throw.
      EmptyTextViewBinding binding_emptyLabel = EmptyTextViewBinding.bind(emptyLabel);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no id check here: the root is the refresh layout, so a missing refresh_layout id
      // can never trigger the exception. A root that is not a SwipeRefreshLayout throws
      // ClassCastException here instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      CTextView title = (CTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopupWindowLotteryRecordBinding((SwipeRefreshLayout) rootView, close,
          binding_emptyLabel, recyclerView, refreshLayout, title);
    }
    // id holds the last id assigned before the break, so the message names whichever of close,
    // empty_label, recycler_view or title was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
