/*
 * Binds the fragment_room_theme_setting layout: a ConstraintLayout root with a FrameLayout, a
 * RecyclerView and a title bar held as a nested LayoutTitleBarBinding. inflate builds the tree and
 * calls bind. bind checks the three ids in order and throws, naming the first missing one. The
 * constructor just stores the results.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentRoomThemeSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView listTheme;

  /**
   * A nested binding that LayoutTitleBarBinding.bind builds from the view with id title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  public FragmentRoomThemeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutLoading, @NonNull RecyclerView listTheme,
      @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.listTheme = listTheme;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomThemeSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id tracks the current lookup, so on an early exit it names the missing view. For example,
      // it names list_theme if only the first lookup succeeded.
      id = R.id.layout_loading;
      FrameLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.list_theme;
      RecyclerView listTheme = rootView.findViewById(id);
      if (listTheme == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping is the last step before construction, so any failure inside it comes only after
      // both other checks have passed.
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRoomThemeSettingBinding((ConstraintLayout) rootView, layoutLoading,
          listTheme, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
