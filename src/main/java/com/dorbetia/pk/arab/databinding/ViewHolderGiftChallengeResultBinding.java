/*
 * Holds typed references to the six child views of view_holder_gift_challenge_result, with a
 * FrameLayout root: an avatar, a gif and a name view for each of the two sides, my and other.
 * inflate builds the tree and passes it to bind, which looks up each id in order and constructs
 * the holder only when all are present. A single missing view ends binding with an exception
 * naming its id.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewHolderGiftChallengeResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain ImageView here, so any ImageView subclass with this id binds; the id
   * iv_my_avatar is also used in another layout, but each bind searches only its own tree.
   */
  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final GifImageView myGif;

  @NonNull
  public final GifImageView otherGif;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  public ViewHolderGiftChallengeResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMyAvatar, @NonNull ImageView ivOtherAvatar, @NonNull GifImageView myGif,
      @NonNull GifImageView otherGif, @NonNull TextView tvMyName, @NonNull TextView tvOtherName) {
    this.rootView = rootView;
    this.ivMyAvatar = ivMyAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.myGif = myGif;
    this.otherGif = otherGif;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to the constructor, unchanged for the life of the holder.
    return rootView;
  }

  @NonNull
  public static ViewHolderGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGiftChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding is done by the
    // explicit addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_gift_challenge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGiftChallengeResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; id then holds that view's id, for example R.id.my_gif when
    // both avatars exist but the gif view does not.
    missingId: {
      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = rootView.findViewById(id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      ImageView ivOtherAvatar = rootView.findViewById(id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.my_gif;
      GifImageView myGif = rootView.findViewById(id);
      if (myGif == null) {
        break missingId;
      }

      id = R.id.other_gif;
      GifImageView otherGif = rootView.findViewById(id);
      if (otherGif == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a tree whose root is not a
      // FrameLayout.
      return new ViewHolderGiftChallengeResultBinding((FrameLayout) rootView, ivMyAvatar,
          ivOtherAvatar, myGif, otherGif, tvMyName, tvOtherName);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
