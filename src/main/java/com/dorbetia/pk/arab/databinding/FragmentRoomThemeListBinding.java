/*
 * Wraps the fragment_room_theme_list layout, whose root view is itself the RecyclerView, so
 * binding needs no child lookups and no missing-id path.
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

public final class FragmentRoomThemeListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * The same object as rootView: both names refer to the root list.
   */
  @NonNull
  public final RecyclerView listTheme;

  public FragmentRoomThemeListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listTheme) {
    this.rootView = rootView;
    this.listTheme = listTheme;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. When attaching, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomThemeListBinding bind(@NonNull View rootView) {
    // This explicit null check makes a null root fail right away with a NullPointerException whose
    // message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView listTheme = (RecyclerView) rootView;

    return new FragmentRoomThemeListBinding((RecyclerView) rootView, listTheme);
  }
}
