/*
 * Binds activity_ui_detail to typed fields for a frame that holds fragments, a navigation bar and
 * two text views, one of them a FontTextView. inflate turns the layout into views and hands the
 * root to bind. bind looks up the four children in a fixed order and returns the binding when all
 * of them exist; otherwise it throws with the resource name of the first one missing. getRoot
 * returns the ConstraintLayout root.
 */
package com.dorbetia.sawa.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.sawa.base.R;
import com.dorbetia.sawa.base.view.FontTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBar;

public final class ActivityUiDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FontTextView tvSubtitle;

  public ActivityUiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationBar titleBar,
      @NonNull TextView tvDesc, @NonNull FontTextView tvSubtitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching is the separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ui_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      NavigationBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      FontTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityUiDetailBinding((ConstraintLayout) rootView, fragmentContainer, titleBar,
          tvDesc, tvSubtitle);
    }
    // Reached only through a break. id then equals the ID looked up last, for example R.id.tv_desc
    // when fragment_container and title_bar were found but tv_desc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
