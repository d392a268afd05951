package com.dorbetia.pk.arab.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2_GeneratedInjector;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.game.GameListFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Created once per fragment instance as a child of ActivityC, so it sees activity, retained and
 * singleton bindings. Only fragments whose injector is listed can be injected here.
 * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
 * ViewModelFactoryModules.FragmentModule supplies the fragment-level androidx.hilt ViewModel
 * factory.
 */
@Subcomponent(
    modules = {
      ViewModelFactoryModules.FragmentModule.class,
      BaseApp_HiltComponents$ViewWithFragmentCBuilderModule.class
    }
)
@FragmentScoped
public abstract class BaseApp_HiltComponents$FragmentC implements GeneratedComponent,
    AudioLiveFragment_GeneratedInjector,
    AudioRoomListFragment_GeneratedInjector,
    MineFragment2_GeneratedInjector,
    PersonPanelFragment_GeneratedInjector,
    RoomContributionBoardFragment_GeneratedInjector,
    FriendsSquareFragment_GeneratedInjector,
    FriendListFragment_GeneratedInjector,
    FriendsBroadcastBottomFragmentLayout_GeneratedInjector,
    IMConversationsFragment_GeneratedInjector,
    IMNotFollowConversationsFragment_GeneratedInjector,
    GameListFragmentLayout_GeneratedInjector,
    LiveIMChatFragment_GeneratedInjector,
    LiveIMConversationFragmentLayout_GeneratedInjector,
    LiveIMNotFollowConversationFragmentLayout_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Extending FragmentComponentBuilder lets ActivityC's entry point return this builder under
    // the library type.
    @Subcomponent.Builder
    public abstract interface Builder extends FragmentComponentBuilder {
    }
}
