/*
 * Binds the four required children of the activity_create_union layout (an ImageView, two
 * CTextViews and a DisableScrollViewPager) to final fields. inflate builds the tree and calls
 * bind, which looks up each child by ID in field order. If an ID is not found, bind throws a
 * NullPointerException naming the first missing one; otherwise the constructor stores the views
 * together with the ConstraintLayout root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.DisableScrollViewPager;

public final class ActivityCreateUnionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView title;

  /**
   * Typed as DisableScrollViewPager, so the element with this ID must be that class or a subclass;
   * this binding sets no adapter on it.
   */
  @NonNull
  public final DisableScrollViewPager viewPager;

  public ActivityCreateUnionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CTextView divider, @NonNull CTextView title,
      @NonNull DisableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned; the parent only supplies
    // layout params. Attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_union, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUnionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DisableScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_create_union is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCreateUnionBinding((ConstraintLayout) rootView, back, divider, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
