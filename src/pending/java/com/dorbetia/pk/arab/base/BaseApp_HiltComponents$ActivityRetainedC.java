/*
 * Declares the Dagger subcomponent for Hilt's activity-retained scope, whose bindings outlive
 * configuration changes such as rotation. The singleton component reaches it through a builder
 * bound as ActivityRetainedComponentBuilder. The entry-point interfaces it implements let Hilt's
 * ActivityRetainedComponentManager fetch its lifecycle, and let ActivityComponentManager fetch the
 * builder for the activity-level component beneath it. Its module list mixes builder modules for
 * child components with ViewModel modules, which tell the ViewModel factory which classes Hilt can
 * inject.
 */
package com.dorbetia.pk.arab.base;

import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules;
import com.dorbetia.sawa.account.AccountPasswordViewModel_HiltModule;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_HiltModule;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_HiltModule;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_HiltModule;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_HiltModule;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_HiltModule;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_HiltModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Each listed module adds bindings only inside this scope and the components below it. The
 * ViewModelC and ActivityC builder modules make those child components buildable from here, so
 * dropping either one breaks creation of that child. Dropping a ViewModel's KeyModule removes its
 * key from the set Hilt checks, so requesting that ViewModel through Hilt would fail.
 */
@Subcomponent(
    modules = {
      BaseApp_HiltComponents.ViewModelCBuilderModule.class,
      BaseApp_HiltComponents.ActivityCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      FriendViewModel_HiltModules.KeyModule.class,
      AccountPasswordViewModel_HiltModule.class,
      AccountViewModel_HiltModules.KeyModule.class,
      RoomContributionBoardViewModel_HiltModules.KeyModule.class,
      FriendsSquareViewModel_HiltModule.class,
      PersonPanelViewModel_HiltModules.KeyModule.class,
      LiveIMChatViewModel_HiltModule.class,
      LiveIMConversationViewModel_HiltModule.class,
      LiveIMNotFollowConversationViewModel_HiltModule.class,
      FriendsBroadcastViewModel_HiltModule.class,
      GameListViewModel_HiltModules.KeyModule.class,
      GiftMedalViewModel_HiltModules.KeyModule.class,
      ReactiveViewModel_HiltModules.KeyModule.class,
      MineViewModel_HiltModules.KeyModule.class,
      RecommendRoomViewModel_HiltModule.class
    }
)
@ActivityRetainedScoped
public abstract class BaseApp_HiltComponents$ActivityRetainedC implements GeneratedComponent,
    ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    // Dagger supplies the implementation of this builder. Hilt creates instances only through the
    // ActivityRetainedComponentBuilder type, which the separate builder module binds to this
    // interface, so this interface must keep extending it.
    @Subcomponent.Builder
    public abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
}
