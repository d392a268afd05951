/*
 * Wires the app's object graph for Dagger and Hilt. The root component builds application-wide
 * objects such as the HTTP client, two Retrofit instances, repositories and managers, and hands
 * out builders for retained-activity, activity, fragment, view, view-model and service scopes.
 * Each scope resolves its bindings through a SwitchingProvider whose integer id picks one case of
 * a switch, so nothing is built until get() is called. Root providers are wrapped in DoubleCheck,
 * so every child component reading them shares one instance, while view-model providers build a
 * new object on each call. The root must be created through Builder, which requires an
 * ApplicationContextModule, and children keep a reference back to it.
 */
package com.dorbetia.sawa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.ConnectionManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.network.NetworkModule;
import com.dorbetia.pk.arab.network.NetworkModule_ProviderGsonRetrofitFactory;
import com.dorbetia.pk.arab.network.NetworkModule_ProviderOkHttpClientFactory;
import com.dorbetia.pk.arab.network.NetworkModule_ProviderRetrofitFactory;
import com.dorbetia.pk.arab.room.RoomDIRepository;
import com.dorbetia.pk.arab.room.RoomRemoteDataSource;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity;
import com.dorbetia.pk.arab.ui.audio2.admin.RoomAdminSettingActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_MembersInjector;
import com.dorbetia.pk.arab.ui.chat.BaseChatActivity;
import com.dorbetia.pk.arab.ui.chat.BaseChatActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.chat.call.BaseCallingActivity;
import com.dorbetia.pk.arab.ui.chat.call.BaseCallingActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity;
import com.dorbetia.pk.arab.ui.friends.BlacklistModel;
import com.dorbetia.pk.arab.ui.friends.BlacklistModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity;
import com.dorbetia.pk.arab.ui.friends.NewBlacklistActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2;
import com.dorbetia.pk.arab.ui.mine.MineViewModel;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.pk.GameResultActivity;
import com.dorbetia.pk.arab.ui.rank.GameRankActivity;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.union.CreateUnionActivity;
import com.dorbetia.pk.arab.ui.wallet.FirstChargeDialog;
import com.dorbetia.pk.arab.ui.wallet.MyWalletActivity;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.sawa.account.AccountPasswordViewModel;
import com.dorbetia.sawa.account.AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.account.AccountViewModel;
import com.dorbetia.sawa.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.account.ForgotPasswordActivity;
import com.dorbetia.sawa.account.ModifyPasswordActivity;
import com.dorbetia.sawa.account.PasswordLoginActivity;
import com.dorbetia.sawa.account.PhoneLoginActivity;
import com.dorbetia.sawa.account.data.AccountRemoteDataSource;
import com.dorbetia.sawa.account.data.AccountRepository;
import com.dorbetia.sawa.account.di.AccountModule;
import com.dorbetia.sawa.account.di.AccountModule_ProviderAccountApiFactory;
import com.dorbetia.sawa.config.ConfigDI;
import com.dorbetia.sawa.config.ConfigDI_ProvideSysConfigApiFactory;
import com.dorbetia.sawa.config.ConfigLocalDataSource;
import com.dorbetia.sawa.config.ConfigRemoteDataSource;
import com.dorbetia.sawa.config.ConfigRepository;
import com.dorbetia.sawa.contact.ContactRemoteDataSource;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.contact.di.ContactModule;
import com.dorbetia.sawa.contact.di.ContactModule_ProviderContactApiFactory;
import com.dorbetia.sawa.decoration.DecorationMallActivity;
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog;
import com.dorbetia.sawa.decoration.fragment.EnterAnimationFragment;
import com.dorbetia.sawa.decoration.fragment.LevelFrameFragment;
import com.dorbetia.sawa.deeplink.DeepLinkActivity;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_MembersInjector;
import com.dorbetia.sawa.deeplink.DeepLinkHandler;
import com.dorbetia.sawa.delete.AccountDeleteBlockActivity;
import com.dorbetia.sawa.delete.AccountDeleteConfirmActivity;
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity;
import com.dorbetia.sawa.delete.AccountDeleteRepository;
import com.dorbetia.sawa.delete.AccountDeleteSecureCheckActivity;
import com.dorbetia.sawa.delete.AccountDeleteViewModel;
import com.dorbetia.sawa.delete.AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.di.ApiServiceModule;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderContributionServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderPresentServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderReactiveServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderRoomServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderVerifyServiceFactory;
import com.dorbetia.sawa.di.AppModule;
import com.dorbetia.sawa.di.AppModule_ProvideAccountManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProvideAudioRoomManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProviderConnectionManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProvidesApplicationScopeFactory;
import com.dorbetia.sawa.di.DefaultDispatcherProvider;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.group.GroupDI;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.live.contribution.ContributionRepository;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule_ProvideFriendBroadcastApiFactory;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomDialogFragment;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastLocalDataSource;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRemoteDataSource;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.game.GameListDialog;
import com.dorbetia.sawa.live.game.GameListViewModel;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.im.IMChatFragment;
import com.dorbetia.sawa.live.im.IMConversationsFragment;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment;
import com.dorbetia.sawa.live.im.LiveIMChatFragment;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.rank.BaseRoomRankFragment;
import com.dorbetia.sawa.live.rank.RoomRankBroadFragment;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.room.RoomInfoDialogFragment;
import com.dorbetia.sawa.live.room.RoomInfoDialogFragment_MembersInjector;
import com.dorbetia.sawa.live.seat.ui.seatmanage.LiveRoomSeatManageDialog;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageRepository;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel;
import com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.module.DeviceInfoManager;
import com.dorbetia.sawa.pay.BillingRepository;
import com.dorbetia.sawa.pay.BillingViewModel;
import com.dorbetia.sawa.pay.BillingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.pay.FirstChargeViewModel;
import com.dorbetia.sawa.pay.FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.pay.google.GoogleBillingDataSource;
import com.dorbetia.sawa.pay.ui.DiamondActivity;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment;
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment_MembersInjector;
import com.dorbetia.sawa.pay.ui.DiamondFragment;
import com.dorbetia.sawa.pay.zp.ZpPayDataSource;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.profile.ProfileActivity_MembersInjector;
import com.dorbetia.sawa.profile.ProfileInformationFragment;
import com.dorbetia.sawa.profile.ProfileViewModel;
import com.dorbetia.sawa.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.safe.DeviceSafeRepository;
import com.dorbetia.sawa.safe.SafeRemoteDataSource;
import com.dorbetia.sawa.safe.di.SafeDI;
import com.dorbetia.sawa.safe.di.SafeDI_ProvideSafeApiFactory;
import com.dorbetia.sawa.salon.invite.SalonInviteActivity;
import com.dorbetia.sawa.salon.member.SalonMemberVisualActivity;
import com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel;
import com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.salon.search.SalonSearchUserActivity;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterRepository;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel;
import com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.setting.SettingActivity;
import com.dorbetia.sawa.union.UnionRemoteDataSource;
import com.dorbetia.sawa.union.UnionRepository;
import com.dorbetia.sawa.union.di.UnionModule;
import com.dorbetia.sawa.union.di.UnionModule_ProviderUnionApiFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the component hierarchy: it owns the singleton providers, answers the accessor methods
 * declared on its parent type, and creates the retained-activity and service builders. Child
 * components never copy singletons. They keep a reference to this object and read its provider
 * fields, so a value first built through any child is the same one later returned by the accessors
 * here.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
    // Kept because the application context it supplies is read lazily: by the BillingRepository
    // and DeviceInfoManager cases and by the friends-broadcast view-model cases, long after
    // construction.
    public final ApplicationContextModule applicationContextModule;

    // Stored because the UnionRepository case passes this instance to the union API factory.
    // Builder.build fills it with a default instance when the caller set none.
    public final UnionModule unionModule;

    // Self reference handed to every provider and child builder. The field initializer runs before
    // the constructor body, so initialize can already pass it.
    public final DaggerApp_HiltComponents_SingletonC singletonC = this;

    // Read by both Retrofit providers (ids 1 and 13). Because it is memoized, the two Retrofit
    // instances end up on the same OkHttpClient once it has been built.
    public Provider<OkHttpClient> providerOkHttpClientProvider;

    // Main Retrofit, used by most service and API factories. The account and friends-broadcast
    // APIs read providerGsonRetrofitProvider instead.
    public Provider<Retrofit> providerRetrofitProvider;

    // Read by many root cases and view-model constructors. Because of DoubleCheck they all receive
    // the instance made on the first request.
    public Provider<AccountManager> provideAccountManagerProvider;

    // One application coroutine scope. BillingRepository receives it twice, directly and through
    // GoogleBillingDataSource, and both references are the same object.
    public Provider<CoroutineScope> providesApplicationScopeProvider;

    // Read by the accessor, by DeviceSafeRepository, by several activity and fragment injectors
    // and by view models. The first read also forces Retrofit, OkHttpClient, AccountManager and
    // the scope into existence.
    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<ContactRepository> contactRepositoryProvider;

    // Built on top of the shared ContactRepository, so the first read of this provider also builds
    // that repository and its network chain.
    public Provider<SawaIMManager> sawaIMManagerProvider;

    // Shared between BillingRepository and FirstChargeViewModel, so both work with the same
    // ZpPayDataSource instance.
    public Provider<ZpPayDataSource> zpPayDataSourceProvider;

    public Provider<BillingRepository> billingRepositoryProvider;

    public Provider<DeviceInfoManager> deviceInfoManagerProvider;

    // Read only by the DeviceSafeRepository case among the bindings in this component.
    public Provider<ConnectionManager> providerConnectionManagerProvider;

    // The root binding with the most inputs: account, device info, config, connection, and a safe
    // API built on the main Retrofit.
    public Provider<DeviceSafeRepository> deviceSafeRepositoryProvider;

    // One handler shared by MainActivity, DeepLinkActivity and LauncherActivity injection, so
    // anything stored on it is seen by all three screens.
    public Provider<DeepLinkHandler> deepLinkHandlerProvider;

    // Second Retrofit, a distinct singleton from providerRetrofitProvider even though both have
    // type Retrofit. Which field a binding reads, not the type, decides which instance it gets.
    public Provider<Retrofit> providerGsonRetrofitProvider;

    // Read by the FriendsBroadcastViewModel and PersonPanelViewModel cases.
    public Provider<AudioRoomManager> provideAudioRoomManagerProvider;

    // Read only by LiveIMChatViewModel. Its case also depends on the stored unionModule instance.
    public Provider<UnionRepository> unionRepositoryProvider;

    // Modules are stored before initialize runs. The providers read these fields only when get()
    // is first called, and that cannot happen before the constructor returns.
    public DaggerApp_HiltComponents_SingletonC(
            ApplicationContextModule applicationContextModuleParam,
            UnionModule unionModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        this.unionModule = unionModuleParam;
        // After this call every provider field is set, but no singleton has been built yet.
        initialize(applicationContextModuleParam, unionModuleParam);

    }

    // Entry point for creating the root. See Builder.build for which module is required and which
    // one is defaulted.
    public static Builder builder() {
        return new Builder();
    }

    // Creates all sixteen root providers without building anything. Each SwitchingProvider
    // receives an id that selects a case in SwitchingProvider.get, and DoubleCheck memoizes the
    // first result. A dependency chain is therefore built on demand, in whatever order callers
    // happen to request it.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
            final UnionModule unionModuleParam) {
        // Assignment order is free. A provider that depends on another, such as Retrofit on
        // OkHttpClient, looks up the field at get() time, and every field is set before initialize
        // returns.
        this.providerOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 2));
        this.providerRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
        this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(singletonC, 3));
        this.providesApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonC, 4));
        // The id numbers do not follow assignment order: id 0 is ConfigRepository, assigned fifth.
        // If an id changes without the matching case, get() builds a different type, and the
        // unchecked cast surfaces as a ClassCastException where the value is used.
        this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonC, 0));
        this.contactRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContactRepository>(singletonC, 5));
        this.sawaIMManagerProvider = DoubleCheck.provider(new SwitchingProvider<SawaIMManager>(singletonC, 6));
        this.zpPayDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ZpPayDataSource>(singletonC, 8));
        // BillingRepository (id 7) is assigned after ZpPayDataSource (id 8), which it depends on.
        // The order still would not matter, because the lookup happens lazily.
        this.billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonC, 7));
        this.deviceInfoManagerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoManager>(singletonC, 10));
        this.providerConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManager>(singletonC, 11));
        this.deviceSafeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSafeRepository>(singletonC, 9));
        this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkHandler>(singletonC, 12));
        this.providerGsonRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 13));
        this.provideAudioRoomManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioRoomManager>(singletonC, 14));
        this.unionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UnionRepository>(singletonC, 15));
    }

    // App has nothing for this component to set, so injecting it does nothing.
    @Override
    public void injectApp(App app) {
    }

    // Returns an empty set, so no module in this graph contributes a value to this Hilt flag.
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.<Boolean>of();
    }

    // Each call returns a fresh builder, and each build on it creates a new retained component
    // with its own lifecycle provider.
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonC);
    }

    // The returned builder must be given the Service before build, or build throws.
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    // These accessors return the memoized singletons. A first call can trigger a whole chain:
    // getConfigRepository builds OkHttpClient (id 2), Retrofit (id 1), AccountManager (id 3) and
    // the scope (id 4) before ConfigRepository (id 0). Later calls return the cached object.
    @Override
    public ConfigRepository getConfigRepository() {
        return configRepositoryProvider.get();
    }

    @Override
    public ContactRepository getContactRepository() {
        return contactRepositoryProvider.get();
    }

    // Returns the shared SawaIMManager. Building it pulls in ContactRepository, which in turn
    // pulls in AccountManager and the main Retrofit.
    @Override
    public SawaIMManager getManager() {
        return sawaIMManagerProvider.get();
    }

    @Override
    public BillingRepository getBillingRepository() {
        return billingRepositoryProvider.get();
    }

    @Override
    public DeviceSafeRepository getSafeRepository() {
        return deviceSafeRepositoryProvider.get();
    }

    // Root-level provider that maps an integer id to one binding. It holds no instance itself;
    // memoization comes only from the DoubleCheck wrapper added in initialize, so a bare
    // SwitchingProvider builds a new object on every get().
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        /**
         * Must be one of the case labels 0 to 15 below, or get() reaches the default branch.
         */
        public final int id;

        public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
            this.singletonC = singletonC;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case reads its dependencies through the root's DoubleCheck providers, so nested
            // lookups are cached too. An object created with new inline, such as
            // ConfigRemoteDataSource, exists only inside the object that receives it.
            switch (id) {
                case 0: // com.dorbetia.sawa.config.ConfigRepository 
                // ConfigRepository receives a remote source over the system-config API from the
                // main Retrofit, a fresh local source, the shared AccountManager and the
                // application scope.
                return (T) new ConfigRepository(new ConfigRemoteDataSource(ConfigDI_ProvideSysConfigApiFactory.provideSysConfigApi(singletonC.providerRetrofitProvider.get())), new ConfigLocalDataSource(), singletonC.provideAccountManagerProvider.get(), singletonC.providesApplicationScopeProvider.get());

                case 1: // retrofit2.Retrofit 
                // Retrofit id 1 depends on OkHttpClient id 2, so asking for Retrofit first builds
                // the client.
                return (T) NetworkModule_ProviderRetrofitFactory.providerRetrofit(singletonC.providerOkHttpClientProvider.get());

                case 2: // okhttp3.OkHttpClient 
                // Leaf of the network chain. It takes no dependencies, so it can be built at any
                // point.
                return (T) NetworkModule_ProviderOkHttpClientFactory.providerOkHttpClient();

                case 3: // com.dorbetia.pk.arab.manager.AccountManager 
                // Built by a no-argument module method. The DoubleCheck wrapper, not the module,
                // makes it shared.
                return (T) AppModule_ProvideAccountManagerFactory.provideAccountManager();

                case 4: // kotlinx.coroutines.CoroutineScope 
                // The scope gets its own new DefaultDispatcherProvider. The wrapper ensures this
                // runs once.
                return (T) AppModule_ProvidesApplicationScopeFactory.providesApplicationScope(new DefaultDispatcherProvider());

                case 5: // com.dorbetia.sawa.contact.ContactRepository 
                // ContactRepository combines the shared AccountManager with a remote source over
                // the contact API from the main Retrofit.
                return (T) new ContactRepository(singletonC.provideAccountManagerProvider.get(), new ContactRemoteDataSource(ContactModule_ProviderContactApiFactory.providerContactApi(singletonC.providerRetrofitProvider.get())));

                case 6: // com.dorbetia.sawa.im.SawaIMManager 
                // Depends only on ContactRepository, which is memoized, so the IM manager and the
                // contact screens share the same repository.
                return (T) new SawaIMManager(singletonC.contactRepositoryProvider.get());

                case 7: // com.dorbetia.sawa.pay.BillingRepository 
                // BillingRepository gets the scope and a GoogleBillingDataSource created here with
                // that same scope, its own DefaultDispatcherProvider and the application context.
                // It also gets the shared ZpPayDataSource and AccountManager. Because
                // GoogleBillingDataSource is not a separate binding, it lives only inside this
                // repository.
                return (T) new BillingRepository(singletonC.providesApplicationScopeProvider.get(), new GoogleBillingDataSource(singletonC.providesApplicationScopeProvider.get(), new DefaultDispatcherProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), singletonC.zpPayDataSourceProvider.get(), singletonC.provideAccountManagerProvider.get());

                case 8: // com.dorbetia.sawa.pay.zp.ZpPayDataSource 
                // Wraps the verify service from the main Retrofit. DiamondDialogFragment calls the
                // same service factory separately, outside this cache.
                return (T) new ZpPayDataSource(ApiServiceModule_ProviderVerifyServiceFactory.providerVerifyService(singletonC.providerRetrofitProvider.get()));

                case 9: // com.dorbetia.sawa.safe.DeviceSafeRepository 
                // DeviceSafeRepository pulls in AccountManager, DeviceInfoManager (id 10),
                // ConfigRepository (id 0), ConnectionManager (id 11) and a safe API remote source.
                // Its first request can therefore build most of the root graph.
                return (T) new DeviceSafeRepository(singletonC.provideAccountManagerProvider.get(), singletonC.deviceInfoManagerProvider.get(), singletonC.configRepositoryProvider.get(), singletonC.providerConnectionManagerProvider.get(), new SafeRemoteDataSource(SafeDI_ProvideSafeApiFactory.provideSafeApi(singletonC.providerRetrofitProvider.get())));

                case 10: // com.dorbetia.sawa.module.DeviceInfoManager 
                // Needs only the application context, taken from the stored
                // applicationContextModule.
                return (T) new DeviceInfoManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

                case 11: // com.dorbetia.pk.arab.manager.ConnectionManager 
                return (T) AppModule_ProviderConnectionManagerFactory.providerConnectionManager();

                case 12: // com.dorbetia.sawa.deeplink.DeepLinkHandler 
                // No dependencies. It is shared only through its DoubleCheck wrapper.
                return (T) new DeepLinkHandler();

                case 13: // retrofit2.Retrofit 
                // Gson-configured Retrofit on the same OkHttpClient as id 1. Bindings that need
                // the account or friends-broadcast API read this one.
                return (T) NetworkModule_ProviderGsonRetrofitFactory.providerGsonRetrofit(singletonC.providerOkHttpClientProvider.get());

                case 14: // com.dorbetia.pk.arab.manager.live2.AudioRoomManager 
                // No-argument module method, made a singleton by its wrapper.
                return (T) AppModule_ProvideAudioRoomManagerFactory.provideAudioRoomManager();

                case 15: // com.dorbetia.sawa.union.UnionRepository 
                // Like the context cases, this passes a stored module instance
                // (singletonC.unionModule) to its factory, which is why the root keeps that field.
                return (T) new UnionRepository(singletonC.provideAccountManagerProvider.get(), new UnionRemoteDataSource(UnionModule_ProviderUnionApiFactory.providerUnionApi(singletonC.unionModule, singletonC.providerRetrofitProvider.get())));

                // Reached only for an id with no case. The AssertionError carries that id.
                default: throw new AssertionError(id);
            }
        }
    }

    // Builder with no inputs. Each build creates a new ActivityRetainedCImpl tied to this root.
    public static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    // Requires a Service before build. The ServiceCImpl it creates keeps none of its arguments,
    // and no service-level bindings exist.
    public static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        /**
         * Stays null until service() is called. The build step checks it.
         */
        public Service service;

        public ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public App_HiltComponents.ServiceC build() {
            // Throws IllegalStateException when service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

    // Carries the whole parent chain (root, retained, activity, fragment) down to the view
    // component. A View must be set before build.
    public static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        /**
         * Null until view() is called. build refuses to proceed without it.
         */
        public View view;

        public ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            // Fails with IllegalStateException if view() was not called first.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    // Created by ActivityCImpl.fragmentComponentBuilder. The fragment is required, and the
    // resulting component shares the activity's parents.
    public static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public Fragment fragment;

        public FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
            // A missing fragment throws IllegalStateException here instead of producing a
            // component without one.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    // Builder for views attached directly to an activity. ViewWithFragmentCBuilder is the variant
    // that also carries a fragment component.
    public static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public View view;

        public ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
        }
    }

    // Created per call by the retained component. The Activity is mandatory, and build links the
    // new activity component to that retained parent.
    public static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public Activity activity;

        public ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            // Throws IllegalStateException when activity() was not called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
        }
    }

    // Collects the SavedStateHandle needed for a view-model component. The component it builds
    // links only to the retained component and the root.
    public static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until savedStateHandle() is called. The build step checks it.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public App_HiltComponents.ViewModelC build() {
            // Throws IllegalStateException when no SavedStateHandle was supplied.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
        }
    }

    // Activity-level component. Its inject methods set activity fields from root singletons, and
    // it supplies fragment, view and view-model builders plus the view-model key set. Many inject
    // methods are empty because those activities have nothing injected here.
    public static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl = this;

        /**
         * Keeps the root and retained parents. No binding in this component reads the activity
         * instance, so it is not stored.
         */
        public ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Empty bodies like this one mean nothing is set on the given activity.
         */
        @Override
        public void injectGameResultActivity(GameResultActivity gameResultActivity) {
        }

        @Override
        public void injectGameRankActivity(GameRankActivity gameRankActivity) {
        }

        /**
         * Methods that do work delegate to a private helper with a 2 suffix, which calls the
         * class's MembersInjector once for each field.
         */
        @Override
        public void injectRoomAdminSettingActivity(
                RoomAdminSettingActivity roomAdminSettingActivity) {
            injectRoomAdminSettingActivity2(roomAdminSettingActivity);
        }

        @Override
        public void injectSalonSearchUserActivity(SalonSearchUserActivity salonSearchUserActivity) {
        }

        @Override
        public void injectSalonInviteActivity(SalonInviteActivity salonInviteActivity) {
        }

        @Override
        public void injectIMNotFollowConversationsActivity(
                IMNotFollowConversationsActivity imNotFollowConversationsActivity) {
        }

        @Override
        public void injectIMChatActivity(IMChatActivity imChatActivity) {
            injectIMChatActivity2(imChatActivity);
        }

        @Override
        public void injectBaseCallingActivity(BaseCallingActivity baseCallingActivity) {
            injectBaseCallingActivity2(baseCallingActivity);
        }

        @Override
        public void injectCreateUnionActivity(CreateUnionActivity createUnionActivity) {
        }

        /**
         * CallingActivity reuses the BaseCallingActivity helper, so only the ContactRepository
         * field set through BaseCallingActivity's injector is filled.
         */
        @Override
        public void injectCallingActivity(CallingActivity callingActivity) {
            injectBaseCallingActivity2(callingActivity);
        }

        @Override
        public void injectBaseChatActivity(BaseChatActivity baseChatActivity) {
            injectBaseChatActivity2(baseChatActivity);
        }

        @Override
        public void injectSalonMasterVisualActivity(
                SalonMasterVisualActivity salonMasterVisualActivity) {
        }

        @Override
        public void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity) {
        }

        @Override
        public void injectNewBlacklistActivity(NewBlacklistActivity newBlacklistActivity) {
            injectNewBlacklistActivity2(newBlacklistActivity);
        }

        @Override
        public void injectMyWalletActivity(MyWalletActivity myWalletActivity) {
        }

        @Override
        public void injectSalonMemberVisualActivity(
                SalonMemberVisualActivity salonMemberVisualActivity) {
        }

        @Override
        public void injectPasswordLoginActivity(PasswordLoginActivity passwordLoginActivity) {
        }

        @Override
        public void injectDiamondActivity(DiamondActivity diamondActivity) {
        }

        @Override
        public void injectAudioLiveActivity(AudioLiveActivity audioLiveActivity) {
            injectAudioLiveActivity2(audioLiveActivity);
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
        }

        @Override
        public void injectSettingActivity(SettingActivity settingActivity) {
        }

        @Override
        public void injectDecorationMallActivity(DecorationMallActivity decorationMallActivity) {
        }

        @Override
        public void injectModifyPasswordActivity(ModifyPasswordActivity modifyPasswordActivity) {
        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {
        }

        @Override
        public void injectLoginActivity2(LoginActivity2 loginActivity2) {
        }

        @Override
        public void injectFriendsSquareActivity(FriendsSquareActivity friendsSquareActivity) {
        }

        @Override
        public void injectFriendListActivity(FriendListActivity friendListActivity) {
        }

        @Override
        public void injectProfileActivity(ProfileActivity profileActivity) {
            injectProfileActivity2(profileActivity);
        }

        @Override
        public void injectAccountDeleteConfirmActivity(
                AccountDeleteConfirmActivity accountDeleteConfirmActivity) {
        }

        @Override
        public void injectAccountDeleteBlockActivity(
                AccountDeleteBlockActivity accountDeleteBlockActivity) {
        }

        @Override
        public void injectAccountDeleteInfoActivity(
                AccountDeleteInfoActivity accountDeleteInfoActivity) {
        }

        @Override
        public void injectAccountDeleteSecureCheckActivity(
                AccountDeleteSecureCheckActivity accountDeleteSecureCheckActivity) {
        }

        @Override
        public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
            injectDeepLinkActivity2(deepLinkActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectLauncherActivity(LauncherActivity launcherActivity) {
            injectLauncherActivity2(launcherActivity);
        }

        /**
         * Child builders receive activityCImpl (this object) plus its parents, keeping one chain
         * of references from fragment or view back to the root.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        /**
         * View-model builders skip the activity level and link only to the retained component and
         * the root.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        /**
         * Builds a new set of 23 view-model keys on every call. ViewModelCImpl.getHiltViewModelMap
         * covers the same 23 view models, one map entry each.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(AccountDeleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlacklistModel_HiltModules_KeyModule_ProvideFactory.provide(), FirstChargeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendsBroadcastViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendsSquareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GameListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveIMChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveIMConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveIMNotFollowConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReactiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendRoomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SalonMemberVisualViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SalonVisualMasterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeatManageViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call creates a new ViewModelCBuilder, so every ViewModel component built from
            // this factory has its own providers. It also rebuilds the key set.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
        }

        /**
         * Each helper returns the instance it was given; the callers ignore the return value.
         */
        private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
            ProfileActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        /**
         * MainActivity receives three shared singletons in this order. The first read of
         * ConfigRepository or DeviceSafeRepository may build their network and account
         * dependencies during injection.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectMDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
            MainActivity_MembersInjector.injectConfigRepository(instance, singletonC.configRepositoryProvider.get());
            MainActivity_MembersInjector.injectDeviceSafeRepository(instance, singletonC.deviceSafeRepositoryProvider.get());
            return instance;
        }

        /**
         * Same single-field pattern as the other chat and room helpers: only the shared
         * ContactRepository is set.
         */
        private IMChatActivity injectIMChatActivity2(IMChatActivity instance) {
            IMChatActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        private RoomAdminSettingActivity injectRoomAdminSettingActivity2(
                RoomAdminSettingActivity instance) {
            RoomAdminSettingActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
            DeepLinkActivity_MembersInjector.injectMDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
            return instance;
        }

        /**
         * LauncherActivity gets ConfigRepository, DeviceInfoManager and DeepLinkHandler. Because
         * these are root singletons, later screens such as MainActivity receive the same objects.
         */
        private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
            LauncherActivity_MembersInjector.injectConfigRepository(instance, singletonC.configRepositoryProvider.get());
            LauncherActivity_MembersInjector.injectDeviceInfoManager(instance, singletonC.deviceInfoManagerProvider.get());
            LauncherActivity_MembersInjector.injectMDeepLinkHandler(instance, singletonC.deepLinkHandlerProvider.get());
            return instance;
        }

        private AudioLiveActivity injectAudioLiveActivity2(AudioLiveActivity instance) {
            AudioLiveActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        /**
         * Called by both injectBaseCallingActivity and injectCallingActivity.
         */
        private BaseCallingActivity injectBaseCallingActivity2(BaseCallingActivity instance) {
            BaseCallingActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        private BaseChatActivity injectBaseChatActivity2(BaseChatActivity instance) {
            BaseChatActivity_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        /**
         * NewBlacklistActivity's injector method is named injectRepository, but it is filled with
         * the shared ContactRepository.
         */
        private NewBlacklistActivity injectNewBlacklistActivity2(NewBlacklistActivity instance) {
            NewBlacklistActivity_MembersInjector.injectRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }
    }

    // Fragment-level component. Like ActivityCImpl, it keeps parent references, has mostly empty
    // inject methods, and sets a few fragment fields from root bindings.
    public static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public void injectIMConversationsFragment(IMConversationsFragment imConversationsFragment) {
        }

        @Override
        public void injectBuyDecorationDialog(BuyDecorationDialog buyDecorationDialog) {
        }

        @Override
        public void injectFriendListFragment(FriendListFragment friendListFragment) {
        }

        @Override
        public void injectLiveIMChatFragment(LiveIMChatFragment liveIMChatFragment) {
        }

        @Override
        public void injectLevelFrameFragment(LevelFrameFragment levelFrameFragment) {
        }

        @Override
        public void injectEnterAnimationFragment(EnterAnimationFragment enterAnimationFragment) {
        }

        @Override
        public void injectIMNotFollowConversationsFragment(
                IMNotFollowConversationsFragment imNotFollowConversationsFragment) {
        }

        @Override
        public void injectLiveIMNotFollowConversationFragmentLayout(
                LiveIMNotFollowConversationFragmentLayout liveIMNotFollowConversationFragmentLayout) {
        }

        @Override
        public void injectAudioLiveFragment(AudioLiveFragment audioLiveFragment) {
        }

        /**
         * The only fragment helper that calls a factory instead of reading a root provider; see
         * injectDiamondDialogFragment2.
         */
        @Override
        public void injectDiamondDialogFragment(DiamondDialogFragment diamondDialogFragment) {
            injectDiamondDialogFragment2(diamondDialogFragment);
        }

        @Override
        public void injectProfileInformationFragment(
                ProfileInformationFragment profileInformationFragment) {
        }

        @Override
        public void injectLiveIMConversationFragmentLayout(
                LiveIMConversationFragmentLayout liveIMConversationFragmentLayout) {
        }

        @Override
        public void injectFriendsSquareFragment(FriendsSquareFragment friendsSquareFragment) {
        }

        @Override
        public void injectRoomContributionBoardFragment(
                RoomContributionBoardFragment roomContributionBoardFragment) {
        }

        @Override
        public void injectFirstChargeDialog(FirstChargeDialog firstChargeDialog) {
        }

        @Override
        public void injectGameListDialog(GameListDialog gameListDialog) {
        }

        @Override
        public void injectRoomInfoDialogFragment(RoomInfoDialogFragment roomInfoDialogFragment) {
            injectRoomInfoDialogFragment2(roomInfoDialogFragment);
        }

        @Override
        public void injectLiveRoomSeatManageDialog(
                LiveRoomSeatManageDialog liveRoomSeatManageDialog) {
        }

        @Override
        public void injectBaseRoomRankFragment(BaseRoomRankFragment baseRoomRankFragment) {
        }

        @Override
        public void injectDiamondFragment(DiamondFragment diamondFragment) {
        }

        @Override
        public void injectRoomRankBroadFragment(RoomRankBroadFragment roomRankBroadFragment) {
        }

        @Override
        public void injectMineFragment2(MineFragment2 mineFragment2) {
        }

        @Override
        public void injectIMChatFragment(IMChatFragment imChatFragment) {
        }

        @Override
        public void injectPersonPanelFragment(PersonPanelFragment personPanelFragment) {
        }

        @Override
        public void injectFriendsBroadcastBottomDialogFragment(
                FriendsBroadcastBottomDialogFragment friendsBroadcastBottomDialogFragment) {
        }

        @Override
        public void injectAudioRoomListFragment(AudioRoomListFragment audioRoomListFragment) {
            injectAudioRoomListFragment2(audioRoomListFragment);
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this fragment component as the last parent, so views built from it can reach
            // the fragment, activity, retained and root levels.
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Delegates to the host activity component, so fragments and their activity use the same
         * key set and the same retained parent for their view models.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        private AudioRoomListFragment injectAudioRoomListFragment2(
                AudioRoomListFragment instance) {
            // The first fragment to read ConfigRepository triggers its construction chain during
            // injection.
            AudioRoomListFragment_MembersInjector.injectConfigRepository(instance, singletonC.configRepositoryProvider.get());
            return instance;
        }

        private RoomInfoDialogFragment injectRoomInfoDialogFragment2(
                RoomInfoDialogFragment instance) {
            RoomInfoDialogFragment_MembersInjector.injectContactRepository(instance, singletonC.contactRepositoryProvider.get());
            return instance;
        }

        /**
         * The pay service comes from calling the verify-service factory with the cached main
         * Retrofit. Each injection calls the factory again instead of reading a memoized provider.
         */
        private DiamondDialogFragment injectDiamondDialogFragment2(
                DiamondDialogFragment instance) {
            DiamondDialogFragment_MembersInjector.injectPayService(instance, ApiServiceModule_ProviderVerifyServiceFactory.providerVerifyService(singletonC.providerRetrofitProvider.get()));
            return instance;
        }
    }

    // Holds no state. The constructor receives the full parent chain and a View but keeps none of
    // them, because no bindings exist at this level.
    public static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        public ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
        }
    }

    // Same as ViewWithFragmentCImpl but without a fragment parent. No bindings and no stored
    // references.
    public static final class ViewCImpl extends App_HiltComponents.ViewC {
        public ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
        }
    }

    // View-model component, one per built ViewModelCBuilder. Its 23 providers are plain
    // SwitchingProviders without DoubleCheck, so every get() creates a new view model and new
    // copies of any repositories built inline.
    public static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * One provider per view model. The field names pair with the ids 0 to 22 set in initialize
         * and with the keys in getHiltViewModelMap.
         */
        public Provider<AccountDeleteViewModel> accountDeleteViewModelProvider;

        public Provider<AccountPasswordViewModel> accountPasswordViewModelProvider;

        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<BillingViewModel> billingViewModelProvider;

        public Provider<BlacklistModel> blacklistModelProvider;

        public Provider<FirstChargeViewModel> firstChargeViewModelProvider;

        public Provider<FriendViewModel> friendViewModelProvider;

        public Provider<FriendsBroadcastViewModel> friendsBroadcastViewModelProvider;

        public Provider<FriendsSquareViewModel> friendsSquareViewModelProvider;

        public Provider<GameListViewModel> gameListViewModelProvider;

        public Provider<GiftMedalViewModel> giftMedalViewModelProvider;

        public Provider<LiveIMChatViewModel> liveIMChatViewModelProvider;

        public Provider<LiveIMConversationViewModel> liveIMConversationViewModelProvider;

        public Provider<LiveIMNotFollowConversationViewModel> liveIMNotFollowConversationViewModelProvider;

        public Provider<MineViewModel> mineViewModelProvider;

        public Provider<PersonPanelViewModel> personPanelViewModelProvider;

        public Provider<ProfileViewModel> profileViewModelProvider;

        public Provider<ReactiveViewModel> reactiveViewModelProvider;

        public Provider<RecommendRoomViewModel> recommendRoomViewModelProvider;

        public Provider<RoomContributionBoardViewModel> roomContributionBoardViewModelProvider;

        public Provider<SalonMemberVisualViewModel> salonMemberVisualViewModelProvider;

        public Provider<SalonVisualMasterViewModel> salonVisualMasterViewModelProvider;

        public Provider<SeatManageViewModel> seatManageViewModelProvider;

        /**
         * The saved-state handle is passed to initialize, but no view-model constructor here takes
         * it.
         */
        public ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Ids 0 to 22 follow the alphabetical order of the view models' simple names and must
            // match the case labels in the nested SwitchingProvider.get.
            this.accountDeleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
            this.accountPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
            this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
            this.billingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
            this.blacklistModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
            this.firstChargeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
            this.friendViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
            this.friendsBroadcastViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
            this.friendsSquareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
            this.gameListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
            this.giftMedalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
            this.liveIMChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
            this.liveIMConversationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
            this.liveIMNotFollowConversationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
            this.mineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
            this.personPanelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
            this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
            this.reactiveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
            this.recommendRoomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
            this.roomContributionBoardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
            this.salonMemberVisualViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
            this.salonVisualMasterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
            this.seatManageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
        }

        /**
         * Builds a new immutable map on every call, keyed by the fully qualified view-model class
         * name. The raw (Provider) casts are needed because Provider<AccountViewModel> is not a
         * Provider<ViewModel> under Java generics. The values are the non-caching providers, so
         * each lookup followed by get() yields a new object. A duplicated key would make build()
         * throw IllegalArgumentException.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(23).put("com.dorbetia.sawa.delete.AccountDeleteViewModel", ((Provider) accountDeleteViewModelProvider)).put("com.dorbetia.sawa.account.AccountPasswordViewModel", ((Provider) accountPasswordViewModelProvider)).put("com.dorbetia.sawa.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.dorbetia.sawa.pay.BillingViewModel", ((Provider) billingViewModelProvider)).put("com.dorbetia.pk.arab.ui.friends.BlacklistModel", ((Provider) blacklistModelProvider)).put("com.dorbetia.sawa.pay.FirstChargeViewModel", ((Provider) firstChargeViewModelProvider)).put("com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel", ((Provider) friendViewModelProvider)).put("com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel", ((Provider) friendsBroadcastViewModelProvider)).put("com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel", ((Provider) friendsSquareViewModelProvider)).put("com.dorbetia.sawa.live.game.GameListViewModel", ((Provider) gameListViewModelProvider)).put("com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel", ((Provider) giftMedalViewModelProvider)).put("com.dorbetia.sawa.live.im.LiveIMChatViewModel", ((Provider) liveIMChatViewModelProvider)).put("com.dorbetia.sawa.live.im.LiveIMConversationViewModel", ((Provider) liveIMConversationViewModelProvider)).put("com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel", ((Provider) liveIMNotFollowConversationViewModelProvider)).put("com.dorbetia.pk.arab.ui.mine.MineViewModel", ((Provider) mineViewModelProvider)).put("com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel", ((Provider) personPanelViewModelProvider)).put("com.dorbetia.sawa.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.dorbetia.sawa.live.reactive.ReactiveViewModel", ((Provider) reactiveViewModelProvider)).put("com.dorbetia.sawa.live.recommend.RecommendRoomViewModel", ((Provider) recommendRoomViewModelProvider)).put("com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel", ((Provider) roomContributionBoardViewModelProvider)).put("com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel", ((Provider) salonMemberVisualViewModelProvider)).put("com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel", ((Provider) salonVisualMasterViewModelProvider)).put("com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel", ((Provider) seatManageViewModelProvider)).build();
        }

        /**
         * Picks one view-model binding by id. It keeps the root and this view-model component; the
         * retained-component argument is accepted but not kept.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final DaggerApp_HiltComponents_SingletonC singletonC;

            /**
             * Lookups through viewModelCImpl.singletonC and through singletonC reach the same root
             * object, because initialize passes the component's own root to both.
             */
            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonC = singletonC;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Dependencies come from two places: shared singletons from root providers, and
                // repositories or data sources built with new inline, which belong only to the
                // view model being created.
                switch (id) {
                    case 0: // com.dorbetia.sawa.delete.AccountDeleteViewModel 
                    // AccountDeleteRepository is created for each view model and wraps the shared
                    // DeviceInfoManager.
                    return (T) new AccountDeleteViewModel(new AccountDeleteRepository(viewModelCImpl.singletonC.deviceInfoManagerProvider.get()));

                    case 1: // com.dorbetia.sawa.account.AccountPasswordViewModel 
                    // AccountRepository over the Gson Retrofit: the remote source gets the account
                    // API and DeviceInfoManager, and the repository adds AccountManager. Cases 2
                    // and 15 build their own copies in the same way.
                    return (T) new AccountPasswordViewModel(new AccountRepository(new AccountRemoteDataSource(AccountModule_ProviderAccountApiFactory.providerAccountApi(viewModelCImpl.singletonC.providerGsonRetrofitProvider.get()), viewModelCImpl.singletonC.deviceInfoManagerProvider.get()), viewModelCImpl.singletonC.provideAccountManagerProvider.get()));

                    case 2: // com.dorbetia.sawa.account.AccountViewModel 
                    // Same AccountRepository chain as case 1, plus the shared ConfigRepository.
                    return (T) new AccountViewModel(new AccountRepository(new AccountRemoteDataSource(AccountModule_ProviderAccountApiFactory.providerAccountApi(viewModelCImpl.singletonC.providerGsonRetrofitProvider.get()), viewModelCImpl.singletonC.deviceInfoManagerProvider.get()), viewModelCImpl.singletonC.provideAccountManagerProvider.get()), singletonC.configRepositoryProvider.get());

                    case 3: // com.dorbetia.sawa.pay.BillingViewModel 
                    // Wraps the root BillingRepository, so all BillingViewModel instances share
                    // one repository.
                    return (T) new BillingViewModel(singletonC.billingRepositoryProvider.get());

                    case 4: // com.dorbetia.pk.arab.ui.friends.BlacklistModel 
                    // BlacklistModel and FriendViewModel both receive the one shared
                    // ContactRepository.
                    return (T) new BlacklistModel(singletonC.contactRepositoryProvider.get());

                    case 5: // com.dorbetia.sawa.pay.FirstChargeViewModel 
                    // Shares the root ZpPayDataSource with BillingRepository.
                    return (T) new FirstChargeViewModel(singletonC.zpPayDataSourceProvider.get());

                    case 6: // com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel 
                    return (T) new FriendViewModel(singletonC.contactRepositoryProvider.get());

                    case 7: // com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel 
                    // Builds a FriendsBroadcastRepository from AccountManager, a local source over
                    // the application context and a remote source over the Gson Retrofit; the view
                    // model also gets AudioRoomManager. Case 8 builds a separate repository the
                    // same way, so these two view models never share one.
                    return (T) new FriendsBroadcastViewModel(new FriendsBroadcastRepository(viewModelCImpl.singletonC.provideAccountManagerProvider.get(), new FriendsBroadcastLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonC.applicationContextModule)), new FriendsBroadcastRemoteDataSource(FriendsBroadcastModule_ProvideFriendBroadcastApiFactory.provideFriendBroadcastApi(viewModelCImpl.singletonC.providerGsonRetrofitProvider.get()))), singletonC.provideAudioRoomManagerProvider.get());

                    case 8: // com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel 
                    // Same repository recipe as case 7, but paired with DeviceInfoManager instead
                    // of AudioRoomManager.
                    return (T) new FriendsSquareViewModel(new FriendsBroadcastRepository(viewModelCImpl.singletonC.provideAccountManagerProvider.get(), new FriendsBroadcastLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonC.applicationContextModule)), new FriendsBroadcastRemoteDataSource(FriendsBroadcastModule_ProvideFriendBroadcastApiFactory.provideFriendBroadcastApi(viewModelCImpl.singletonC.providerGsonRetrofitProvider.get()))), singletonC.deviceInfoManagerProvider.get());

                    case 9: // com.dorbetia.sawa.live.game.GameListViewModel 
                    // No dependencies, so creating it triggers nothing in the root graph.
                    return (T) new GameListViewModel();

                    case 10: // com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel 
                    // Receives a new DefaultDispatcherProvider, the shared AccountManager, and the
                    // present service from the main Retrofit.
                    return (T) new GiftMedalViewModel(new DefaultDispatcherProvider(), singletonC.provideAccountManagerProvider.get(), ApiServiceModule_ProviderPresentServiceFactory.providerPresentService(singletonC.providerRetrofitProvider.get()));

                    case 11: // com.dorbetia.sawa.live.im.LiveIMChatViewModel 
                    // The only reader of unionRepositoryProvider, so the first creation of this
                    // view model is what builds UnionRepository and the union API.
                    return (T) new LiveIMChatViewModel(singletonC.provideAccountManagerProvider.get(), singletonC.contactRepositoryProvider.get(), singletonC.unionRepositoryProvider.get());

                    case 12: // com.dorbetia.sawa.live.im.LiveIMConversationViewModel 
                    // Gets the shared IM manager, so the conversation view models observe the same
                    // SawaIMManager.
                    return (T) new LiveIMConversationViewModel(singletonC.sawaIMManagerProvider.get());

                    case 13: // com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel 
                    return (T) new LiveIMNotFollowConversationViewModel(singletonC.sawaIMManagerProvider.get(), singletonC.contactRepositoryProvider.get());

                    case 14: // com.dorbetia.pk.arab.ui.mine.MineViewModel 
                    // Both arguments are root singletons, so creating it builds nothing new once
                    // those repositories exist.
                    return (T) new MineViewModel(singletonC.configRepositoryProvider.get(), singletonC.contactRepositoryProvider.get());

                    case 15: // com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel 
                    // The view-model binding with the most inputs: a dispatcher provider,
                    // AudioRoomManager, AccountManager, ContactRepository, a new RoomDIRepository
                    // over the main Retrofit's room service, and a new AccountRepository over the
                    // Gson Retrofit. The first get() therefore builds both Retrofit singletons.
                    return (T) new PersonPanelViewModel(new DefaultDispatcherProvider(), singletonC.provideAudioRoomManagerProvider.get(), singletonC.provideAccountManagerProvider.get(), singletonC.contactRepositoryProvider.get(), new RoomDIRepository(viewModelCImpl.singletonC.provideAccountManagerProvider.get(), new RoomRemoteDataSource(ApiServiceModule_ProviderRoomServiceFactory.providerRoomService(viewModelCImpl.singletonC.providerRetrofitProvider.get()))), new AccountRepository(new AccountRemoteDataSource(AccountModule_ProviderAccountApiFactory.providerAccountApi(viewModelCImpl.singletonC.providerGsonRetrofitProvider.get()), viewModelCImpl.singletonC.deviceInfoManagerProvider.get()), viewModelCImpl.singletonC.provideAccountManagerProvider.get()));

                    case 16: // com.dorbetia.sawa.profile.ProfileViewModel 
                    return (T) new ProfileViewModel(singletonC.contactRepositoryProvider.get());

                    case 17: // com.dorbetia.sawa.live.reactive.ReactiveViewModel 
                    // The reactive service comes from a factory call on each creation, not from a
                    // memoized provider.
                    return (T) new ReactiveViewModel(ApiServiceModule_ProviderReactiveServiceFactory.providerReactiveService(singletonC.providerRetrofitProvider.get()), singletonC.provideAccountManagerProvider.get());

                    case 18: // com.dorbetia.sawa.live.recommend.RecommendRoomViewModel 
                    // RoomDIRepository is created here rather than shared with
                    // PersonPanelViewModel. The shared AccountManager is passed both to the
                    // repository and to the view model.
                    return (T) new RecommendRoomViewModel(new RoomDIRepository(viewModelCImpl.singletonC.provideAccountManagerProvider.get(), new RoomRemoteDataSource(ApiServiceModule_ProviderRoomServiceFactory.providerRoomService(viewModelCImpl.singletonC.providerRetrofitProvider.get()))), singletonC.provideAccountManagerProvider.get(), singletonC.configRepositoryProvider.get());

                    case 19: // com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel 
                    // ContributionRepository pairs AccountManager with the contribution service
                    // from the main Retrofit.
                    return (T) new RoomContributionBoardViewModel(new DefaultDispatcherProvider(), new ContributionRepository(viewModelCImpl.singletonC.provideAccountManagerProvider.get(), ApiServiceModule_ProviderContributionServiceFactory.providerContributionService(viewModelCImpl.singletonC.providerRetrofitProvider.get())));

                    case 20: // com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel 
                    // Cases 20 and 21 each create their own SalonVisualMasterRepository, so the
                    // member and master view models do not share one.
                    return (T) new SalonMemberVisualViewModel(new SalonVisualMasterRepository());

                    case 21: // com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel 
                    return (T) new SalonVisualMasterViewModel(new SalonVisualMasterRepository());

                    case 22: // com.dorbetia.sawa.live.seat.ui.seatmanage.SeatManageViewModel 
                    return (T) new SeatManageViewModel(new SeatManageRepository());

                    // Unreachable for the ids 0 to 22 assigned in initialize.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Retained component. It holds one lifecycle object and creates activity builders linked to
    // itself.
    public static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        public final DaggerApp_HiltComponents_SingletonC singletonC;

        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Memoized, so getActivityRetainedLifecycle returns the same lifecycle object for as long
         * as this component lives.
         */
        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        public ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
            this.singletonC = singletonC;

            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Wrapping in DoubleCheck here, not in the nested provider, is what makes the
            // lifecycle single per retained component.
            this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
        }

        /**
         * A new ActivityCBuilder per call. All activity components built from it share this
         * retained component and its lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        /**
         * Accepts the root and retained component but keeps only the id, because its one binding
         * has no dependencies.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final int id;

            public SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // Creates a new lifecycle on each call. The DoubleCheck wrapper in initialize
                    // makes it run once per retained component.
                    return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    // Service component with no bindings. The constructor keeps none of its arguments.
    public static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        public ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
        }
    }

    // Collects module instances before the root is created. Only applicationContextModule and
    // unionModule are stored; the deprecated setters check their argument and discard it.
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public UnionModule unionModule;

        public Builder() {
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder accountModule(AccountModule accountModule) {
            // Throws NullPointerException on null; otherwise the module is dropped, because its
            // bindings are reached through static factory calls.
            Preconditions.checkNotNull(accountModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // Required: build throws if this was never called.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder unionModule(UnionModule unionModule) {
            // Optional: when left unset, build supplies a new UnionModule.
            this.unionModule = Preconditions.checkNotNull(unionModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder networkModule(NetworkModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder configDI(ConfigDI configDI) {
            Preconditions.checkNotNull(configDI);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder groupDI(GroupDI groupDI) {
            Preconditions.checkNotNull(groupDI);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder contactModule(ContactModule contactModule) {
            Preconditions.checkNotNull(contactModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder safeDI(SafeDI safeDI) {
            Preconditions.checkNotNull(safeDI);
            return this;
        }

        /**
         * Checks, then applies defaults: a missing ApplicationContextModule throws
         * IllegalStateException, and a missing UnionModule is replaced by a new instance. Only
         * then is the root created, which sets up all providers but builds no singleton yet.
         */
        public App_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Assigning the default back to the field means a second build() on the same builder
            // reuses that UnionModule instance.
            if (unionModule == null) {
                this.unionModule = new UnionModule();
            }
            // Each build() returns a new root with its own providers, so singletons are shared
            // only within one returned component.
            return new DaggerApp_HiltComponents_SingletonC(applicationContextModule, unionModule);
        }
    }
}
