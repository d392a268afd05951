/*
 * Binds layout_footer_load_more, a ConstraintLayout holding an SVGAImageView called anim and a
 * text view. It uses the same inflate-then-bind path as the other holders in this package. bind
 * must find both children, so the returned holder's fields are never null.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutFooterLoadMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView anim;

  @NonNull
  public final TextView tvText;

  /**
   * Takes views already found and does no lookups or null checks of its own. Callers that skip
   * bind must supply non-null views themselves.
   */
  public LayoutFooterLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView anim, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.anim = anim;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when both anim and tv_text are missing the error names anim.
      id = R.id.anim;
      SVGAImageView anim = rootView.findViewById(id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutFooterLoadMoreBinding((ConstraintLayout) rootView, anim, tvText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
