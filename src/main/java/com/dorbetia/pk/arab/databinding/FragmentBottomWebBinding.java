/*
 * Gives typed access to the bottom web layout, a rounded-corner root holding a back image, an
 * included title bar exposed as a nested binding, a pull-to-refresh container and a WebView. Both
 * inflate overloads end in bind, which resolves the four children by ID. It then returns an
 * instance or throws, naming the first child that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.brainbear.corner.RoundCornerConstraintLayout;

public final class FragmentBottomWebBinding implements ViewBinding {
  @NonNull
  public final RoundCornerConstraintLayout rootView;

  @NonNull
  public final ImageView floatBack;

  /**
   * Built by passing the view found under R.id.layout_title_bar to that layout's own bind method.
   */
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  public FragmentBottomWebBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull ImageView floatBack, @NonNull LayoutTitleBarBinding layoutTitleBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.floatBack = floatBack;
    this.layoutTitleBar = layoutTitleBar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.float_back;
      ImageView floatBack = rootView.findViewById(id);
      if (floatBack == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      View layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before refresh_layout and
      // web_view are checked.
      LayoutTitleBarBinding binding_layoutTitleBar = LayoutTitleBarBinding.bind(layoutTitleBar);

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RoundCornerConstraintLayout for this cast to succeed; any other type
      // escapes as ClassCastException rather than the NullPointerException below.
      return new FragmentBottomWebBinding((RoundCornerConstraintLayout) rootView, floatBack,
          binding_layoutTitleBar, refreshLayout, webView);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, it is
    // R.id.web_view when the first three children exist but the WebView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
