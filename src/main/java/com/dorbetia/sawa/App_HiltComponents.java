/*
 * Declares the Dagger component tree that Hilt uses for the app: each component class with its
 * builder, and a module that attaches it to its parent. SingletonC is the root; through the
 * builder modules listed in each parent's modules, ActivityRetainedC and ServiceC hang under it,
 * ActivityC and ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors, and each scope
 * annotation ties a scoped binding to one instance of its component. The injector and entry-point
 * interfaces each component implements decide which Android classes it can inject and which
 * lookups it serves.
 */
package com.dorbetia.sawa;

import com.dorbetia.pk.arab.network.NetworkModule;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.BaseChatActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.call.BaseCallingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.BlacklistModel_HiltModules;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.main.MainActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2_GeneratedInjector;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules;
import com.dorbetia.pk.arab.ui.pk.GameResultActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.rank.GameRankActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog_GeneratedInjector;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity_GeneratedInjector;
import com.dorbetia.pk.arab.ui.web.WebViewActivity_GeneratedInjector;
import com.dorbetia.sawa.account.AccountPasswordViewModel_HiltModules;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules;
import com.dorbetia.sawa.account.ForgotPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.ModifyPasswordActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PasswordLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.account.PhoneLoginActivity_GeneratedInjector;
import com.dorbetia.sawa.account.di.AccountModule;
import com.dorbetia.sawa.config.ConfigDI;
import com.dorbetia.sawa.config.ConfigEntryPoint;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.contact.di.ContactModule;
import com.dorbetia.sawa.decoration.DecorationMallActivity_GeneratedInjector;
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog_GeneratedInjector;
import com.dorbetia.sawa.decoration.fragment.EnterAnimationFragment_GeneratedInjector;
import com.dorbetia.sawa.decoration.fragment.LevelFrameFragment_GeneratedInjector;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteBlockActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteConfirmActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteSecureCheckActivity_GeneratedInjector;
import com.dorbetia.sawa.delete.AccountDeleteViewModel_HiltModules;
import com.dorbetia.sawa.di.ApiServiceModule;
import com.dorbetia.sawa.di.AppModule;
import com.dorbetia.sawa.di.DispatcherModule;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules;
import com.dorbetia.sawa.group.GroupDI;
import com.dorbetia.sawa.im.SawaIMManagerEntryPoint;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment_GeneratedInjector;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_HiltModules;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_HiltModules;
import com.dorbetia.sawa.live.game.GameListDialog_GeneratedInjector;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules;
import com.dorbetia.sawa.live.im.IMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity_GeneratedInjector;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMChatFragment_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout_GeneratedInjector;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_HiltModules;
import com.dorbetia.sawa.live.rank.BaseRoomRankFragment_GeneratedInjector;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment_GeneratedInjector;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_HiltModules;
import com.dorbetia.sawa.live.room.RoomInfoDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.live.seat.ui.seatmanage.LiveRoomSeatManageDialog_GeneratedInjector;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel_HiltModules;
import com.dorbetia.sawa.login.LoginActivity2_GeneratedInjector;
import com.dorbetia.sawa.pay.BillingRepositoryEntryPoint;
import com.dorbetia.sawa.pay.BillingViewModel_HiltModules$BindsModule;
import com.dorbetia.sawa.pay.BillingViewModel_HiltModules$KeyModule;
import com.dorbetia.sawa.pay.FirstChargeViewModel_HiltModules$BindsModule;
import com.dorbetia.sawa.pay.FirstChargeViewModel_HiltModules$KeyModule;
import com.dorbetia.sawa.pay.ui.DiamondActivity_GeneratedInjector;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment_GeneratedInjector;
import com.dorbetia.sawa.pay.ui.DiamondFragment_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileActivity_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileInformationFragment_GeneratedInjector;
import com.dorbetia.sawa.profile.ProfileViewModel_HiltModules;
import com.dorbetia.sawa.safe.di.SafeDI;
import com.dorbetia.sawa.safe.di.SafeModuleEntryPoint;
import com.dorbetia.sawa.salon.invite.SalonInviteActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel_HiltModules;
import com.dorbetia.sawa.salon.search.SalonSearchUserActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity_GeneratedInjector;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules;
import com.dorbetia.sawa.setting.SettingActivity_GeneratedInjector;
import com.dorbetia.sawa.union.di.UnionModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds the component types only as nested members; Dagger creates the concrete implementations
 * from these abstract declarations, so nothing here is instantiated directly.
 */
