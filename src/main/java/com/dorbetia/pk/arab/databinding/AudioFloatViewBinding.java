/*
 * Gives typed references to the views of the audio_float_view layout, whose root is a FloatLayout.
 * bind finds background, close and image by id and throws NullPointerException naming the first
 * one that is absent. floatButton is not looked up; it is the root itself, so rootView and
 * floatButton always refer to the same object.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.pk.arab.widgets.FloatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AudioFloatViewBinding implements ViewBinding {
  @NonNull
  public final FloatLayout rootView;

  @NonNull
  public final CTextView background;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView, because bind sets both from the one root view.
   */
  @NonNull
  public final FloatLayout floatButton;

  @NonNull
  public final CircleImageView image;

  public AudioFloatViewBinding(@NonNull FloatLayout rootView, @NonNull CTextView background,
      @NonNull ImageView close, @NonNull FloatLayout floatButton,
      @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.floatButton = floatButton;
    this.image = image;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFloatViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.background;
      CTextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // No lookup and no null check. The root is cast directly, so a root that is not a
      // FloatLayout throws ClassCastException here, before image is checked.
      FloatLayout floatButton = (FloatLayout) rootView;

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootView and floatButton receive the same root reference, cast twice.
      return new AudioFloatViewBinding((FloatLayout) rootView, background, close, floatButton,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
