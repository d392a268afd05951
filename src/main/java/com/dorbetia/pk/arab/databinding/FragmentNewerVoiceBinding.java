/*
 * Binds the fragment_newer_voice layout, a FrameLayout root holding one FrameLayout with the ID
 * container. inflate builds the tree and bind finds container or throws; the instance keeps both
 * frames.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentNewerVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public FragmentNewerVoiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. addView attaches when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentNewerVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newer_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewerVoiceBinding bind(@NonNull View rootView) {
    // With a single required view, bind checks it directly instead of tracking id through a
    // labeled block. findViewById also matches rootView itself if it carries that ID.
    FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentNewerVoiceBinding((FrameLayout) rootView, container);
  }
}
