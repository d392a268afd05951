/*
 * Binds the activity_photo_guide layout to typed fields: a back image, a Banner, the CardView
 * around it, three CTextView labels and an included fail_label layout wrapped in its own
 * EmptyTextViewBinding. Either inflate overload inflates the layout and calls bind, which checks
 * the seven required IDs in order and throws, naming the first one missing. The included layout is
 * found as a plain View and handed to EmptyTextViewBinding.bind, so its children are resolved
 * there rather than here.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.youth.banner.Banner;

public final class ActivityPhotoGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView bannerC;

  @NonNull
  public final CTextView divider;

  @NonNull
  public final CTextView explain;

  /**
   * A nested binding for the included layout rather than a View; its children are reached through
   * this object.
   */
  @NonNull
  public final EmptyTextViewBinding failLabel;

  @NonNull
  public final CTextView title;

  public ActivityPhotoGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull CardView bannerC, @NonNull CTextView divider,
      @NonNull CTextView explain, @NonNull EmptyTextViewBinding failLabel,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerC = bannerC;
    this.divider = divider;
    this.explain = explain;
    this.failLabel = failLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind works on this root; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id holding the ID that was not
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_c;
      CardView bannerC = rootView.findViewById(id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.divider;
      CTextView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explain;
      CTextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.fail_label;
      // Looked up as a plain View because only its presence is checked here; its type and children
      // are left to EmptyTextViewBinding.bind.
      View failLabel = rootView.findViewById(id);
      if (failLabel == null) {
        break missingId;
      }
      EmptyTextViewBinding binding_failLabel = EmptyTextViewBinding.bind(failLabel);

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityPhotoGuideBinding((ConstraintLayout) rootView, back, banner, bannerC,
          divider, explain, binding_failLabel, title);
    }
    // Reports the missing ID by its resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