public final class App_HiltComponents {
  @Subcomponent(
      modules = {
        App_HiltComponents.FragmentCBuilderModule.class,
        App_HiltComponents.ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public static abstract class ActivityC
    implements AudioLiveActivity_GeneratedInjector, RoomAdminSettingActivity_GeneratedInjector, BaseChatActivity_GeneratedInjector, IMChatActivity_GeneratedInjector, BaseCallingActivity_GeneratedInjector, CallingActivity_GeneratedInjector, FriendListActivity_GeneratedInjector, NewBlacklistActivity_GeneratedInjector, MainActivity_GeneratedInjector, GameResultActivity_GeneratedInjector, GameRankActivity_GeneratedInjector, LauncherActivity_GeneratedInjector, CreateUnionActivity_GeneratedInjector, MyWalletActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, ModifyPasswordActivity_GeneratedInjector, PasswordLoginActivity_GeneratedInjector, PhoneLoginActivity_GeneratedInjector, DecorationMallActivity_GeneratedInjector, DeepLinkActivity_GeneratedInjector, AccountDeleteBlockActivity_GeneratedInjector, AccountDeleteConfirmActivity_GeneratedInjector, AccountDeleteInfoActivity_GeneratedInjector, AccountDeleteSecureCheckActivity_GeneratedInjector, FriendsSquareActivity_GeneratedInjector, IMNotFollowConversationsActivity_GeneratedInjector, LoginActivity2_GeneratedInjector, DiamondActivity_GeneratedInjector, ProfileActivity_GeneratedInjector, SalonInviteActivity_GeneratedInjector, SalonMemberVisualActivity_GeneratedInjector, SalonSearchUserActivity_GeneratedInjector, SalonMasterVisualActivity_GeneratedInjector, SettingActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Hilt's activity component manager obtains this builder through the
    // ActivityComponentBuilderEntryPoint on ActivityRetainedC; its methods come from
    // ActivityComponentBuilder, which take the Activity instance before build().
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ActivityComponentBuilder
    {}
  }

  @dagger.Module(subcomponents = App_HiltComponents.ActivityC.class)
  @DisableInstallInCheck
  public abstract interface ActivityCBuilderModule
  {
    /**
     * Lets code that asks for the ActivityComponentBuilder type receive ActivityC's builder.
     */
    @Binds
    public abstract ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder paramBuilder);
  }

