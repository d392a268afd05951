/*
 * Wraps the fragment_live_room_invite_person layout, a LinearLayout root holding a FrameLayout, a
 * close ImageView and a RecyclerView. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves frameInvite, iv_close and shareIconList in that order and constructs the
 * holder only if all three exist; otherwise it throws a NullPointerException carrying the first
 * missing id's name.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class FragmentLiveRoomInvitePersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameInvite;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView shareIconList;

  /**
   * Accepts the views unchecked; the lookups that guarantee they are non-null happen in bind.
   */
  public FragmentLiveRoomInvitePersonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameInvite, @NonNull ImageView ivClose,
      @NonNull RecyclerView shareIconList) {
    this.rootView = rootView;
    this.frameInvite = frameInvite;
    this.ivClose = ivClose;
    this.shareIconList = shareIconList;
  }

  /**
   * Returns the LinearLayout root with its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomInvitePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomInvitePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; the parent, when given, only informs the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_live_room_invite_person, parent, false);
    // A non-null parent is required here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView, so a root from a different layout fails at its first
   * absent id.
   */
  @NonNull
  public static FragmentLiveRoomInvitePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first null lookup; if shareIconList is missing, id equals R.id.shareIconList
    // after the two earlier lookups succeeded.
    missingId: {
      id = R.id.frameInvite;
      FrameLayout frameInvite = rootView.findViewById(id);
      if (frameInvite == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.shareIconList;
      RecyclerView shareIconList = rootView.findViewById(id);
      if (shareIconList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any holder
      // is built.
      return new FragmentLiveRoomInvitePersonBinding((LinearLayout) rootView, frameInvite, ivClose,
          shareIconList);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
