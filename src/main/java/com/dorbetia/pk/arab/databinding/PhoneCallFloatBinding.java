/*
 * Binds the phone_call_float layout, whose root is a FloatLayout holding one TextView with id
 * duration. inflate builds the tree and passes its root to bind, which finds the duration view and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.FloatLayout;

public final class PhoneCallFloatBinding implements ViewBinding {
  @NonNull
  public final FloatLayout rootView;

  @NonNull
  public final TextView duration;

  public PhoneCallFloatBinding(@NonNull FloatLayout rootView, @NonNull TextView duration) {
    this.rootView = rootView;
    this.duration = duration;
  }

  @Override
  @NonNull
  public FloatLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts; the optional
    // parent only supplies layout parameters until addView attaches it.
    View root = inflater.inflate(R.layout.phone_call_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCallFloatBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException unless the layout root is a FloatLayout.
      return new PhoneCallFloatBinding((FloatLayout) rootView, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
