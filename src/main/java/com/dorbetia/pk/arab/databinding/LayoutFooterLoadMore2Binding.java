/*
 * Binds layout_footer_load_more2, whose ConstraintLayout root carries an SVGAImageView named anim,
 * a LinearLayout layout_no_more and a text view. The inflate overloads inflate that layout and
 * delegate to bind, which resolves the three children in order before constructing the holder.
 * Callers then reach the footer's parts through the public fields; the holder keeps no other
 * state.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutFooterLoadMore2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView anim;

  @NonNull
  public final LinearLayout layoutNoMore;

  @NonNull
  public final TextView tvText;

  public LayoutFooterLoadMore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView anim, @NonNull LinearLayout layoutNoMore, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.anim = anim;
    this.layoutNoMore = layoutNoMore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterLoadMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterLoadMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins the parent through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_footer_load_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterLoadMore2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.anim;
      // findViewById is generic, so the result is typed as SVGAImageView without an explicit cast.
      // A view of a different class under this id fails with a ClassCastException at this
      // assignment.
      SVGAImageView anim = rootView.findViewById(id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.layout_no_more;
      LinearLayout layoutNoMore = rootView.findViewById(id);
      if (layoutNoMore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutFooterLoadMore2Binding((ConstraintLayout) rootView, anim, layoutNoMore,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
