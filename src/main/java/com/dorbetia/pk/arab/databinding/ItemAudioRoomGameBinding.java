/*
 * Holds references to the views of a CardView-rooted tile: a plain background View, a
 * ZpProgressView, three image views, a FlashLayout and three text views. The inflate overloads
 * create the layout and pass the root to bind. bind looks the nine children up in field order and
 * throws on the first one missing. Callers then work with the tile through the public final
 * fields, which nothing in this class changes after construction.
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
import com.dorbetia.pk.arab.widgets.FlashLayout;
import com.dorbetia.pk.arab.widgets.ZpProgressView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAudioRoomGameBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as a plain View, so bind accepts any view type that carries this ID.
   */
  @NonNull
  public final View downloadBackground;

  @NonNull
  public final ZpProgressView downloadProgress;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FlashLayout layoutFlash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPersonText;

  public ItemAudioRoomGameBinding(@NonNull CardView rootView,
      @NonNull View downloadBackground, @NonNull ZpProgressView downloadProgress,
      @NonNull ImageView ivBackground, @NonNull ShapeableImageView ivDownload,
      @NonNull ImageView ivIcon, @NonNull FlashLayout layoutFlash, @NonNull TextView tvName,
      @NonNull TextView tvPersonNum, @NonNull TextView tvPersonText) {
    this.rootView = rootView;
    this.downloadBackground = downloadBackground;
    this.downloadProgress = downloadProgress;
    this.ivBackground = ivBackground;
    this.ivDownload = ivDownload;
    this.ivIcon = ivIcon;
    this.layoutFlash = layoutFlash;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvPersonText = tvPersonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root by that parent's layout params.
    // With true, the inflater would return the parent instead of the root.
    View root = inflater.inflate(R.layout.item_audio_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomGameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.downloadBackground;
      // findViewById returns null for an absent ID instead of throwing. That is what lets each
      // step below test for null and break out.
      View downloadBackground = rootView.findViewById(id);
      if (downloadBackground == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ZpProgressView downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ShapeableImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutFlash;
      FlashLayout layoutFlash = rootView.findViewById(id);
      if (layoutFlash == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvPersonText;
      TextView tvPersonText = rootView.findViewById(id);
      if (tvPersonText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, and the root must be a CardView or the cast
      // throws ClassCastException. The three TextViews share a type, and three values are
      // ImageView-typed, so argument order matters.
      return new ItemAudioRoomGameBinding((CardView) rootView, downloadBackground, downloadProgress,
          ivBackground, ivDownload, ivIcon, layoutFlash, tvName, tvPersonNum, tvPersonText);
    }
    // id holds the ID that failed. If ivIcon were the first absent view, the message names
    // ivIcon's resource and no later view is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
