/*
 * Binds the feeds_card_page layout: a CardView root holding a BzAnimView under id bz_animate_view,
 * the same id and types FeedsBannerPageBinding expects of its own layout. The inflate overloads
 * build the tree and hand it to bind, which throws if that child is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;

public final class FeedsCardPageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BzAnimView bzAnimateView;

  public FeedsCardPageBinding(@NonNull CardView rootView, @NonNull BzAnimView bzAnimateView) {
    this.rootView = rootView;
    this.bzAnimateView = bzAnimateView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent without attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.feeds_card_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsCardPageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.bz_animate_view;
      BzAnimView bzAnimateView = rootView.findViewById(id);
      if (bzAnimateView == null) {
        break missingId;
      }

      return new FeedsCardPageBinding((CardView) rootView, bzAnimateView);
    }
    // getResourceName gives the full resource name, in package:id/entry form, of the only id this
    // method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
