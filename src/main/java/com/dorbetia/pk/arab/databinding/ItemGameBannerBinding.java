/*
 * Binds item_game_banner, a ConstraintLayout root holding a Banner and a CTextView title. It uses
 * the same inflate-then-bind path as the other bindings: bind finds the banner, then the title,
 * and throws for the first one that is missing.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.youth.banner.Banner;

public final class ItemGameBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CTextView title;

  public ItemGameBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both the layout and the ids here come from the R class imported above, which belongs to
    // another package; inflating with the parent but without attaching keeps the returned view as
    // the layout root.
    View root = inflater.inflate(R.layout.item_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is checked first, so if both views are missing the exception names the banner
      // id.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemGameBannerBinding((ConstraintLayout) rootView, banner, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
