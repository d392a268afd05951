package com.dorbetia.pk.arab.base;

import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      FriendViewModel_HiltModules.BindsModule.class,
      AccountViewModel_HiltModules.BindsModule.class,
      RoomContributionBoardViewModel_HiltModules.BindsModule.class,
      PersonPanelViewModel_HiltModules.BindsModule.class,
      GameListViewModel_HiltModules.BindsModule.class,
      GiftMedalViewModel_HiltModules.BindsModule.class,
      ReactiveViewModel_HiltModules.BindsModule.class,
      MineViewModel_HiltModules.BindsModule.class
    }
)
@ViewModelScoped
public abstract class BaseApp_HiltComponents$ViewModelC implements GeneratedComponent,
    ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Extending ViewModelComponentBuilder lets ActivityRetainedC return this builder under the
    // library type.
    @Subcomponent.Builder
    public abstract interface Builder extends ViewModelComponentBuilder {
    }
}
