/*
 * Binds the views of one audio-room list item so callers reach each child through a typed final
 * field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.item_audio_room_saudi and passes its root to bind. Bind finds the fifteen required
 * children by id and hands them, with the root, to the constructor. The root must be a
 * FrameLayout, and a child that cannot be found makes bind throw instead of returning a partly
 * filled binding.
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
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.dorbetia.sawa.widget.CircularWaveView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zhpan.bannerview.BannerViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAudioRoomSaudiBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every other field is a descendant
   * found under it.
   */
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
  public final ShapeableImageView ivCardDefaultBg;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPeoples;

  @NonNull
  public final ShapeableImageView ivRoomBg;

  @NonNull
  public final LinearLayout layoutPeoples;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final PFDinTextView tvPeoples;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final CircularWaveView wave;

  /**
   * Stores the views as given, without looking anything up or checking them, so code that calls it
   * directly instead of bind must pass views that are already resolved.
   */
  public ItemAudioRoomSaudiBinding(@NonNull FrameLayout rootView, @NonNull BannerViewPager bannerDraw,
      @NonNull BannerViewPager bannerGame, @NonNull FrameLayout flBannerDraw,
      @NonNull CircleImageView ivAvatar, @NonNull ShapeableImageView ivCardDefaultBg,
      @NonNull ImageView ivLabel, @NonNull ImageView ivLock, @NonNull ImageView ivPeoples,
      @NonNull ShapeableImageView ivRoomBg, @NonNull LinearLayout layoutPeoples,
      @NonNull LinearLayout layoutSubscript, @NonNull PFDinTextView tvPeoples,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull CircularWaveView wave) {
    this.rootView = rootView;
    this.bannerDraw = bannerDraw;
    this.bannerGame = bannerGame;
    this.flBannerDraw = flBannerDraw;
    this.ivAvatar = ivAvatar;
    this.ivCardDefaultBg = ivCardDefaultBg;
    this.ivLabel = ivLabel;
    this.ivLock = ivLock;
    this.ivPeoples = ivPeoples;
    this.ivRoomBg = ivRoomBg;
    this.layoutPeoples = layoutPeoples;
    this.layoutSubscript = layoutSubscript;
    this.tvPeoples = tvPeoples;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.wave = wave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is left detached.
   */
  @NonNull
  public static ItemAudioRoomSaudiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends its layout params during inflation; when attachToParent is true
   * it must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ItemAudioRoomSaudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's own root rather than
    // parent, which is what bind expects; attaching, if asked, is done by hand next.
    View root = inflater.inflate(R.layout.item_audio_room_saudi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the children in a fixed order and stops at the first one absent, so only that id
   * is reported even when several are missing; a null rootView fails on the first findViewById.
   */
  @NonNull
  public static ItemAudioRoomSaudiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Every break skips the return below and lands on the error path with id still set to the
    // lookup that failed; for example, if banner_draw is found but banner_game is not, the message
    // names banner_game.
    missingId: {
      id = R.id.banner_draw;
      BannerViewPager bannerDraw = rootView.findViewById(id);
      if (bannerDraw == null) {
        break missingId;
      }

      id = R.id.banner_game;
      BannerViewPager bannerGame = rootView.findViewById(id);
      if (bannerGame == null) {
        break missingId;
      }

      id = R.id.fl_banner_draw;
      FrameLayout flBannerDraw = rootView.findViewById(id);
      if (flBannerDraw == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_card_default_bg;
      ShapeableImageView ivCardDefaultBg = rootView.findViewById(id);
      if (ivCardDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_peoples;
      ImageView ivPeoples = rootView.findViewById(id);
      if (ivPeoples == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ShapeableImageView ivRoomBg = rootView.findViewById(id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.layout_peoples;
      LinearLayout layoutPeoples = rootView.findViewById(id);
      if (layoutPeoples == null) {
        break missingId;
      }

      id = R.id.layout_subscript;
      LinearLayout layoutSubscript = rootView.findViewById(id);
      if (layoutSubscript == null) {
        break missingId;
      }

      id = R.id.tv_peoples;
      PFDinTextView tvPeoples = rootView.findViewById(id);
      if (tvPeoples == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wave;
      CircularWaveView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ItemAudioRoomSaudiBinding((FrameLayout) rootView, bannerDraw, bannerGame,
          flBannerDraw, ivAvatar, ivCardDefaultBg, ivLabel, ivLock, ivPeoples, ivRoomBg,
          layoutPeoples, layoutSubscript, tvPeoples, tvTitle, tvType, wave);
    }
    // Resources.getResourceName turns the int id into a readable name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
