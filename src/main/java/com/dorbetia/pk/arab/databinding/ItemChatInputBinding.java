/*
 * Binds the item_chat_input layout, which groups text entry, send, emoji and more buttons, and a
 * recording area with a cancel label, voice icon and timing text. inflate produces the tree
 * detached, attaches it on request, and hands it to bind. bind looks up all nine children by ID in
 * declaration order. It returns a binding only when every lookup succeeds and otherwise throws
 * naming the first absent ID.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

public final class ItemChatInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bgRecording;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout recordContent;

  @NonNull
  public final CTextView tvCancel;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceTiming;

  public ItemChatInputBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRecording,
      @NonNull ImageView btnSend, @NonNull EditText inputContent, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivMore, @NonNull LinearLayout recordContent, @NonNull CTextView tvCancel,
      @NonNull ImageView voiceIcon, @NonNull TextView voiceTiming) {
    this.rootView = rootView;
    this.bgRecording = bgRecording;
    this.btnSend = btnSend;
    this.inputContent = inputContent;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.recordContent = recordContent;
    this.tvCancel = tvCancel;
    this.voiceIcon = voiceIcon;
    this.voiceTiming = voiceTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The separate addView below is what
    // attaches the view, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is bg_recording, btn_send, input_content, iv_emoji, iv_more, record_content,
    // tv_cancel, voice_icon, voice_timing. If input_content and voice_timing are both missing, the
    // error names input_content, since the block exits at the third check and never reaches the
    // ninth.
    missingId: {
      id = R.id.bg_recording;
      View bgRecording = rootView.findViewById(id);
      if (bgRecording == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.input_content;
      // The assignment casts the result to EditText. A non-editable view under this ID throws
      // ClassCastException here rather than the missing-view exception.
      EditText inputContent = rootView.findViewById(id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.record_content;
      LinearLayout recordContent = rootView.findViewById(id);
      if (recordContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_timing;
      TextView voiceTiming = rootView.findViewById(id);
      if (voiceTiming == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemChatInputBinding((ConstraintLayout) rootView, bgRecording, btnSend,
          inputContent, ivEmoji, ivMore, recordContent, tvCancel, voiceIcon, voiceTiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
