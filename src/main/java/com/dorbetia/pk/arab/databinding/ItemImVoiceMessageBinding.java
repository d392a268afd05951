/*
 * Wraps the item_im_voice_message layout, whose CardView root holds two icons, a content layout, a
 * seek bar and a duration label. inflate parses the layout and passes the root to bind. bind
 * resolves the five children by ID in a fixed order and builds the binding, or throws an exception
 * naming the first ID it could not find. All fields are final, so a binding never points at
 * another tree.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;

public final class ItemImVoiceMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivSafeMode;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Only a reference is held here, so the seek bar's range and progress are whatever the layout
   * and callers set.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final PFDinTextView tvDuration;

  public ItemImVoiceMessageBinding(@NonNull CardView rootView, @NonNull ImageView ivPlayStatus,
      @NonNull ImageView ivSafeMode, @NonNull ConstraintLayout layoutContent,
      @NonNull SeekBar seekBar, @NonNull PFDinTextView tvDuration) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSafeMode = ivSafeMode;
    this.layoutContent = layoutContent;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call and is done by hand after it, so a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_im_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImVoiceMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // The lookup order is iv_play_status, iv_safe_mode, layout_content, seekBar, tv_duration; with
    // iv_safe_mode and tv_duration both missing, id is R.id.iv_safe_mode at the break, so that ID
    // is reported.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = rootView.findViewById(id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_safe_mode;
      ImageView ivSafeMode = rootView.findViewById(id);
      if (ivSafeMode == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      PFDinTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException after all the
      // lookups have succeeded.
      return new ItemImVoiceMessageBinding((CardView) rootView, ivPlayStatus, ivSafeMode,
          layoutContent, seekBar, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
