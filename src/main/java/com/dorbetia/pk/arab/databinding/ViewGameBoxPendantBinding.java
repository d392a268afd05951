/*
 * Finds two ImageViews, a BannerViewPager and a count TextView inside the FrameLayout root of the
 * view_game_box_pendant layout. Callers get an instance only through inflate or bind, and bind
 * returns one only after all four lookups succeed. Otherwise bind throws a NullPointerException
 * that names the first missing id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewGameBoxPendantBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final BannerViewPager pagePendent;

  @NonNull
  public final TextView tvCount;

  public ViewGameBoxPendantBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBox, @NonNull BannerViewPager pagePendent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBox = ivBox;
    this.pagePendent = pagePendent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static ViewGameBoxPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater returns the root that bind needs. A caller asking for
   * attachToParent must pass a non-null parent, which then receives the root through addView.
   */
  @NonNull
  public static ViewGameBoxPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_box_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameBoxPendantBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // The checks run as ivAvatar, ivBox, pagePendent, tvCount. For example, if pagePendent is
    // absent, two lookups succeed, id stays R.id.pagePendent, and tvCount is never looked up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBox;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.pagePendent;
      BannerViewPager pagePendent = rootView.findViewById(id);
      if (pagePendent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast is reached only when all four views exist.
      return new ViewGameBoxPendantBinding((FrameLayout) rootView, ivAvatar, ivBox, pagePendent,
          tvCount);
    }
    // Turns the int id into a readable "package:id/name" string for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
