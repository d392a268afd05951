/*
 * Wraps the item_friend_square layout, whose root is a CardView, so callers reach its nine child
 * views through typed final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each child by id and creates the object only
 * when all of them are present. The fields are set once in the constructor, so each instance stays
 * tied to one inflated tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.widget.LineView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendSquareBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final LineView divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  /**
   * Stores the views exactly as passed and does no lookups or checks, so a caller other than bind
   * must make sure the views come from the same tree.
   */
  public ItemFriendSquareBinding(@NonNull CardView rootView, @NonNull TextView btnGo,
      @NonNull LineView divider, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRegion,
      @NonNull ImageView ivSex, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvNickname, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivRegion = ivRegion;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // still returning the layout's own root rather than the parent, which is the view bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_friend_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendSquareBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup fails and the block is left, it still
    // holds the first missing id; for example, if btnGo and divider are found but ivAvatar is not,
    // the message names the ivAvatar entry.
    int id;
    missingId: {
      id = R.id.btnGo;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.divider;
      LineView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRegion;
      ImageView ivRegion = rootView.findViewById(id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a CardView.
      return new ItemFriendSquareBinding((CardView) rootView, btnGo, divider, ivAvatar, ivRegion,
          ivSex, tvAge, tvContent, tvNickname, tvRegion);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
