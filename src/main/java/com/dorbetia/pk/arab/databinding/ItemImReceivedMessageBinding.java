/*
 * Binds the item_im_received_message row, whose ConstraintLayout root holds a date CTextView, a
 * CircleImageView, a FrameLayout and fourteen ViewStub placeholders. The binding keeps references
 * to the stubs themselves, and a stub's layout is only built when that stub is inflated. Instances
 * come from the inflate overloads or straight from bind, which checks all seventeen children in
 * declaration order. bind throws a NullPointerException with the resource name of the first child
 * that is missing. Every field is therefore non-null, but a stub field stops pointing into the
 * live hierarchy once that stub has been inflated.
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

import com.appsflyer.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImReceivedMessageBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the bound view to that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView date;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final FrameLayout messageContainer;

  /**
   * Like every ViewStub field here, this is the stub object itself. A ViewStub can be inflated
   * only once, and after that it removes itself from its parent. From then on, code should work
   * with the view that inflate() returned, not with this reference.
   */
  @NonNull
  public final ViewStub stubCall;

  @NonNull
  public final ViewStub stubFollow;

  @NonNull
  public final ViewStub stubGrowthInvite;

  @NonNull
  public final ViewStub stubGrowthMember;

  @NonNull
  public final ViewStub stubGrowthUpgrade;

  @NonNull
  public final ViewStub stubImage;

  @NonNull
  public final ViewStub stubInvite;

  @NonNull
  public final ViewStub stubInviteEnterRoom;

  @NonNull
  public final ViewStub stubInviteJoinUnion;

  @NonNull
  public final ViewStub stubSafeModeImage;

  @NonNull
  public final ViewStub stubSystemMessage;

  @NonNull
  public final ViewStub stubText;

  @NonNull
  public final ViewStub stubTitleContent;

  @NonNull
  public final ViewStub stubVoice;

  /**
   * Stores the references as given without any checks. bind is the path that guarantees they are
   * non-null and all come from the same root.
   */
  public ItemImReceivedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView date, @NonNull CircleImageView icon,
      @NonNull FrameLayout messageContainer, @NonNull ViewStub stubCall,
      @NonNull ViewStub stubFollow, @NonNull ViewStub stubGrowthInvite,
      @NonNull ViewStub stubGrowthMember, @NonNull ViewStub stubGrowthUpgrade,
      @NonNull ViewStub stubImage, @NonNull ViewStub stubInvite,
      @NonNull ViewStub stubInviteEnterRoom, @NonNull ViewStub stubInviteJoinUnion,
      @NonNull ViewStub stubSafeModeImage, @NonNull ViewStub stubSystemMessage,
      @NonNull ViewStub stubText, @NonNull ViewStub stubTitleContent,
      @NonNull ViewStub stubVoice) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.messageContainer = messageContainer;
    this.stubCall = stubCall;
    this.stubFollow = stubFollow;
    this.stubGrowthInvite = stubGrowthInvite;
    this.stubGrowthMember = stubGrowthMember;
    this.stubGrowthUpgrade = stubGrowthUpgrade;
    this.stubImage = stubImage;
    this.stubInvite = stubInvite;
    this.stubInviteEnterRoom = stubInviteEnterRoom;
    this.stubInviteJoinUnion = stubInviteJoinUnion;
    this.stubSafeModeImage = stubSafeModeImage;
    this.stubSystemMessage = stubSystemMessage;
    this.stubText = stubText;
    this.stubTitleContent = stubTitleContent;
    this.stubVoice = stubVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the row itself. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_im_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReceivedMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so whichever check fails first decides the id in the
    // error. For example, if date, icon and message_container resolve but stub_call does not, the
    // message names stub_call and the remaining thirteen stubs are not searched.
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

      // The stub lookups expect the stubs still to be uninflated. An inflated ViewStub has left
      // the hierarchy, so binding a root after any of its stubs were inflated can fail at that
      // stub's check.
      id = R.id.stub_call;
      ViewStub stubCall = rootView.findViewById(id);
      if (stubCall == null) {
        break missingId;
      }

      id = R.id.stub_follow;
      ViewStub stubFollow = rootView.findViewById(id);
      if (stubFollow == null) {
        break missingId;
      }

      id = R.id.stub_growth_invite;
      ViewStub stubGrowthInvite = rootView.findViewById(id);
      if (stubGrowthInvite == null) {
        break missingId;
      }

      id = R.id.stub_growth_member;
      ViewStub stubGrowthMember = rootView.findViewById(id);
      if (stubGrowthMember == null) {
        break missingId;
      }

      id = R.id.stub_growth_upgrade;
      ViewStub stubGrowthUpgrade = rootView.findViewById(id);
      if (stubGrowthUpgrade == null) {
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

      id = R.id.stub_invite_join_union;
      ViewStub stubInviteJoinUnion = rootView.findViewById(id);
      if (stubInviteJoinUnion == null) {
        break missingId;
      }

      id = R.id.stub_safe_mode_image;
      ViewStub stubSafeModeImage = rootView.findViewById(id);
      if (stubSafeModeImage == null) {
        break missingId;
      }

      id = R.id.stub_system_message;
      ViewStub stubSystemMessage = rootView.findViewById(id);
      if (stubSystemMessage == null) {
        break missingId;
      }

      id = R.id.stub_text;
      ViewStub stubText = rootView.findViewById(id);
      if (stubText == null) {
        break missingId;
      }

      id = R.id.stub_title_content;
      ViewStub stubTitleContent = rootView.findViewById(id);
      if (stubTitleContent == null) {
        break missingId;
      }

      id = R.id.stub_voice;
      ViewStub stubVoice = rootView.findViewById(id);
      if (stubVoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemImReceivedMessageBinding((ConstraintLayout) rootView, date, icon,
          messageContainer, stubCall, stubFollow, stubGrowthInvite, stubGrowthMember,
          stubGrowthUpgrade, stubImage, stubInvite, stubInviteEnterRoom, stubInviteJoinUnion,
          stubSafeModeImage, stubSystemMessage, stubText, stubTitleContent, stubVoice);
    }
    // The id is reported by resource name rather than as an integer, so the failing view can be
    // identified directly from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
