/*
 * Binds the item_history_voice layout, a ConstraintLayout root holding six children: a date label,
 * an animation image, a delete icon, a voice container, and check and duration texts. Either
 * inflate overload produces the tree and passes it to bind, which finds the six children in a
 * fixed order. If all are present, bind returns a binding with final references to them. The first
 * missing child ends the search and raises a NullPointerException naming its resource.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemHistoryVoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as CTextView, so the layout's date view must be of that type, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CTextView date;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDuration;

  /**
   * Plain assignment; bind is the only place that checks the views exist.
   */
  public ItemHistoryVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView date,
      @NonNull ImageView ivAnim, @NonNull ImageView ivDelete, @NonNull LinearLayout llVoice,
      @NonNull TextView tvCheck, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.date = date;
    this.ivAnim = ivAnim;
    this.ivDelete = ivDelete;
    this.llVoice = llVoice;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below handles attaching, so both paths reach
    // bind with the same root.
    View root = inflater.inflate(R.layout.item_history_voice, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVoiceBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the error message can name it.
    int id;
    // A break from any check below skips the return and lands on the throw.
    missingId: {
      id = R.id.date;
      CTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemHistoryVoiceBinding((ConstraintLayout) rootView, date, ivAnim, ivDelete,
          llVoice, tvCheck, tvDuration);
    }
    // Turns the ID into its resource name, for example one ending in id/ll_voice if only the voice
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
