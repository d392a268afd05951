/*
 * Binds a FrameLayout row to twelve child views: two BannerViewPagers, a frame layout, five image
 * views, a LinearLayout and three text views. inflate creates the layout and hands its root to
 * bind, and bind can also be given any view that already contains these IDs. bind checks the
 * children one at a time in field order and stops at the first absent one, so only a fully
 * resolved set reaches the constructor. The fields are public and final, so callers read the views
 * directly and nothing here reassigns them.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudioRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerViewPager bannerDraw;

  @NonNull
  public final BannerViewPager bannerGame;

  @NonNull
  public final FrameLayout flBannerDraw;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ShapeableImageView ivLock;

  @NonNull
  public final ImageView ivPeoples;

  @NonNull
  public final ShapeableImageView ivRoomBg;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final TextView tvPeoples;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  public ItemAudioRoomBinding(@NonNull FrameLayout rootView,
      @NonNull BannerViewPager bannerDraw, @NonNull BannerViewPager bannerGame,
      @NonNull FrameLayout flBannerDraw, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLabel, @NonNull ShapeableImageView ivLock,
      @NonNull ImageView ivPeoples, @NonNull ShapeableImageView ivRoomBg,
      @NonNull LinearLayout layoutSubscript, @NonNull TextView tvPeoples,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bannerDraw = bannerDraw;
    this.bannerGame = bannerGame;
    this.flBannerDraw = flBannerDraw;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.ivLock = ivLock;
    this.ivPeoples = ivPeoples;
    this.ivRoomBg = ivRoomBg;
    this.layoutSubscript = layoutSubscript;
    this.tvPeoples = tvPeoples;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if requested, is done by addView,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_audio_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each failed findViewById breaks out of this block and later IDs are not checked. Fixing one
    // missing view can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.bannerDraw;
      BannerViewPager bannerDraw = rootView.findViewById(id);
      if (bannerDraw == null) {
        break missingId;
      }

      id = R.id.bannerGame;
      BannerViewPager bannerGame = rootView.findViewById(id);
      if (bannerGame == null) {
        break missingId;
      }

      id = R.id.flBannerDraw;
      // Looked up independently of bannerDraw, so both IDs must be present.
      FrameLayout flBannerDraw = rootView.findViewById(id);
      if (flBannerDraw == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ShapeableImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPeoples;
      ImageView ivPeoples = rootView.findViewById(id);
      if (ivPeoples == null) {
        break missingId;
      }

      id = R.id.ivRoomBg;
      ShapeableImageView ivRoomBg = rootView.findViewById(id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.layoutSubscript;
      LinearLayout layoutSubscript = rootView.findViewById(id);
      if (layoutSubscript == null) {
        break missingId;
      }

      id = R.id.tvPeoples;
      TextView tvPeoples = rootView.findViewById(id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share a type
      // (ImageView, ShapeableImageView, TextView), so a swap would still compile and bind the
      // wrong views.
      return new ItemAudioRoomBinding((FrameLayout) rootView, bannerDraw, bannerGame, flBannerDraw,
          ivAvatar, ivLabel, ivLock, ivPeoples, ivRoomBg, layoutSubscript, tvPeoples, tvTitle,
          tvType);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. For
    // example, a missing tvTitle reports the resource name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
