/*
 * Wraps the layout_room_theme_setting_bg view in a binding object that exposes only its root and
 * looks up no child views. Both inflate overloads end in bind, and bind can also be handed an
 * existing view directly.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class LayoutRoomThemeSettingBgBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutRoomThemeSettingBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomThemeSettingBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomThemeSettingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached here, so the call returns the layout's own root; a given parent
    // only supplies layout params. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_room_theme_setting_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomThemeSettingBgBinding bind(@NonNull View rootView) {
    // Any view type is accepted, so null is the only input rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRoomThemeSettingBgBinding(rootView);
  }
}
