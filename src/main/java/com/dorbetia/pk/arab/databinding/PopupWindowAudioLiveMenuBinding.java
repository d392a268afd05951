/*
 * Binds popup_window_audio_live_menu, whose whole layout is one RecyclerView, so the binding holds
 * only its root and has no child lookups that can fail.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class PopupWindowAudioLiveMenuBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public PopupWindowAudioLiveMenuBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAudioLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAudioLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RecyclerView itself rather than the parent.
    View root = inflater.inflate(R.layout.popup_window_audio_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAudioLiveMenuBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    return new PopupWindowAudioLiveMenuBinding((RecyclerView) rootView);
  }
}
