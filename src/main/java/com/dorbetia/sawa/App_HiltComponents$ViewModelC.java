package com.dorbetia.sawa;

import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.friends.BlacklistModel_HiltModules;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules;
import com.dorbetia.sawa.account.AccountPasswordViewModel_HiltModules;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules;
import com.dorbetia.sawa.delete.AccountDeleteViewModel_HiltModules;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_HiltModules;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_HiltModules;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel_HiltModules;
import com.dorbetia.sawa.pay.BillingViewModel_HiltModules$BindsModule;
import com.dorbetia.sawa.pay.FirstChargeViewModel_HiltModules$BindsModule;
import com.dorbetia.sawa.profile.ProfileViewModel_HiltModules;
import com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel_HiltModules;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {BillingViewModel_HiltModules$BindsModule.class, FirstChargeViewModel_HiltModules$BindsModule.class, SeatManageViewModel_HiltModules.BindsModule.class, AccountViewModel_HiltModules.BindsModule.class, AccountPasswordViewModel_HiltModules.BindsModule.class, AccountDeleteViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class, RecommendRoomViewModel_HiltModules.BindsModule.class, FriendsSquareViewModel_HiltModules.BindsModule.class, FriendsBroadcastModule.class, FriendsBroadcastViewModel_HiltModules.BindsModule.class, LiveIMConversationViewModel_HiltModules.BindsModule.class, LiveIMNotFollowConversationViewModel_HiltModules.BindsModule.class, LiveIMChatViewModel_HiltModules.BindsModule.class, PersonPanelViewModel_HiltModules.BindsModule.class, MineViewModel_HiltModules.BindsModule.class, RoomContributionBoardViewModel_HiltModules.BindsModule.class, GiftMedalViewModel_HiltModules.BindsModule.class, BlacklistModel_HiltModules.BindsModule.class, FriendViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, GameListViewModel_HiltModules.BindsModule.class, SalonMemberVisualViewModel_HiltModules.BindsModule.class, SalonVisualMasterViewModel_HiltModules.BindsModule.class, ReactiveViewModel_HiltModules.BindsModule.class}
)
@ViewModelScoped
public abstract class App_HiltComponents$ViewModelC
  implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent
{
  // Bound to the generic builder so HiltViewModelFactory can build one per ViewModel.
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ViewModelComponentBuilder
  {}
}