  @Subcomponent(
      modules = {App_HiltComponents.ViewModelCBuilderModule.class, AccountDeleteViewModel_HiltModules.KeyModule.class, AccountPasswordViewModel_HiltModules.KeyModule.class, AccountViewModel_HiltModules.KeyModule.class, App_HiltComponents.ActivityCBuilderModule.class, BillingViewModel_HiltModules$KeyModule.class, BlacklistModel_HiltModules.KeyModule.class, FirstChargeViewModel_HiltModules$KeyModule.class, FriendViewModel_HiltModules.KeyModule.class, FriendsBroadcastViewModel_HiltModules.KeyModule.class, FriendsSquareViewModel_HiltModules.KeyModule.class, GameListViewModel_HiltModules.KeyModule.class, GiftMedalViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, LiveIMChatViewModel_HiltModules.KeyModule.class, LiveIMConversationViewModel_HiltModules.KeyModule.class, LiveIMNotFollowConversationViewModel_HiltModules.KeyModule.class, MineViewModel_HiltModules.KeyModule.class, PersonPanelViewModel_HiltModules.KeyModule.class, ProfileViewModel_HiltModules.KeyModule.class, ReactiveViewModel_HiltModules.KeyModule.class, RecommendRoomViewModel_HiltModules.KeyModule.class, RoomContributionBoardViewModel_HiltModules.KeyModule.class, SalonMemberVisualViewModel_HiltModules.KeyModule.class, SalonVisualMasterViewModel_HiltModules.KeyModule.class, SeatManageViewModel_HiltModules.KeyModule.class}
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC
    implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
  {
    // Obtained from SingletonC through the ActivityRetainedComponentBuilderEntryPoint it
    // implements.
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ActivityRetainedComponentBuilder
    {}
  }

  /**
   * Named in SingletonC's modules, making ActivityRetainedC its child.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
  @DisableInstallInCheck
  public abstract interface ActivityRetainedCBuilderModule
  {
    /**
     * Binds ActivityRetainedC's builder to the ActivityRetainedComponentBuilder type.
     */
    @Binds
    public abstract ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder paramBuilder);
  }

  @Subcomponent(modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public static abstract class FragmentC
    implements PersonPanelFragment_GeneratedInjector, AudioLiveFragment_GeneratedInjector, AudioRoomListFragment_GeneratedInjector, FriendListFragment_GeneratedInjector, MineFragment2_GeneratedInjector, FirstChargeDialog_GeneratedInjector, BuyDecorationDialog_GeneratedInjector, EnterAnimationFragment_GeneratedInjector, LevelFrameFragment_GeneratedInjector, RoomContributionBoardFragment_GeneratedInjector, FriendsSquareFragment_GeneratedInjector, FriendsBroadcastBottomDialogFragment_GeneratedInjector, GameListDialog_GeneratedInjector, IMChatFragment_GeneratedInjector, IMConversationsFragment_GeneratedInjector, IMNotFollowConversationsFragment_GeneratedInjector, LiveIMChatFragment_GeneratedInjector, LiveIMConversationFragmentLayout_GeneratedInjector, LiveIMNotFollowConversationFragmentLayout_GeneratedInjector, BaseRoomRankFragment_GeneratedInjector, RoomRankBroadFragment_GeneratedInjector, RoomInfoDialogFragment_GeneratedInjector, LiveRoomSeatManageDialog_GeneratedInjector, DiamondDialogFragment_GeneratedInjector, DiamondFragment_GeneratedInjector, ProfileInformationFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
  {
    /**
     * Fragment code obtains this builder through FragmentComponentBuilderEntryPoint on ActivityC;
     * the FragmentComponentBuilder methods take the Fragment before build().
     */
    @Subcomponent.Builder
    public static abstract interface Builder
      extends FragmentComponentBuilder
    {}
  }

  /**
   * Named in ActivityC's modules, so every FragmentC is built from an ActivityC and shares its
   * activity-scoped instances.
   */
  @dagger.Module(subcomponents = App_HiltComponents.FragmentC.class)
  @DisableInstallInCheck
  public abstract interface FragmentCBuilderModule
  {
    /**
     * Makes ActivityC's FragmentComponentBuilder binding resolve to FragmentC's builder.
     */
    @Binds
    public abstract FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder paramBuilder);
  }

  /**
   * Per-service component under SingletonC. It lists no modules and implements no injector
   * interfaces, so it adds no bindings of its own and injects no service type.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC
    implements ServiceComponent, GeneratedComponent
  {
    /**
     * Reached through ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ServiceComponentBuilder
    {}
  }

  /**
   * Named in SingletonC's modules, making ServiceC its child.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ServiceC.class)
  @DisableInstallInCheck
  public abstract interface ServiceCBuilderModule
  {
    /**
     * Binds ServiceC's builder to the ServiceComponentBuilder type.
     */
    @Binds
    public abstract ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder paramBuilder);
  }

  @Singleton
  @Component(modules={AccountModule.class, ApiServiceModule.class, AppModule.class, App_HiltComponents.ActivityRetainedCBuilderModule.class, App_HiltComponents.ServiceCBuilderModule.class, ApplicationContextModule.class, ConfigDI.class, ContactModule.class, DispatcherModule.class, GroupDI.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class, SafeDI.class, UnionModule.class})
  public static abstract class SingletonC
    implements App_GeneratedInjector, ConfigEntryPoint, ContactEntryPoint, SawaIMManagerEntryPoint, BillingRepositoryEntryPoint, SafeModuleEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
  {}

  /**
   * Per-view component under ActivityC, for views that are not inside a Hilt fragment. It has no
   * modules and implements no injector interfaces, so it only passes on its ancestors' bindings.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC
    implements ViewComponent, GeneratedComponent
  {
    /**
     * Obtained through ViewComponentBuilderEntryPoint on ActivityC; the ViewComponentBuilder
     * methods take the View before build().
     */
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ViewComponentBuilder
    {}
  }

  /**
   * Named in ActivityC's modules, making ViewC its child.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewC.class)
  @DisableInstallInCheck
  public abstract interface ViewCBuilderModule
  {
    /**
     * Binds ViewC's builder to the ViewComponentBuilder type.
     */
    @Binds
    public abstract ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder paramBuilder);
  }

  /**
   * Component created for each Hilt view model, a child of ActivityRetainedC, so view models see
   * retained and singleton bindings but never activity or fragment ones. Its BindsModules supply
   * the view-model instances that HiltViewModelFactory reads through the
   * ViewModelFactoriesEntryPoint this class implements. FriendsBroadcastModule is installed here
   * too, so its bindings are visible only inside view models.
   */
  @Subcomponent(
      modules = {BillingViewModel_HiltModules$BindsModule.class, FirstChargeViewModel_HiltModules$BindsModule.class, SeatManageViewModel_HiltModules.BindsModule.class, AccountViewModel_HiltModules.BindsModule.class, AccountPasswordViewModel_HiltModules.BindsModule.class, AccountDeleteViewModel_HiltModules.BindsModule.class, ProfileViewModel_HiltModules.BindsModule.class, RecommendRoomViewModel_HiltModules.BindsModule.class, FriendsSquareViewModel_HiltModules.BindsModule.class, FriendsBroadcastModule.class, FriendsBroadcastViewModel_HiltModules.BindsModule.class, LiveIMConversationViewModel_HiltModules.BindsModule.class, LiveIMNotFollowConversationViewModel_HiltModules.BindsModule.class, LiveIMChatViewModel_HiltModules.BindsModule.class, PersonPanelViewModel_HiltModules.BindsModule.class, MineViewModel_HiltModules.BindsModule.class, RoomContributionBoardViewModel_HiltModules.BindsModule.class, GiftMedalViewModel_HiltModules.BindsModule.class, BlacklistModel_HiltModules.BindsModule.class, FriendViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, GameListViewModel_HiltModules.BindsModule.class, SalonMemberVisualViewModel_HiltModules.BindsModule.class, SalonVisualMasterViewModel_HiltModules.BindsModule.class, ReactiveViewModel_HiltModules.BindsModule.class}
  )
  @ViewModelScoped
  public static abstract class ViewModelC
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent
  {
    // The ViewModelComponentBuilder binding this builder backs lives in ActivityRetainedC and so
    // is visible from ActivityC, which implements
    // HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ViewModelComponentBuilder
    {}
  }

  /**
   * Named in ActivityRetainedC's modules, so view models sit beside the activity component, not
   * under it.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewModelC.class)
  @DisableInstallInCheck
  public abstract interface ViewModelCBuilderModule
  {
    /**
     * Binds ViewModelC's builder to the ViewModelComponentBuilder type.
     */
    @Binds
    public abstract ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder paramBuilder);
  }

  /**
   * Per-view component for views inside a fragment, a child of FragmentC, so such views also see
   * fragment bindings. Like ViewC it has no modules or injector interfaces.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC
    implements ViewWithFragmentComponent, GeneratedComponent
  {
    /**
     * Obtained through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    public static abstract interface Builder
      extends ViewWithFragmentComponentBuilder
    {}
  }

  /**
   * Named in FragmentC's modules, making ViewWithFragmentC its child.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
  @DisableInstallInCheck
  public abstract interface ViewWithFragmentCBuilderModule
  {
    /**
     * Binds ViewWithFragmentC's builder to the ViewWithFragmentComponentBuilder type.
     */
    @Binds
    public abstract ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder paramBuilder);
  }
}
