/*
 * Holds typed references to the views of the fragment_person_panel layout that this class lists,
 * so callers reach them as final fields instead of searching by id. Either inflate method creates
 * the view tree and hands its root to bind. bind looks up each id in a fixed order, wraps five
 * included rows, three cards and two entry blocks in their own binding classes, and passes
 * everything to the constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it. An instance only points at views in the hierarchy and keeps no
 * other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.sawa.base.view.LoadingView;
import com.dorbetia.sawa.base.view.mp4.BzAnimView;
import com.dorbetia.sawa.base.zpbaseui.widget.AgeView;
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPersonPanelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnBan;

  /**
   * Not a view but the binding built by ItemUserCardMicOperationBinding.bind from the view under
   * btn_ban_chat; btnMic, btnPresent, btnRemove and btnSeat are built the same way from their own
   * ids, so all five share one child layout type.
   */
  @NonNull
  public final ItemUserCardMicOperationBinding btnBanChat;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ItemUserCardMicOperationBinding btnMic;

  @NonNull
  public final ItemUserCardMicOperationBinding btnPresent;

  @NonNull
  public final ItemUserCardMicOperationBinding btnRemove;

  @NonNull
  public final ItemUserCardMicOperationBinding btnSeat;

  /**
   * Binding built by ItemCardPersonPanelBinding.bind from the card_charm view; cardContribution
   * and cardFans come from their own ids through the same class, so a change to that card type
   * reaches all three.
   */
  @NonNull
  public final ItemCardPersonPanelBinding cardCharm;

  @NonNull
  public final ItemCardPersonPanelBinding cardContribution;

  @NonNull
  public final ItemCardPersonPanelBinding cardFans;

  @NonNull
  public final View dividerRegion;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  /**
   * findViewById's result is assigned straight to BzAnimView, so the element under iv_head_frame
   * must be that class or a subclass, or the lookup fails with ClassCastException; the same holds
   * for LoadingView, PFDinTextView, AgeView, LevelView and FlexboxLayout below.
   */
  @NonNull
  public final BzAnimView ivHeadFrame;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivRoomOwner;

  @NonNull
  public final ImageView ivUserControl;

  @NonNull
  public final LinearLayout layoutCards;

  @NonNull
  public final FrameLayout layoutFollow;

  /**
   * layoutGifts and layoutMedals are both LayoutGiftWallEntryBinding instances, each wrapping the
   * view found under its own id.
   */
  @NonNull
  public final LayoutGiftWallEntryBinding layoutGifts;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LoadingView layoutLoading;

  @NonNull
  public final LayoutGiftWallEntryBinding layoutMedals;

  @NonNull
  public final LinearLayout layoutOperationMic;

  @NonNull
  public final FlexboxLayout layoutTags;

  @NonNull
  public final View micDivider;

  @NonNull
  public final ImageView specialIdIcon;

  @NonNull
  public final View translateBackground;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final PFDinTextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final AgeView viewAge;

  @NonNull
  public final LevelView viewLevel;

  /**
   * Stores each argument unchanged in the field of the same name and checks nothing; bind is the
   * path that guarantees every argument was found under rootView and is non-null, so calling this
   * directly skips those checks.
   */
  public FragmentPersonPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull TextView btnBan,
      @NonNull ItemUserCardMicOperationBinding btnBanChat, @NonNull MaterialButton btnChat,
      @NonNull MaterialButton btnFollow, @NonNull ItemUserCardMicOperationBinding btnMic,
      @NonNull ItemUserCardMicOperationBinding btnPresent,
      @NonNull ItemUserCardMicOperationBinding btnRemove,
      @NonNull ItemUserCardMicOperationBinding btnSeat, @NonNull ItemCardPersonPanelBinding cardCharm,
      @NonNull ItemCardPersonPanelBinding cardContribution,
      @NonNull ItemCardPersonPanelBinding cardFans, @NonNull View dividerRegion,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivChat,
      @NonNull BzAnimView ivHeadFrame, @NonNull ImageView ivRegion,
      @NonNull ImageView ivRoomOwner, @NonNull ImageView ivUserControl,
      @NonNull LinearLayout layoutCards, @NonNull FrameLayout layoutFollow,
      @NonNull LayoutGiftWallEntryBinding layoutGifts, @NonNull LinearLayout layoutInfo,
      @NonNull LoadingView layoutLoading, @NonNull LayoutGiftWallEntryBinding layoutMedals,
      @NonNull LinearLayout layoutOperationMic, @NonNull FlexboxLayout layoutTags,
      @NonNull View micDivider, @NonNull ImageView specialIdIcon,
      @NonNull View translateBackground, @NonNull TextView tvCopy, @NonNull PFDinTextView tvId,
      @NonNull TextView tvNickname, @NonNull TextView tvRegion, @NonNull TextView tvReport,
      @NonNull AgeView viewAge, @NonNull LevelView viewLevel) {
    this.rootView = rootView;
    this.background = background;
    this.btnBan = btnBan;
    this.btnBanChat = btnBanChat;
    this.btnChat = btnChat;
    this.btnFollow = btnFollow;
    this.btnMic = btnMic;
    this.btnPresent = btnPresent;
    this.btnRemove = btnRemove;
    this.btnSeat = btnSeat;
    this.cardCharm = cardCharm;
    this.cardContribution = cardContribution;
    this.cardFans = cardFans;
    this.dividerRegion = dividerRegion;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivHeadFrame = ivHeadFrame;
    this.ivRegion = ivRegion;
    this.ivRoomOwner = ivRoomOwner;
    this.ivUserControl = ivUserControl;
    this.layoutCards = layoutCards;
    this.layoutFollow = layoutFollow;
    this.layoutGifts = layoutGifts;
    this.layoutInfo = layoutInfo;
    this.layoutLoading = layoutLoading;
    this.layoutMedals = layoutMedals;
    this.layoutOperationMic = layoutOperationMic;
    this.layoutTags = layoutTags;
    this.micDivider = micDivider;
    this.specialIdIcon = specialIdIcon;
    this.translateBackground = translateBackground;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRegion = tvRegion;
    this.tvReport = tvReport;
    this.viewAge = viewAge;
    this.viewLevel = viewLevel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_width and layout_height are not turned into
   * LayoutParams and the root stays unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent's type without adding it; when attachToParent is true the root is added right
    // after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_person_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached, so a missing id throws here
    // after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Returns only when every id is found; on the first null the labelled block is left with id
   * still holding that lookup's id. Example: if background and btn_ban are found but btn_ban_chat
   * is not, id equals R.id.btn_ban_chat at the break, and the exception message ends with that
   * resource name.
   */
  @NonNull
  public static FragmentPersonPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the throw below, so all lookups share one failure
    // path instead of each building its own exception.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_ban;
      TextView btnBan = rootView.findViewById(id);
      if (btnBan == null) {
        break missingId;
      }

      id = R.id.btn_ban_chat;
      View btnBanChat = rootView.findViewById(id);
      if (btnBanChat == null) {
        break missingId;
      }
      // An included row is wrapped as soon as its view is found, before later ids are checked, so
      // any exception from ItemUserCardMicOperationBinding.bind would be thrown before btn_chat or
      // any later id is looked up.
      ItemUserCardMicOperationBinding btnBanChatBinding = ItemUserCardMicOperationBinding.bind(btnBanChat);
      id = R.id.btn_chat;
      MaterialButton btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      MaterialButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      View btnMic = rootView.findViewById(id);
      if (btnMic == null) {
        break missingId;
      }
      ItemUserCardMicOperationBinding btnMicBinding = ItemUserCardMicOperationBinding.bind(btnMic);
      id = R.id.btn_present;
      View btnPresent = rootView.findViewById(id);
      if (btnPresent == null) {
        break missingId;
      }
      ItemUserCardMicOperationBinding btnPresentBinding = ItemUserCardMicOperationBinding.bind(btnPresent);
      id = R.id.btn_remove;
      View btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }
      ItemUserCardMicOperationBinding btnRemoveBinding = ItemUserCardMicOperationBinding.bind(btnRemove);
      id = R.id.btn_seat;
      View btnSeat = rootView.findViewById(id);
      if (btnSeat == null) {
        break missingId;
      }
      ItemUserCardMicOperationBinding btnSeatBinding = ItemUserCardMicOperationBinding.bind(btnSeat);
      id = R.id.card_charm;
      View cardCharm = rootView.findViewById(id);
      if (cardCharm == null) {
        break missingId;
      }
      // Cards are wrapped in the same way as the rows above, right after each card view is found
      // and before the next id.
      ItemCardPersonPanelBinding cardCharmBinding = ItemCardPersonPanelBinding.bind(cardCharm);
      id = R.id.card_contribution;
      View cardContribution = rootView.findViewById(id);
      if (cardContribution == null) {
        break missingId;
      }
      ItemCardPersonPanelBinding cardContributionBinding = ItemCardPersonPanelBinding.bind(cardContribution);
      id = R.id.card_fans;
      View cardFans = rootView.findViewById(id);
      if (cardFans == null) {
        break missingId;
      }
      ItemCardPersonPanelBinding cardFansBinding = ItemCardPersonPanelBinding.bind(cardFans);
      id = R.id.divider_region;
      View dividerRegion = rootView.findViewById(id);
      if (dividerRegion == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head_frame;
      BzAnimView ivHeadFrame = rootView.findViewById(id);
      if (ivHeadFrame == null) {
        break missingId;
      }

      id = R.id.iv_region;
      ImageView ivRegion = rootView.findViewById(id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.iv_room_owner;
      ImageView ivRoomOwner = rootView.findViewById(id);
      if (ivRoomOwner == null) {
        break missingId;
      }

      id = R.id.iv_user_control;
      ImageView ivUserControl = rootView.findViewById(id);
      if (ivUserControl == null) {
        break missingId;
      }

      id = R.id.layout_cards;
      LinearLayout layoutCards = rootView.findViewById(id);
      if (layoutCards == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      FrameLayout layoutFollow = rootView.findViewById(id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_gifts;
      View layoutGifts = rootView.findViewById(id);
      if (layoutGifts == null) {
        break missingId;
      }
      // The gifts entry is wrapped before layout_info is looked up, so the order of ids here
      // decides which failure is reported first.
      LayoutGiftWallEntryBinding layoutGiftsBinding = LayoutGiftWallEntryBinding.bind(layoutGifts);
      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LoadingView layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_medals;
      View layoutMedals = rootView.findViewById(id);
      if (layoutMedals == null) {
        break missingId;
      }
      LayoutGiftWallEntryBinding layoutMedalsBinding = LayoutGiftWallEntryBinding.bind(layoutMedals);
      id = R.id.layout_operation_mic;
      LinearLayout layoutOperationMic = rootView.findViewById(id);
      if (layoutOperationMic == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      FlexboxLayout layoutTags = rootView.findViewById(id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.mic_divider;
      View micDivider = rootView.findViewById(id);
      if (micDivider == null) {
        break missingId;
      }

      id = R.id.special_id_icon;
      ImageView specialIdIcon = rootView.findViewById(id);
      if (specialIdIcon == null) {
        break missingId;
      }

      id = R.id.translate_background;
      View translateBackground = rootView.findViewById(id);
      if (translateBackground == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      PFDinTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.view_age;
      AgeView viewAge = rootView.findViewById(id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.view_level;
      LevelView viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type passes every id check and then fails here with ClassCastException rather than the
      // missing-view exception.
      return new FragmentPersonPanelBinding((ConstraintLayout) rootView, background, btnBan,
          btnBanChatBinding, btnChat, btnFollow, btnMicBinding, btnPresentBinding,
          btnRemoveBinding, btnSeatBinding, cardCharmBinding, cardContributionBinding,
          cardFansBinding, dividerRegion, ivAvatar, ivChat, ivHeadFrame, ivRegion, ivRoomOwner,
          ivUserControl, layoutCards, layoutFollow, layoutGiftsBinding, layoutInfo, layoutLoading,
          layoutMedalsBinding, layoutOperationMic, layoutTags, micDivider, specialIdIcon,
          translateBackground, tvCopy, tvId, tvNickname, tvRegion, tvReport, viewAge, viewLevel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
