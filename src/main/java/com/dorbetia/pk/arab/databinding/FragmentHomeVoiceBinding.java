/*
 * Wraps the home voice layout, a ConstraintLayout with a FrameLayout container, a Switch and a
 * title text view. bind checks the container, the switch and the title in that order and throws
 * for the first one that is absent; otherwise it returns a holder whose fields never change. The
 * FrameLayout is exposed as a plain view, so whatever goes into it is placed by the caller.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class FragmentHomeVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Switch switchReal;

  @NonNull
  public final CTextView title;

  public FragmentHomeVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Switch switchReal,
      @NonNull CTextView title) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.switchReal = switchReal;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_voice, parent, false);
    // When attaching, parent is dereferenced directly, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.switch_real;
      // findViewById returns whatever view carries this id. If that view is not a Switch, the
      // assignment throws ClassCastException before the null check is reached.
      Switch switchReal = rootView.findViewById(id);
      if (switchReal == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentHomeVoiceBinding((ConstraintLayout) rootView, fragmentContainer,
          switchReal, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
