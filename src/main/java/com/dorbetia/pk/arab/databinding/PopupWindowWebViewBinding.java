/*
 * Binds the popup_window_web_view layout: inflate builds the tree and passes its root to bind,
 * which looks up six child views by id in a fixed order. These are the action bar, two back
 * images, the refresh container, the title and the WebView, and bind stores them with the root in
 * a holder of final fields. bind throws when any id is missing or the root is not a
 * ConstraintLayout.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class PopupWindowWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView floatBack;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CTextView title;

  @NonNull
  public final WebView webView;

  /**
   * Keeps the views unchecked; the null checks live in bind.
   */
  public PopupWindowWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageView back, @NonNull ImageView floatBack,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull CTextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.floatBack = floatBack;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent. The add below
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.popup_window_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      // A view carrying this id but of another class throws ClassCastException at the cast.
      LinearLayout actionBar = (LinearLayout) rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.float_back;
      ImageView floatBack = (ImageView) rootView.findViewById(id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = (CTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned a view.
      return new PopupWindowWebViewBinding((ConstraintLayout) rootView, actionBar, back, floatBack,
          refreshLayout, title, webView);
    }
    // id holds the first id whose lookup returned null. For example, if float_back is absent,
    // action_bar and back were found and the message names the float_back entry, with
    // refresh_layout and the later ids never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
