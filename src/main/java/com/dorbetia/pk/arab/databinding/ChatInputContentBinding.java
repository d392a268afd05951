/*
 * Wraps the chat_input_content layout in an object with typed references to its ConstraintLayout
 * root and eighteen required child views. These include the text input, the send and media icons,
 * the recording views, and the resource pager with its tab bar. The inflate overloads inflate the
 * layout and pass it to bind, which looks each child up once and stops at the first one absent.
 * Every field is final and is set once by the constructor, so the object keeps pointing at the
 * views it was bound to.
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
import com.dorbetia.pk.arab.widgets.CEditText;
import com.dorbetia.pk.arab.widgets.CSmartTabLayout;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.widget.TouchSafeViewPager;

public final class ChatInputContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View bgRecording;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final CTextView cancel;

  @NonNull
  public final CTextView divider2;

  @NonNull
  public final LinearLayout emojiContainer;

  @NonNull
  public final ImageView emojiSwitch;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CEditText inputText;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout recordContent;

  @NonNull
  public final TouchSafeViewPager resourcePager;

  @NonNull
  public final ConstraintLayout resourcePanel;

  @NonNull
  public final CSmartTabLayout resourceTabBar;

  @NonNull
  public final ImageView send;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceTiming;

  public ChatInputContentBinding(@NonNull ConstraintLayout rootView, @NonNull View bgRecording,
      @NonNull ImageView camera, @NonNull CTextView cancel, @NonNull CTextView divider2,
      @NonNull LinearLayout emojiContainer, @NonNull ImageView emojiSwitch,
      @NonNull ImageView image, @NonNull CEditText inputText,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView phone,
      @NonNull ImageView picture, @NonNull LinearLayout recordContent,
      @NonNull TouchSafeViewPager resourcePager, @NonNull ConstraintLayout resourcePanel,
      @NonNull CSmartTabLayout resourceTabBar, @NonNull ImageView send,
      @NonNull ImageView voiceIcon, @NonNull TextView voiceTiming) {
    this.rootView = rootView;
    this.bgRecording = bgRecording;
    this.camera = camera;
    this.cancel = cancel;
    this.divider2 = divider2;
    this.emojiContainer = emojiContainer;
    this.emojiSwitch = emojiSwitch;
    this.image = image;
    this.inputText = inputText;
    this.mediaContainer = mediaContainer;
    this.phone = phone;
    this.picture = picture;
    this.recordContent = recordContent;
    this.resourcePager = resourcePager;
    this.resourcePanel = resourcePanel;
    this.resourceTabBar = resourceTabBar;
    this.send = send;
    this.voiceIcon = voiceIcon;
    this.voiceTiming = voiceTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only supplies layout
    // parameters. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block and leaves id set to the id that failed. For
    // example, if only voice_timing is absent, the first seventeen lookups succeed, id ends as
    // R.id.voice_timing, and the exception names that id.
    missingId: {
      id = R.id.bg_recording;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // The result is cast to the variable's type, so a view of a different class under the same
      // id throws ClassCastException instead of being reported as missing.
      View bgRecording = rootView.findViewById(id);
      if (bgRecording == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      CTextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider_2;
      CTextView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      LinearLayout emojiContainer = rootView.findViewById(id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.emoji_switch;
      ImageView emojiSwitch = rootView.findViewById(id);
      if (emojiSwitch == null) {
        break missingId;
      }

      // This id constant is read from com.facebook.R rather than the app's R class. The image view
      // in the layout must carry that same id value for the lookup to succeed.
      id = com.facebook.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_text;
      CEditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.record_content;
      LinearLayout recordContent = rootView.findViewById(id);
      if (recordContent == null) {
        break missingId;
      }

      id = R.id.resource_pager;
      // The pager type comes from the com.dorbetia.sawa.widget package, unlike the other custom
      // widgets here. The layout must declare that exact class, or a subclass of it, under
      // resource_pager.
      TouchSafeViewPager resourcePager = rootView.findViewById(id);
      if (resourcePager == null) {
        break missingId;
      }

      id = R.id.resource_panel;
      ConstraintLayout resourcePanel = rootView.findViewById(id);
      if (resourcePanel == null) {
        break missingId;
      }

      id = R.id.resource_tab_bar;
      CSmartTabLayout resourceTabBar = rootView.findViewById(id);
      if (resourceTabBar == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = rootView.findViewById(id);
      if (send == null) {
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

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ChatInputContentBinding((ConstraintLayout) rootView, bgRecording, camera, cancel,
          divider2, emojiContainer, emojiSwitch, image, inputText, mediaContainer, phone, picture,
          recordContent, resourcePager, resourcePanel, resourceTabBar, send, voiceIcon, voiceTiming);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id by
    // name rather than as a raw integer. It throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
