/*
 * Binds the item_im_send_message layout: a ConstraintLayout root with a date text, a circular
 * icon, a FrameLayout message container and seven ViewStub placeholders for call, image, invite,
 * invite-enter-room, safe-mode image, text and voice content. inflate passes the layout root to
 * bind. bind finds all ten children in order and throws a NullPointerException for the first
 * absent id. The stubs are returned uninflated; a caller expands one with ViewStub.inflate.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImSendMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView date;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Each stub field keeps pointing at the ViewStub object. ViewStub.inflate removes the stub from
   * its parent and can succeed only once per stub.
   */
  @NonNull
  public final ViewStub stubCall;

  @NonNull
  public final ViewStub stubImage;

  @NonNull
  public final ViewStub stubInvite;

  @NonNull
  public final ViewStub stubInviteEnterRoom;

  @NonNull
  public final ViewStub stubSafeModeImage;

  @NonNull
  public final ViewStub stubText;

  @NonNull
  public final ViewStub stubVoice;

  public ItemImSendMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CTextView date,
      @NonNull CircleImageView icon, @NonNull FrameLayout messageContainer,
      @NonNull ViewStub stubCall, @NonNull ViewStub stubImage, @NonNull ViewStub stubInvite,
      @NonNull ViewStub stubInviteEnterRoom, @NonNull ViewStub stubSafeModeImage,
      @NonNull ViewStub stubText, @NonNull ViewStub stubVoice) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.stubCall = stubCall;
    this.stubImage = stubImage;
    this.stubInvite = stubInvite;
    this.stubInviteEnterRoom = stubInviteEnterRoom;
    this.stubSafeModeImage = stubSafeModeImage;
    this.stubText = stubText;
    this.stubVoice = stubVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_im_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSendMessageBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.date;
      CTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      // The stubs are looked up by their own ids while still in the tree. bind must therefore run
      // before any stub is inflated, because an inflated stub is gone from the hierarchy and its
      // lookup would fail.
      id = R.id.stub_call;
      ViewStub stubCall = rootView.findViewById(id);
      if (stubCall == null) {
        break missingId;
      }

      id = R.id.stub_image;
      ViewStub stubImage = rootView.findViewById(id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.stub_invite;
      ViewStub stubInvite = rootView.findViewById(id);
      if (stubInvite == null) {
        break missingId;
      }

      id = R.id.stub_invite_enter_room;
      ViewStub stubInviteEnterRoom = rootView.findViewById(id);
      if (stubInviteEnterRoom == null) {
        break missingId;
      }

      id = R.id.stub_safe_mode_image;
      ViewStub stubSafeModeImage = rootView.findViewById(id);
      if (stubSafeModeImage == null) {
        break missingId;
      }

      id = R.id.stub_text;
      ViewStub stubText = rootView.findViewById(id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_voice;
      ViewStub stubVoice = rootView.findViewById(id);
      if (stubVoice == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemImSendMessageBinding((ConstraintLayout) rootView, date, icon, messageContainer,
          stubCall, stubImage, stubInvite, stubInviteEnterRoom, stubSafeModeImage, stubText,
          stubVoice);
    }
    // The reported id is the first absent one in lookup order. For example, a layout missing only
    // stub_voice passes nine checks and reports stub_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
