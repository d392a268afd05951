/*
 * Binds the framgent_web_view layout, a ConstraintLayout root holding a LoadingView, a
 * SwipeRefreshLayout and a WebView, so callers use typed fields for all three. The inflate
 * overloads inflate that layout and pass the tree to bind. bind searches loading, refresh_layout
 * and web_view in that order and builds the binding only if all three are present.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.view.LoadingView;
import com.luck.picture.lib.R;

public final class FramgentWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  public FramgentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loading, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does when asked, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.framgent_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramgentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findViewById searches the whole subtree under the root, so the WebView is found even if it
      // sits inside the SwipeRefreshLayout.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FramgentWebViewBinding((ConstraintLayout) rootView, loading, refreshLayout,
          webView);
    }
    // id still holds the ID whose lookup returned null, such as web_view when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
