package com.dorbetia.sawa;

import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2_GeneratedInjector;
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog_GeneratedInjector;
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog_GeneratedInjector;
import com.dorbetia.sawa.decoration.fragment.EnterAnimationFragment_GeneratedInjector;
import com.dorbetia.sawa.decoration.fragment.LevelFrameFragment_GeneratedInjector;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.live.game.GameListDialog_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.rank.BaseRoomRankFragment_GeneratedInjector;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment_GeneratedInjector;
import com.dorbetia.sawa.live.room.RoomInfoDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.live.seat.ui.seatmanage.LiveRoomSeatManageDialog_GeneratedInjector;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.pay.ui.DiamondFragment_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileInformationFragment_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(modules = App_HiltComponents$ViewWithFragmentCBuilderModule.class)
@FragmentScoped
public abstract class App_HiltComponents$FragmentC
  implements PersonPanelFragment_GeneratedInjector, AudioLiveFragment_GeneratedInjector, AudioRoomListFragment_GeneratedInjector, FriendListFragment_GeneratedInjector, MineFragment2_GeneratedInjector, FirstChargeDialog_GeneratedInjector, BuyDecorationDialog_GeneratedInjector, EnterAnimationFragment_GeneratedInjector, LevelFrameFragment_GeneratedInjector, RoomContributionBoardFragment_GeneratedInjector, FriendsSquareFragment_GeneratedInjector, FriendsBroadcastBottomDialogFragment_GeneratedInjector, GameListDialog_GeneratedInjector, IMChatFragment_GeneratedInjector, IMConversationsFragment_GeneratedInjector, IMNotFollowConversationsFragment_GeneratedInjector, LiveIMChatFragment_GeneratedInjector, LiveIMConversationFragmentLayout_GeneratedInjector, LiveIMNotFollowConversationFragmentLayout_GeneratedInjector, BaseRoomRankFragment_GeneratedInjector, RoomRankBroadFragment_GeneratedInjector, RoomInfoDialogFragment_GeneratedInjector, LiveRoomSeatManageDialog_GeneratedInjector, DiamondDialogFragment_GeneratedInjector, DiamondFragment_GeneratedInjector, ProfileInformationFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
{
  /**
   * Bound to the generic fragment builder so the fragment manager can create it per fragment.
   */
  @Subcomponent.Builder
  public static abstract interface Builder
    extends FragmentComponentBuilder
  {}
}
