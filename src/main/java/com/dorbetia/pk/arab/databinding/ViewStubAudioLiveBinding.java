/*
 * Binds the views of the view_stub_audio_live layout, whose root is a ConstraintLayout holding the
 * seat layout, the message list, the bottom action bar, a banner pager with its indicator, several
 * animation views, pendants and three nested ViewStubs. Both inflate overloads inflate that layout
 * and pass the root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id it could not find. The
 * binding only holds references and changes none of the views, so callers read the public fields
 * and drive the views themselves.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;
import com.dorbetia.sawa.base.zpbaseui.widget.PFDinTextView;
import com.dorbetia.sawa.growth.view.LevelUpAnimView;
import com.dorbetia.sawa.live.game.box.view.GameBoxPendant;
import com.dorbetia.sawa.live.game.box.view.StartGameBoxAnimView;
import com.dorbetia.sawa.live.seat.ui.MicSeatLayout;
import com.dorbetia.sawa.widget.GradientTransparentRecycleView;
import com.google.android.material.button.MaterialButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. A fresh inflation needs a new instance.
 */
public final class ViewStubAudioLiveBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, kept as a ConstraintLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final GameBoxPendant boxPendant;

  @NonNull
  public final MaterialButton btnGotoLast;

  @NonNull
  public final ConstraintLayout clRoomTravel;

  @NonNull
  public final PFDinTextView contribution;

  @NonNull
  public final LinearLayout contributionContainer;

  @NonNull
  public final ImageView fingerGame;

  @NonNull
  public final SVGAImageView firstChargeTipView;

  @NonNull
  public final StartGameBoxAnimView gameBoxStartAnimView;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final IndicatorView indicatorActivities;

  @NonNull
  public final CTextView inputEdit;

  @NonNull
  public final ImageView ivBombIcon1;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final CircleImageView ivWinnerAvatar;

  @NonNull
  public final FrameLayout layoutAnnouncement;

  @NonNull
  public final FrameLayout layoutBomb;

  @NonNull
  public final FrameLayout layoutIm;

  @NonNull
  public final MicSeatLayout layoutMicSeat;

  @NonNull
  public final LinearLayout layoutPendant;

  @NonNull
  public final FrameLayout layoutWinnerCrown;

  @NonNull
  public final LevelUpAnimView levelUpAnimView;

  @NonNull
  public final PFDinTextView liveNumber;

  @NonNull
  public final ImageView liveNumberIcon;

  @NonNull
  public final GradientTransparentRecycleView messageRecyclerView;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final BannerViewPager pageActivities;

  @NonNull
  public final LinearLayout personNumber;

  @NonNull
  public final ImageView present;

  @NonNull
  public final ImageView seatManage;

  @NonNull
  public final LinearLayout smallPresentContainer;

  @NonNull
  public final CTextView smallPresentStart;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final PFDinTextView tvRoomTravelLevel;

  /**
   * The three ViewStub fields refer to the stubs as found at bind time. The platform removes a
   * stub from its parent when the stub is inflated, so after that this reference is no longer in
   * the tree. The inflated content then has to be reached another way, such as through the view
   * that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub vbBlindBox;

  @NonNull
  public final ViewStub vbGiftChallengeResult;

  @NonNull
  public final ViewStub vbViewChallengeResult;

  @NonNull
  public final View viewAnimIndex;

  public ViewStubAudioLiveBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull LinearLayout bottomActionBar, @NonNull GameBoxPendant boxPendant,
      @NonNull MaterialButton btnGotoLast, @NonNull ConstraintLayout clRoomTravel,
      @NonNull PFDinTextView contribution, @NonNull LinearLayout contributionContainer,
      @NonNull ImageView fingerGame, @NonNull SVGAImageView firstChargeTipView,
      @NonNull StartGameBoxAnimView gameBoxStartAnimView, @NonNull ImageView gifIcon,
      @NonNull IndicatorView indicatorActivities, @NonNull CTextView inputEdit,
      @NonNull ImageView ivBombIcon1, @NonNull ImageView ivIm,
      @NonNull CircleImageView ivWinnerAvatar, @NonNull FrameLayout layoutAnnouncement,
      @NonNull FrameLayout layoutBomb, @NonNull FrameLayout layoutIm,
      @NonNull MicSeatLayout layoutMicSeat, @NonNull LinearLayout layoutPendant,
      @NonNull FrameLayout layoutWinnerCrown, @NonNull LevelUpAnimView levelUpAnimView,
      @NonNull PFDinTextView liveNumber, @NonNull ImageView liveNumberIcon,
      @NonNull GradientTransparentRecycleView messageRecyclerView, @NonNull ImageView mic,
      @NonNull BannerViewPager pageActivities, @NonNull LinearLayout personNumber,
      @NonNull ImageView present, @NonNull ImageView seatManage,
      @NonNull LinearLayout smallPresentContainer, @NonNull CTextView smallPresentStart,
      @NonNull SVGAImageView svgaImage, @NonNull Guideline topLine,
      @NonNull PFDinTextView tvRoomTravelLevel, @NonNull ViewStub vbBlindBox,
      @NonNull ViewStub vbGiftChallengeResult, @NonNull ViewStub vbViewChallengeResult,
      @NonNull View viewAnimIndex) {
    this.rootView = rootView;
    this.animView = animView;
    this.bottomActionBar = bottomActionBar;
    this.boxPendant = boxPendant;
    this.btnGotoLast = btnGotoLast;
    this.clRoomTravel = clRoomTravel;
    this.contribution = contribution;
    this.contributionContainer = contributionContainer;
    this.fingerGame = fingerGame;
    this.firstChargeTipView = firstChargeTipView;
    this.gameBoxStartAnimView = gameBoxStartAnimView;
    this.gifIcon = gifIcon;
    this.indicatorActivities = indicatorActivities;
    this.inputEdit = inputEdit;
    this.ivBombIcon1 = ivBombIcon1;
    this.ivIm = ivIm;
    this.ivWinnerAvatar = ivWinnerAvatar;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutBomb = layoutBomb;
    this.layoutIm = layoutIm;
    this.layoutMicSeat = layoutMicSeat;
    this.layoutPendant = layoutPendant;
    this.layoutWinnerCrown = layoutWinnerCrown;
    this.levelUpAnimView = levelUpAnimView;
    this.liveNumber = liveNumber;
    this.liveNumberIcon = liveNumberIcon;
    this.messageRecyclerView = messageRecyclerView;
    this.mic = mic;
    this.pageActivities = pageActivities;
    this.personNumber = personNumber;
    this.present = present;
    this.seatManage = seatManage;
    this.smallPresentContainer = smallPresentContainer;
    this.smallPresentStart = smallPresentStart;
    this.svgaImage = svgaImage;
    this.topLine = topLine;
    this.tvRoomTravelLevel = tvRoomTravelLevel;
    this.vbBlindBox = vbBlindBox;
    this.vbGiftChallengeResult = vbGiftChallengeResult;
    this.vbViewChallengeResult = vbViewChallengeResult;
    this.viewAnimIndex = viewAnimIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This return narrows ViewBinding's View return type to ConstraintLayout, so callers get
    // layout-specific methods without casting.
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment. The root's layout_ attributes
   * therefore get no LayoutParams from a parent, and the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ViewStubAudioLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null because it is used for
   * addView. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static ViewStubAudioLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type. The attach decision is left to the step below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.view_stub_audio_live, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child. This happens before bind, so if a
      // child is missing, bind throws with the root already attached.
      parent.addView(root);
    }
    // Any missing-id failure in the inflated tree surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Each lookup searches the whole subtree under rootView, rootView included. A view that exists
   * but has a different class than the local it is assigned to fails with ClassCastException at
   * that assignment, not with the missing-id message. The order decides what is reported: if both
   * iv_im and mic were absent, iv_im is checked first, so the exception names only iv_im.
   */
  @NonNull
  public static ViewStubAudioLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break carries exactly the id that
    // failed to the throw below. Control cannot fall off the end of the block, because the block
    // ends in a return.
    missingId: {
      // The id must be assigned before each findViewById for the error message to be right.
      // Swapping these two steps would report the previous view's id for a missing view.
      id = R.id.anim_view;
      AnimView animView = rootView.findViewById(id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bottom_action_bar;
      LinearLayout bottomActionBar = rootView.findViewById(id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.box_pendant;
      GameBoxPendant boxPendant = rootView.findViewById(id);
      if (boxPendant == null) {
        break missingId;
      }

      id = R.id.btn_goto_last;
      MaterialButton btnGotoLast = rootView.findViewById(id);
      if (btnGotoLast == null) {
        break missingId;
      }

      id = R.id.cl_room_travel;
      ConstraintLayout clRoomTravel = rootView.findViewById(id);
      if (clRoomTravel == null) {
        break missingId;
      }

      id = R.id.contribution;
      PFDinTextView contribution = rootView.findViewById(id);
      if (contribution == null) {
        break missingId;
      }

      id = R.id.contribution_container;
      LinearLayout contributionContainer = rootView.findViewById(id);
      if (contributionContainer == null) {
        break missingId;
      }

      id = R.id.finger_game;
      ImageView fingerGame = rootView.findViewById(id);
      if (fingerGame == null) {
        break missingId;
      }

      id = R.id.first_charge_tip_view;
      SVGAImageView firstChargeTipView = rootView.findViewById(id);
      if (firstChargeTipView == null) {
        break missingId;
      }

      id = R.id.game_box_start_anim_view;
      StartGameBoxAnimView gameBoxStartAnimView = rootView.findViewById(id);
      if (gameBoxStartAnimView == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = rootView.findViewById(id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.indicator_activities;
      IndicatorView indicatorActivities = rootView.findViewById(id);
      if (indicatorActivities == null) {
        break missingId;
      }

      id = R.id.input_edit;
      CTextView inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      // This id has to equal the id this view has in the inflated layout, or bind stops here.
      id = R.id.iv_bomb_icon_1;
      ImageView ivBombIcon1 = rootView.findViewById(id);
      if (ivBombIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_im;
      ImageView ivIm = rootView.findViewById(id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_winner_avatar;
      CircleImageView ivWinnerAvatar = rootView.findViewById(id);
      if (ivWinnerAvatar == null) {
        break missingId;
      }

      id = R.id.layout_announcement;
      FrameLayout layoutAnnouncement = rootView.findViewById(id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      // Like the one above, this id must match the layout's own id for this view.
      id = R.id.layout_bomb;
      FrameLayout layoutBomb = rootView.findViewById(id);
      if (layoutBomb == null) {
        break missingId;
      }

      id = R.id.layout_im;
      FrameLayout layoutIm = rootView.findViewById(id);
      if (layoutIm == null) {
        break missingId;
      }

      // Again, this id must match the layout.
      id = R.id.layout_mic_seat;
      MicSeatLayout layoutMicSeat = rootView.findViewById(id);
      if (layoutMicSeat == null) {
        break missingId;
      }

      id = R.id.layout_pendant;
      LinearLayout layoutPendant = rootView.findViewById(id);
      if (layoutPendant == null) {
        break missingId;
      }

      id = R.id.layout_winner_crown;
      FrameLayout layoutWinnerCrown = rootView.findViewById(id);
      if (layoutWinnerCrown == null) {
        break missingId;
      }

      id = R.id.level_up_anim_view;
      LevelUpAnimView levelUpAnimView = rootView.findViewById(id);
      if (levelUpAnimView == null) {
        break missingId;
      }

      id = R.id.live_number;
      PFDinTextView liveNumber = rootView.findViewById(id);
      if (liveNumber == null) {
        break missingId;
      }

      id = R.id.live_number_icon;
      ImageView liveNumberIcon = rootView.findViewById(id);
      if (liveNumberIcon == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      GradientTransparentRecycleView messageRecyclerView = rootView.findViewById(id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = rootView.findViewById(id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.page_activities;
      BannerViewPager pageActivities = rootView.findViewById(id);
      if (pageActivities == null) {
        break missingId;
      }

      id = R.id.person_number;
      LinearLayout personNumber = rootView.findViewById(id);
      if (personNumber == null) {
        break missingId;
      }

      id = R.id.present;
      ImageView present = rootView.findViewById(id);
      if (present == null) {
        break missingId;
      }

      id = R.id.seat_manage;
      ImageView seatManage = rootView.findViewById(id);
      if (seatManage == null) {
        break missingId;
      }

      id = R.id.small_present_container;
      LinearLayout smallPresentContainer = rootView.findViewById(id);
      if (smallPresentContainer == null) {
        break missingId;
      }

      id = R.id.small_present_start;
      CTextView smallPresentStart = rootView.findViewById(id);
      if (smallPresentStart == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = rootView.findViewById(id);
      if (svgaImage == null) {
        break missingId;
      }

      // This id is read from the R class of the com.luck.picture.lib package rather than this
      // app's own R. findViewById matches only the integer value, so the Guideline in the layout
      // has to carry an id with that same value.
      id = com.luck.picture.lib.R.id.top_line;
      Guideline topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_room_travel_level;
      PFDinTextView tvRoomTravelLevel = rootView.findViewById(id);
      if (tvRoomTravelLevel == null) {
        break missingId;
      }

      id = R.id.vb_blind_box;
      ViewStub vbBlindBox = rootView.findViewById(id);
      if (vbBlindBox == null) {
        break missingId;
      }

      id = R.id.vb_gift_challenge_result;
      ViewStub vbGiftChallengeResult = rootView.findViewById(id);
      if (vbGiftChallengeResult == null) {
        break missingId;
      }

      id = R.id.vb_view_challenge_result;
      ViewStub vbViewChallengeResult = rootView.findViewById(id);
      if (vbViewChallengeResult == null) {
        break missingId;
      }

      id = R.id.view_anim_index;
      View viewAnimIndex = rootView.findViewById(id);
      if (viewAnimIndex == null) {
        break missingId;
      }

      // This is reached only when all forty lookups succeeded. The root is cast only now, so a
      // root that is not a ConstraintLayout passes every child lookup and then fails here with
      // ClassCastException. The arguments must follow the constructor's parameter order. Many
      // neighbours share a type (ImageView, LinearLayout, FrameLayout, PFDinTextView), so swapped
      // arguments would still compile and bind fields to the wrong views.
      return new ViewStubAudioLiveBinding((ConstraintLayout) rootView, animView, bottomActionBar,
          boxPendant, btnGotoLast, clRoomTravel, contribution, contributionContainer, fingerGame,
          firstChargeTipView, gameBoxStartAnimView, gifIcon, indicatorActivities, inputEdit,
          ivBombIcon1, ivIm, ivWinnerAvatar, layoutAnnouncement, layoutBomb, layoutIm,
          layoutMicSeat, layoutPendant, layoutWinnerCrown, levelUpAnimView, liveNumber,
          liveNumberIcon, messageRecyclerView, mic, pageActivities, personNumber, present,
          seatManage, smallPresentContainer, smallPresentStart, svgaImage, topLine,
          tvRoomTravelLevel, vbBlindBox, vbGiftChallengeResult, vbViewChallengeResult,
          viewAnimIndex);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing layout_bomb
    // is reported by its full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case. The message ends with that resource name, so a log line
    // shows which id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
