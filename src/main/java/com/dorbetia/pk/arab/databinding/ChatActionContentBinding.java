/*
 * Binds the chat_action_content layout, whose FrameLayout root also serves as the action
 * container, to typed fields. bind takes the root as actionContainer without a lookup. It then
 * requires three child views by id and throws a NullPointerException naming the first one absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ChatActionContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView ivWatchAndFans;

  @NonNull
  public final LinearLayout layoutWatchAndFans;

  @NonNull
  public final TextView watchAndFansButton;

  public ChatActionContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView ivWatchAndFans,
      @NonNull LinearLayout layoutWatchAndFans, @NonNull TextView watchAndFansButton) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.ivWatchAndFans = ivWatchAndFans;
    this.layoutWatchAndFans = layoutWatchAndFans;
    this.watchAndFansButton = watchAndFansButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the FrameLayout root. The addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_action_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActionContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the action container, so no id lookup can fail here; a root that is not
      // a FrameLayout throws ClassCastException.
      FrameLayout actionContainer = (FrameLayout) rootView;

      // Three required children follow, and a break leaves id on the first missing one. For
      // example, id ends as R.id.layout_watch_and_fans if the image was found but that layout was
      // not.
      id = R.id.iv_watch_and_fans;
      ImageView ivWatchAndFans = rootView.findViewById(id);
      if (ivWatchAndFans == null) {
        break missingId;
      }

      id = R.id.layout_watch_and_fans;
      LinearLayout layoutWatchAndFans = rootView.findViewById(id);
      if (layoutWatchAndFans == null) {
        break missingId;
      }

      id = R.id.watch_and_fans_button;
      TextView watchAndFansButton = rootView.findViewById(id);
      if (watchAndFansButton == null) {
        break missingId;
      }

      return new ChatActionContentBinding((FrameLayout) rootView, actionContainer, ivWatchAndFans,
          layoutWatchAndFans, watchAndFansButton);
    }
    // The resource name of the failing id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
