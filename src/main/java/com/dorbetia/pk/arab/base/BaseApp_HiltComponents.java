package com.dorbetia.pk.arab.base;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.main.MainActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_GeneratedInjector;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules;
import com.dorbetia.sawa.account.ForgotPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ModifyPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PasswordLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PhoneLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_GeneratedInjector;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment_GeneratedInjector;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.game.GameListFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.im.IMConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;
import com.dorbetia.sawa.login.LoginActivity2_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

public final class BaseApp_HiltComponents {
    @Subcomponent(
        modules = {
          BaseApp_HiltComponents.ViewCBuilderModule.class,
          BaseApp_HiltComponents.FragmentCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class,
          FriendsBroadcastModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
        }
    )
    @ActivityScoped
    public static abstract class ActivityC implements GeneratedComponent,
        LoginActivity2_GeneratedInjector,
        FriendsSquareActivity_GeneratedInjector,
        ProfileActivity_GeneratedInjector,
        PasswordLoginActivity_GeneratedInjector,
        PhoneLoginActivity_GeneratedInjector,
        ModifyPasswordActivity_GeneratedInjector,
        ForgotPasswordActivity_GeneratedInjector,

        LauncherActivity_GeneratedInjector,

        MainActivity_GeneratedInjector,

        AudioLiveActivity_GeneratedInjector,

        IMNotFollowConversationsActivity_GeneratedInjector,
        FriendListActivity_GeneratedInjector,
        DeepLinkActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {
        // Extending ActivityComponentBuilder lets the parent hand this builder out under the library
        // type, without callers naming this class.
        @Subcomponent.Builder
        public abstract interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.ActivityC.class)
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
      /**
       * Exposes the concrete Builder as ActivityComponentBuilder, which the parent's
       * ActivityComponentBuilderEntryPoint returns.
       */
      @Binds
      ActivityComponentBuilder bind(BaseApp_HiltComponents.ActivityC.Builder builder);
    }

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
          BaseApp_HiltComponents.ViewWithFragmentCBuilderModule.class
        }
    )
    @FragmentScoped
    public static abstract class FragmentC implements GeneratedComponent,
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

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.FragmentC.class)
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
      /**
       * Exposes the concrete Builder as FragmentComponentBuilder, the type requested through
       * ActivityC's FragmentComponentBuilderEntryPoint.
       */
      @Binds
      FragmentComponentBuilder bind(BaseApp_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Per-service child of SingletonC with no modules of its own, so it only sees singleton bindings
     * and implements no service injector.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements GeneratedComponent,
        ServiceComponent {
        /**
         * Extending ServiceComponentBuilder lets SingletonC return this builder under the library
         * type.
         */
        @Subcomponent.Builder
        public abstract interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.ServiceC.class)
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
      /**
       * Exposes the concrete Builder as ServiceComponentBuilder, returned through SingletonC's
       * ServiceComponentBuilderEntryPoint.
       */
      @Binds
      ServiceComponentBuilder bind(BaseApp_HiltComponents.ServiceC.Builder builder);
    }

    /**
     * Child of ActivityC, so views under it see activity bindings but no fragment bindings. There is
     * one instance per view.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewC implements GeneratedComponent, ViewComponent {
        /**
         * Extending ViewComponentBuilder lets ActivityC's entry point return this builder under the
         * library type.
         */
        @Subcomponent.Builder
        public abstract interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.ViewC.class)
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
      /**
       * Exposes the concrete Builder as ViewComponentBuilder, returned through ActivityC's
       * ViewComponentBuilderEntryPoint.
       */
      @Binds
      ViewComponentBuilder bind(BaseApp_HiltComponents.ViewC.Builder builder);
    }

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
    public static abstract class ViewModelC implements GeneratedComponent,
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        // Extending ViewModelComponentBuilder lets ActivityRetainedC return this builder under the
        // library type.
        @Subcomponent.Builder
        public abstract interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.ViewModelC.class)
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
      /**
       * Exposes the concrete Builder as ViewModelComponentBuilder for ActivityRetainedC's entry point.
       */
      @Binds
      ViewModelComponentBuilder bind(BaseApp_HiltComponents.ViewModelC.Builder builder);
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements GeneratedComponent,
        ViewWithFragmentComponent {
        /**
         * Extending ViewWithFragmentComponentBuilder lets FragmentC's entry point return this builder
         * under the library type.
         */
        @Subcomponent.Builder
        public abstract interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Module used to provide a mapping from component builders to their corresponding components.
     */
    @Module(subcomponents = BaseApp_HiltComponents.ViewWithFragmentC.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
      /**
       * Exposes the concrete Builder as ViewWithFragmentComponentBuilder, returned through FragmentC's
       * ViewWithFragmentComponentBuilderEntryPoint.
       */
      @Binds
      ViewWithFragmentComponentBuilder bind(
          BaseApp_HiltComponents.ViewWithFragmentC.Builder builder);
    }
}
