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
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_HiltModules;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_HiltModules;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel_HiltModules;
import com.dorbetia.sawa.pay.BillingViewModel_HiltModules$KeyModule;
import com.dorbetia.sawa.pay.FirstChargeViewModel_HiltModules$KeyModule;
import com.dorbetia.sawa.profile.ProfileViewModel_HiltModules;
import com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel_HiltModules;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Retained component, one per logical activity; unlike ActivityC, it survives configuration
 * changes such as rotation. Each *_KeyModule adds one ViewModel class to the key set that
 * HiltViewModelFactory consults when deciding whether a ViewModel is created through ViewModelC. A
 * ViewModel needs its KeyModule here and its matching BindsModule in ViewModelC. Removing either
 * one makes that ViewModel fall back to the default factory or fail to resolve.
 * ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC children of
 * this component. Module order in the list has no effect.
 */
@Subcomponent(
    modules = {App_HiltComponents$ViewModelCBuilderModule.class, AccountDeleteViewModel_HiltModules.KeyModule.class, AccountPasswordViewModel_HiltModules.KeyModule.class, AccountViewModel_HiltModules.KeyModule.class, App_HiltComponents$ActivityCBuilderModule.class, BillingViewModel_HiltModules$KeyModule.class, BlacklistModel_HiltModules.KeyModule.class, FirstChargeViewModel_HiltModules$KeyModule.class, FriendViewModel_HiltModules.KeyModule.class, FriendsBroadcastViewModel_HiltModules.KeyModule.class, FriendsSquareViewModel_HiltModules.KeyModule.class, GameListViewModel_HiltModules.KeyModule.class, GiftMedalViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, LiveIMChatViewModel_HiltModules.KeyModule.class, LiveIMConversationViewModel_HiltModules.KeyModule.class, LiveIMNotFollowConversationViewModel_HiltModules.KeyModule.class, MineViewModel_HiltModules.KeyModule.class, PersonPanelViewModel_HiltModules.KeyModule.class, ProfileViewModel_HiltModules.KeyModule.class, ReactiveViewModel_HiltModules.KeyModule.class, RecommendRoomViewModel_HiltModules.KeyModule.class, RoomContributionBoardViewModel_HiltModules.KeyModule.class, SalonMemberVisualViewModel_HiltModules.KeyModule.class, SalonVisualMasterViewModel_HiltModules.KeyModule.class, SeatManageViewModel_HiltModules.KeyModule.class}
)
@ActivityRetainedScoped
public abstract class App_HiltComponents$ActivityRetainedC
  implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{
  // Bound to the generic retained builder so the retained-component manager can build it.
  @Subcomponent.Builder
  public static abstract interface Builder
    extends ActivityRetainedComponentBuilder
  {}
}
