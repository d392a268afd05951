/*
 * Binds the feeds_card_h5 layout: a CardView root holding a WebView with id feedsWebView and a
 * SwipeRefreshLayout. The inflate overloads build the tree and pass it to bind, which looks up the
 * WebView first and then the refresh layout, stopping at the first missing one.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FeedsCardH5Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final WebView feedsWebView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FeedsCardH5Binding(@NonNull CardView rootView, @NonNull WebView feedsWebView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.feedsWebView = feedsWebView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsCardH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsCardH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, which calls addView on parent and so needs it
    // non-null.
    View root = inflater.inflate(R.layout.feeds_card_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsCardH5Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.feedsWebView;
      WebView feedsWebView = rootView.findViewById(id);
      if (feedsWebView == null) {
        break missingId;
      }

      // Reached only once the WebView was found, so a failure here names refresh_layout.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FeedsCardH5Binding((CardView) rootView, feedsWebView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
