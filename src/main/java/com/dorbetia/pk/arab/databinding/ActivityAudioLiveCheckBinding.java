/*
 * Wraps the ConstraintLayout root of activity_audio_live_check and exposes no child views.
 * Inflating goes through bind, which only validates and casts the root.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityAudioLiveCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAudioLiveCheckBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioLiveCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the explicit addView call does the
   * attaching.
   */
  @NonNull
  public static ActivityAudioLiveCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_live_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioLiveCheckBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. A root of any other
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAudioLiveCheckBinding((ConstraintLayout) rootView);
  }
}
