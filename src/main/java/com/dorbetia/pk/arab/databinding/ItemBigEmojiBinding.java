/*
 * Binds an emoji item: a FrameLayout root holding one BzAnimView child. Bind finds that child by
 * id and reuses the root itself as icon, so icon and rootView are the same view.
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
import com.dorbetia.sawa.base.view.mp4.BzAnimView;

public final class ItemBigEmojiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BzAnimView animView;

  /**
   * Not a child: bind assigns the root FrameLayout here.
   */
  @NonNull
  public final FrameLayout icon;

  public ItemBigEmojiBinding(@NonNull FrameLayout rootView, @NonNull BzAnimView animView,
      @NonNull FrameLayout icon) {
    this.rootView = rootView;
    this.animView = animView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the FrameLayout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_big_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigEmojiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // If anim_view is absent, the break skips the return and the code below throws a
    // NullPointerException naming that resource.
    missingId: {
      id = R.id.anim_view;
      BzAnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      // Casting after the lookup means a missing anim_view is reported before a wrong root type
      // would throw ClassCastException.
      FrameLayout icon = (FrameLayout) rootView;

      return new ItemBigEmojiBinding((FrameLayout) rootView, animView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
