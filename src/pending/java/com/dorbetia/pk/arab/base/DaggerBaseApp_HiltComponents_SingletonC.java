/*
 * Builds and holds the application's object graph: an outer singleton level, with nested classes
 * for the retained-activity, view-model, activity, fragment, view and service levels, each made
 * through a builder obtained from the level above. Application-wide objects (HTTP client, two
 * Retrofit instances, managers and repositories) sit in volatile fields on the outer class and are
 * built once, on first request. Inner levels reach them through the enclosing instance.
 * SwitchingProvider classes turn an integer id into one binding, so a Provider can defer
 * construction until get(). View models are found by string key or through assisted factories, and
 * both routes are bundled by getHiltInternalFactoryFactory.
 */
package com.dorbetia.pk.arab.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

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
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel;
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.audioroom.AudioLiveFragment;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_MembersInjector;
import com.dorbetia.pk.arab.ui.friends.FriendListActivity;
import com.dorbetia.pk.arab.ui.friends.FriendListFragment;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel;
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.main.MainActivity;
import com.dorbetia.pk.arab.ui.main.MainActivity_MembersInjector;
import com.dorbetia.pk.arab.ui.mine.MineFragment2;
import com.dorbetia.pk.arab.ui.mine.MineViewModel;
import com.dorbetia.pk.arab.ui.mine.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity;
import com.dorbetia.pk.arab.ui.splash.LauncherActivity_MembersInjector;
import com.dorbetia.sawa.account.AccountPasswordViewModel_AssistedFactory;
import com.dorbetia.sawa.account.AccountPasswordViewModel_AssistedFactory_Factory;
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
import com.dorbetia.sawa.deeplink.DeepLinkActivity;
import com.dorbetia.sawa.deeplink.DeepLinkActivity_MembersInjector;
import com.dorbetia.sawa.deeplink.DeepLinkHandler;
import com.dorbetia.sawa.di.ApiServiceModule;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderContributionServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderPresentServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderReactiveServiceFactory;
import com.dorbetia.sawa.di.ApiServiceModule_ProviderRoomServiceFactory;
import com.dorbetia.sawa.di.AppModule;
import com.dorbetia.sawa.di.AppModule_ProvideAccountManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProvideAudioRoomManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProvideIMManagerFactory;
import com.dorbetia.sawa.di.AppModule_ProviderConnectionManagerFactory;
import com.dorbetia.sawa.di.DefaultDispatcherProvider;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel;
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.group.GroupDI;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.im.base.IMManager;
import com.dorbetia.sawa.live.contribution.ContributionRepository;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardFragment;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel;
import com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.friends.di.FriendsBroadcastModule_ProvideFriendBroadcastApiFactory;
import com.dorbetia.sawa.live.friends.square.FriendsSquareActivity;
import com.dorbetia.sawa.live.friends.square.FriendsSquareFragment;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_AssistedFactory;
import com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastBottomFragmentLayout;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastLocalDataSource;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRemoteDataSource;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_AssistedFactory;
import com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.live.game.GameListFragmentLayout;
import com.dorbetia.sawa.live.game.GameListViewModel;
import com.dorbetia.sawa.live.game.GameListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.im.IMConversationsFragment;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsFragment;
import com.dorbetia.sawa.live.im.LiveIMChatFragment;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_AssistedFactory;
import com.dorbetia.sawa.live.im.LiveIMChatViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.live.im.LiveIMConversationFragmentLayout;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_AssistedFactory;
import com.dorbetia.sawa.live.im.LiveIMConversationViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationFragmentLayout;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_AssistedFactory;
import com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel;
import com.dorbetia.sawa.live.reactive.ReactiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_AssistedFactory;
import com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_AssistedFactory_Factory;
import com.dorbetia.sawa.login.LoginActivity2;
import com.dorbetia.sawa.module.DeviceInfoManager;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.safe.DeviceSafeRepository;
import com.dorbetia.sawa.safe.SafeApi;
import com.dorbetia.sawa.safe.SafeRemoteDataSource;
import com.dorbetia.sawa.safe.di.SafeDI;
import com.dorbetia.sawa.safe.di.SafeDI_ProvideSafeApiFactory;
import com.dorbetia.sawa.union.UnionApi;
import com.dorbetia.sawa.union.UnionRemoteDataSource;
import com.dorbetia.sawa.union.UnionRepository;
import com.dorbetia.sawa.union.di.UnionModule;
import com.dorbetia.sawa.union.di.UnionModule_ProviderUnionApiFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the graph, made once through builder(). Every getter on it returns one instance per
 * component, because each is backed by a memoized field. Nested classes are inner classes, so they
 * always read singletons through DaggerBaseApp_HiltComponents_SingletonC.this rather than keeping
 * copies.
 */
public final class DaggerBaseApp_HiltComponents_SingletonC extends BaseApp_HiltComponents.SingletonC {
  /**
   * Providers handed to callers that want a Provider<T> rather than an instance; this one wraps id
   * 6. Each provider field is filled with a SwitchingProvider on first demand, with no lock around
   * the null check. Two threads may each create a provider, but every outer id resolves through a
   * memoized getter or an inline memoized block, so both return the same object.
   */
  public volatile Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Wraps outer id 4; read by the LiveIMChat and LiveIMNotFollowConversation assisted factories.
   */
  public volatile Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Wraps outer id 1; read only by the FriendsSquare assisted factory.
   */
  public volatile Provider<DeviceInfoManager> deviceInfoManagerProvider;

  /**
   * Wraps outer id 3; shared by the LiveIMChat and RecommendRoom assisted factories.
   */
  public volatile Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Wraps outer id 0; read only by the FriendsBroadcast assisted factory.
   */
  public volatile Provider<AudioRoomManager> provideAudioRoomManagerProvider;

  /**
   * Wraps outer id 2; filled only through getSawaIMManagerProvider.
   */
  public volatile Provider<SawaIMManager> sawaIMManagerProvider;

  /**
   * Wraps outer id 5. UnionRepository has no getter on this class, so this provider's get() is the
   * only place it is built.
   */
  public volatile Provider<UnionRepository> unionRepositoryProvider;

  // Scoped instances start as sentinels and are replaced on first use under double-checked locking.
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Retrofit behind most service APIs: sys config, contact, safe, union, present, room, reactive
   * and contribution. It is built on the same OkHttpClient as gsonConverterRetrofitRetrofit.
   */
  public volatile Object kotlinConverterRetrofitRetrofit = new MemoizedSentinel();

  public volatile Object accountManager = new MemoizedSentinel();

  public volatile Object configRepository = new MemoizedSentinel();

  public volatile Object contactRepository = new MemoizedSentinel();

  public volatile Object deviceInfoManager = new MemoizedSentinel();

  /**
   * Has no getter of its own. It is created only inside getSafeRepository, so it stays a sentinel
   * until that method first runs.
   */
  public volatile Object connectionManager = new MemoizedSentinel();

  /**
   * Filled by getSafeRepository, which also starts most of the other singletons the first time it
   * runs.
   */
  public volatile Object deviceSafeRepository = new MemoizedSentinel();

  /**
   * Filled by getDeepLinkHandler. One handler is shared by the deep-link, launcher and main
   * activities.
   */
  public volatile Object deepLinkHandler = new MemoizedSentinel();

  /**
   * Second Retrofit instance, used for AccountApi and the friend broadcast API only.
   */
  public volatile Object gsonConverterRetrofitRetrofit = new MemoizedSentinel();

  public volatile Object audioRoomManager = new MemoizedSentinel();

  /**
   * Created only inside outer SwitchingProvider id 2, as a dependency of SawaIMManager.
   */
  public volatile Object iMManager = new MemoizedSentinel();

  /**
   * Filled only by outer SwitchingProvider id 2. There is no direct getter, so callers go through
   * getSawaIMManagerProvider().get().
   */
  public volatile Object sawaIMManager = new MemoizedSentinel();

  /**
   * Filled only by outer SwitchingProvider id 5.
   */
  public volatile Object unionRepository = new MemoizedSentinel();

  /**
   * Supplies the application Context and Application to deviceInfoManager and the view-model
   * factories. Builder.build refuses to run without it.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * The only module kept as an instance, because the union API factory takes it as an argument.
   * Builder.build supplies a default if none was set.
   */
  public final UnionModule unionModule;

  /**
   * Only stores the two modules. Nothing is built here, so the first call to each getter pays for
   * its construction and for that of its dependencies.
   */
  public DaggerBaseApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModule,
      UnionModule unionModule) {
    this.applicationContextModule = applicationContextModule;
    this.unionModule = unionModule;
  }

  /**
   * Static so nested levels can pass the component in. It returns a provider rather than the
   * manager, so holding it builds nothing. The contact repository, account manager and IM manager
   * are only created when get() is first called.
   */
  public static Provider<SawaIMManager> getSawaIMManagerProvider(DaggerBaseApp_HiltComponents_SingletonC c) {
    Provider<SawaIMManager> sawaIMManagerProvider = c.sawaIMManagerProvider;
    if (sawaIMManagerProvider == null) {
      sawaIMManagerProvider = c.new SwitchingProvider<>(2);
      c.sawaIMManagerProvider = sawaIMManagerProvider;
    }
    return sawaIMManagerProvider;
  }

  /**
   * Lazy singleton shared by the three activities that inject a deep-link handler. The fast path
   * reads the volatile field once and returns at once when it no longer holds a sentinel.
   */
  public static DeepLinkHandler getDeepLinkHandler(DaggerBaseApp_HiltComponents_SingletonC c) {
    Object deepLinkHandler = c.deepLinkHandler;
    if (deepLinkHandler instanceof MemoizedSentinel) {
      // Each field starts with its own sentinel object, and that object is the lock. Different
      // bindings therefore never block each other during first construction.
      synchronized (deepLinkHandler) {
        Object current = c.deepLinkHandler;
        // Reread under the lock, because another thread may have stored the handler between the
        // first read and entering the block.
        if (current instanceof MemoizedSentinel) {
          current = new DeepLinkHandler();
          // reentrantCheck returns current to be stored. It throws IllegalStateException if
          // construction re-entered this getter and a different instance was stored meanwhile.
          c.deepLinkHandler = DoubleCheck.reentrantCheck(c.deepLinkHandler, current);
        }
        // current is either the new handler or the one another thread stored first; both cases
        // return the same object from then on.
        deepLinkHandler = current;
      }
    }
    return (DeepLinkHandler) deepLinkHandler;
  }

  /**
   * Same double-checked pattern as getDeepLinkHandler. It is static so outer SwitchingProvider id
   * 0 and PersonPanelViewModel reach it through a component reference.
   */
  public static AudioRoomManager getAudioRoomManager(DaggerBaseApp_HiltComponents_SingletonC c) {
    Object audioRoomManager = c.audioRoomManager;
    if (audioRoomManager instanceof MemoizedSentinel) {
      synchronized (audioRoomManager) {
        Object current = c.audioRoomManager;
        if (current instanceof MemoizedSentinel) {
          current = AppModule_ProvideAudioRoomManagerFactory.provideAudioRoomManager();
          c.audioRoomManager = DoubleCheck.reentrantCheck(c.audioRoomManager, current);
        }
        audioRoomManager = current;
      }
    }
    return (AudioRoomManager) audioRoomManager;
  }

  /**
   * Entry point for building the component; see Builder.build for which module is required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built by the module's static factory with no arguments. Nearly every repository and view model
   * takes it, so its first call usually happens nested inside another binding's lock.
   */
  public final AccountManager accountManager() {
    Object accountManager = this.accountManager;
    if (accountManager instanceof MemoizedSentinel) {
      synchronized (accountManager) {
        Object current = this.accountManager;
        if (current instanceof MemoizedSentinel) {
          current = AppModule_ProvideAccountManagerFactory.provideAccountManager();
          this.accountManager = DoubleCheck.reentrantCheck(this.accountManager, current);
        }
        accountManager = current;
      }
    }
    return (AccountManager) accountManager;
  }

  /**
   * Needs the application Context from applicationContextModule, which is why that module is the
   * builder's one required input.
   */
  public final DeviceInfoManager deviceInfoManager() {
    Object deviceInfoManager = this.deviceInfoManager;
    if (deviceInfoManager instanceof MemoizedSentinel) {
      synchronized (deviceInfoManager) {
        Object current = this.deviceInfoManager;
        if (current instanceof MemoizedSentinel) {
          current = new DeviceInfoManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          this.deviceInfoManager = DoubleCheck.reentrantCheck(this.deviceInfoManager, current);
        }
        deviceInfoManager = current;
      }
    }
    return (DeviceInfoManager) deviceInfoManager;
  }

  @Override
  public ConfigRepository getConfigRepository() {
    Object configRepository = this.configRepository;
    if (configRepository instanceof MemoizedSentinel) {
      synchronized (configRepository) {
        Object current = this.configRepository;
        if (current instanceof MemoizedSentinel) {
          current = new ConfigRepository(new ConfigRemoteDataSource(ConfigDI_ProvideSysConfigApiFactory.provideSysConfigApi(kotlinConverterRetrofitRetrofit())),
              new ConfigLocalDataSource(), accountManager());
          this.configRepository = DoubleCheck.reentrantCheck(this.configRepository, current);
        }
        configRepository = current;
      }
    }
    return (ConfigRepository) configRepository;
  }

  @Override
  public ContactRepository getContactRepository() {
    Object contactRepository = this.contactRepository;
    if (contactRepository instanceof MemoizedSentinel) {
      synchronized (contactRepository) {
        Object current = this.contactRepository;
        if (current instanceof MemoizedSentinel) {
          current = new ContactRepository(accountManager(),
              new ContactRemoteDataSource(ContactModule_ProviderContactApiFactory.providerContactApi(kotlinConverterRetrofitRetrofit())));
          this.contactRepository = DoubleCheck.reentrantCheck(this.contactRepository, current);
        }
        contactRepository = current;
      }
    }
    return (ContactRepository) contactRepository;
  }

  @Override
  public DeviceSafeRepository getSafeRepository() {
    Object deviceSafeRepository = this.deviceSafeRepository;
    if (deviceSafeRepository instanceof MemoizedSentinel) {
      synchronized (deviceSafeRepository) {
        Object current = this.deviceSafeRepository;
        if (current instanceof MemoizedSentinel) {
          AccountManager account = accountManager();
          DeviceInfoManager deviceInfo = deviceInfoManager();
          ConfigRepository config = getConfigRepository();
          // The connection manager has no getter, so its double-checked block is written inline,
          // nested in this method's lock with its own sentinel as monitor.
          Object connectionManager = this.connectionManager;
          if (connectionManager instanceof MemoizedSentinel) {
            synchronized (connectionManager) {
              Object currentConnection = this.connectionManager;
              if (currentConnection instanceof MemoizedSentinel) {
                currentConnection = AppModule_ProviderConnectionManagerFactory.providerConnectionManager();
                this.connectionManager = DoubleCheck.reentrantCheck(this.connectionManager, currentConnection);
              }
              connectionManager = currentConnection;
            }
          }
          ConnectionManager connection = (ConnectionManager) connectionManager;
          // The SafeApi and its remote source are made inside the once-only block, so each
          // component holds exactly one of each, owned by the repository.
          SafeApi api = SafeDI_ProvideSafeApiFactory.provideSafeApi(kotlinConverterRetrofitRetrofit());
          SafeRemoteDataSource source = new SafeRemoteDataSource(api);
          current = new DeviceSafeRepository(account, deviceInfo, config, connection, source);
          this.deviceSafeRepository = DoubleCheck.reentrantCheck(this.deviceSafeRepository, current);
        }
        deviceSafeRepository = current;
      }
    }
    return (DeviceSafeRepository) deviceSafeRepository;
  }

  /**
   * Built from the shared OkHttpClient by a different NetworkModule factory than
   * kotlinConverterRetrofitRetrofit. Both Retrofit instances use one client, with its connection
   * pool and settings.
   */
  public final Retrofit gsonConverterRetrofitRetrofit() {
    Object gsonConverterRetrofitRetrofit = this.gsonConverterRetrofitRetrofit;
    if (gsonConverterRetrofitRetrofit instanceof MemoizedSentinel) {
      synchronized (gsonConverterRetrofitRetrofit) {
        Object current = this.gsonConverterRetrofitRetrofit;
        if (current instanceof MemoizedSentinel) {
          current = NetworkModule_ProviderGsonRetrofitFactory.providerGsonRetrofit(okHttpClient());
          this.gsonConverterRetrofitRetrofit = DoubleCheck.reentrantCheck(this.gsonConverterRetrofitRetrofit, current);
        }
        gsonConverterRetrofitRetrofit = current;
      }
    }
    return (Retrofit) gsonConverterRetrofitRetrofit;
  }

  /**
   * Main Retrofit. Most API factories in this class take this instance, so its first call usually
   * comes from a repository getter.
   */
  public final Retrofit kotlinConverterRetrofitRetrofit() {
    Object kotlinConverterRetrofitRetrofit = this.kotlinConverterRetrofitRetrofit;
    if (kotlinConverterRetrofitRetrofit instanceof MemoizedSentinel) {
      synchronized (kotlinConverterRetrofitRetrofit) {
        Object current = this.kotlinConverterRetrofitRetrofit;
        if (current instanceof MemoizedSentinel) {
          current = NetworkModule_ProviderRetrofitFactory.providerRetrofit(okHttpClient());
          this.kotlinConverterRetrofitRetrofit = DoubleCheck.reentrantCheck(this.kotlinConverterRetrofitRetrofit, current);
        }
        kotlinConverterRetrofitRetrofit = current;
      }
    }
    return (Retrofit) kotlinConverterRetrofitRetrofit;
  }

  /**
   * Root of every network binding, built once by NetworkModule's no-argument factory. Both
   * Retrofit getters call it, so there is one client per component.
   */
  public final OkHttpClient okHttpClient() {
    Object okHttpClient = this.okHttpClient;
    if (okHttpClient instanceof MemoizedSentinel) {
      synchronized (okHttpClient) {
        Object current = this.okHttpClient;
        if (current instanceof MemoizedSentinel) {
          current = NetworkModule_ProviderOkHttpClientFactory.providerOkHttpClient();
          this.okHttpClient = DoubleCheck.reentrantCheck(this.okHttpClient, current);
        }
        okHttpClient = current;
      }
    }
    return (OkHttpClient) okHttpClient;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  @Override
  public void injectBaseApp(BaseApp app) {
  }

  /**
   * Maps an id to one outer binding, so a Provider<T> can be handed out without a class per
   * binding. The id is fixed at construction, and get() switches on it each call. Ids are 0 audio
   * room manager, 1 device info, 2 SawaIMManager, 3 account manager, 4 contact repository, 5 union
   * repository and 6 config repository.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    public final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (this.id) {
        case 0:
          return (T) getAudioRoomManager(DaggerBaseApp_HiltComponents_SingletonC.this);
        case 1:
          return (T) DaggerBaseApp_HiltComponents_SingletonC.this.deviceInfoManager();
        // SawaIMManager has no getter, so its double-checked block lives here. Worked order on a
        // fresh component: AccountManager, OkHttpClient, main Retrofit, ContactRepository,
        // IMManager, then SawaIMManager. The second accountManager() call returns the cached one,
        // and a second get() returns at the first instanceof check.
        case 2: {
          DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
          Object sawaIMManager = c.sawaIMManager;
          if (sawaIMManager instanceof MemoizedSentinel) {
            synchronized (sawaIMManager) {
              Object current = c.sawaIMManager;
              if (current instanceof MemoizedSentinel) {
                ContactRepository contactRepository = c.getContactRepository();
                AccountManager account = c.accountManager();
                // IMManager is created only here, nested inside the SawaIMManager lock under its
                // own sentinel.
                Object iMManager = c.iMManager;
                if (iMManager instanceof MemoizedSentinel) {
                  synchronized (iMManager) {
                    Object currentIMManager = c.iMManager;
                    if (currentIMManager instanceof MemoizedSentinel) {
                      currentIMManager = AppModule_ProvideIMManagerFactory.provideIMManager();
                      c.iMManager = DoubleCheck.reentrantCheck(c.iMManager, currentIMManager);
                    }
                    iMManager = currentIMManager;
                  }
                }
                IMManager imManager = (IMManager) iMManager;
                current = new SawaIMManager(contactRepository, account, imManager);
                c.sawaIMManager = DoubleCheck.reentrantCheck(c.sawaIMManager, current);
              }
              sawaIMManager = current;
            }
          }
          return (T) sawaIMManager;
        }
        case 3:
          return (T) DaggerBaseApp_HiltComponents_SingletonC.this.accountManager();
        case 4:
          return (T) DaggerBaseApp_HiltComponents_SingletonC.this.getContactRepository();
        // UnionApi is built from the unionModule instance kept by the constructor, unlike the
        // other APIs, which come from static module calls. This path therefore depends on
        // Builder.build having set or defaulted that module.
        case 5: {
          DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
          Object unionRepository = c.unionRepository;
          if (unionRepository instanceof MemoizedSentinel) {
            synchronized (unionRepository) {
              Object current = c.unionRepository;
              if (current instanceof MemoizedSentinel) {
                AccountManager account = c.accountManager();
                UnionApi api = UnionModule_ProviderUnionApiFactory.providerUnionApi(c.unionModule,
                    c.kotlinConverterRetrofitRetrofit());
                UnionRemoteDataSource source = new UnionRemoteDataSource(api);
                current = new UnionRepository(account, source);
                c.unionRepository = DoubleCheck.reentrantCheck(c.unionRepository, current);
              }
              unionRepository = current;
            }
          }
          return (T) unionRepository;
        }
        case 6:
          return (T) DaggerBaseApp_HiltComponents_SingletonC.this.getConfigRepository();
        // Only ids 0 to 6 are ever created by this class, so any other id throws AssertionError
        // naming the id.
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-level component. It ignores the service passed in and defines no bindings of its own.
   */
  public final class ServiceCImpl extends BaseApp_HiltComponents.ServiceC {
    public ServiceCImpl(Service service) {
    }
  }

  /**
   * service() throws NullPointerException for null at once. build() throws IllegalStateException
   * if service() was never called.
   */
  public final class ServiceCBuilder implements BaseApp_HiltComponents.ServiceC.Builder {
    public Service service;

    public ServiceCBuilder() {
    }

    @Override
    public BaseApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Retained level between the singleton and each activity. Its only state is the lifecycle
   * object, and every ViewModelC and ActivityC built from it is an inner instance that also
   * reaches the outer singletons.
   */
  public final class ActivityRetainedCImpl extends BaseApp_HiltComponents.ActivityRetainedC {
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object lifecycle = this.lifecycle;
      if (lifecycle instanceof MemoizedSentinel) {
        synchronized (lifecycle) {
          Object current = this.lifecycle;
          if (current instanceof MemoizedSentinel) {
            current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            this.lifecycle = DoubleCheck.reentrantCheck(this.lifecycle, current);
          }
          lifecycle = current;
        }
      }
      return (ActivityRetainedLifecycle) lifecycle;
    }

    /**
     * View-model level, made per request with a SavedStateHandle that none of the eight
     * constructors below take. Provider fields are cached per ViewModelC instance. Every get()
     * builds a new view model and any unscoped repositories, while the singleton dependencies are
     * shared.
     */
    public final class ViewModelCImpl extends BaseApp_HiltComponents.ViewModelC {
      public volatile Provider<AccountViewModel> accountViewModelProvider;

      public volatile Provider<FriendViewModel> friendViewModelProvider;

      public volatile Provider<GameListViewModel> gameListViewModelProvider;

      public volatile Provider<GiftMedalViewModel> giftMedalViewModelProvider;

      public volatile Provider<MineViewModel> mineViewModelProvider;

      public volatile Provider<PersonPanelViewModel> personPanelViewModelProvider;

      public volatile Provider<ReactiveViewModel> reactiveViewModelProvider;

      public volatile Provider<RoomContributionBoardViewModel> roomContributionBoardViewModelProvider;

      public ViewModelCImpl(SavedStateHandle handle) {
      }

      /**
       * Not memoized. Each call builds a new AccountRepository with a new remote source over the
       * Gson Retrofit, while deviceInfoManager and accountManager remain the singletons.
       */
      public final AccountRepository accountRepository() {
        return new AccountRepository(new AccountRemoteDataSource(AccountModule_ProviderAccountApiFactory.providerAccountApi(DaggerBaseApp_HiltComponents_SingletonC.this.gsonConverterRetrofitRetrofit()),
            DaggerBaseApp_HiltComponents_SingletonC.this.deviceInfoManager()),
            DaggerBaseApp_HiltComponents_SingletonC.this.accountManager());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder builder = MapBuilder.newMapBuilder(8);
        Provider<AccountViewModel> accountViewModelProvider = this.accountViewModelProvider;
        if (accountViewModelProvider == null) {
          accountViewModelProvider = new SwitchingProvider<>(0);
          this.accountViewModelProvider = accountViewModelProvider;
        }
        builder = builder.put("com.dorbetia.sawa.account.AccountViewModel", accountViewModelProvider);
        Provider<FriendViewModel> friendViewModelProvider = this.friendViewModelProvider;
        if (friendViewModelProvider == null) {
          friendViewModelProvider = new SwitchingProvider<>(1);
          this.friendViewModelProvider = friendViewModelProvider;
        }
        builder = builder.put("com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel", friendViewModelProvider);
        Provider<GameListViewModel> gameListViewModelProvider = this.gameListViewModelProvider;
        if (gameListViewModelProvider == null) {
          gameListViewModelProvider = new SwitchingProvider<>(2);
          this.gameListViewModelProvider = gameListViewModelProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.game.GameListViewModel", gameListViewModelProvider);
        Provider<GiftMedalViewModel> giftMedalViewModelProvider = this.giftMedalViewModelProvider;
        if (giftMedalViewModelProvider == null) {
          giftMedalViewModelProvider = new SwitchingProvider<>(3);
          this.giftMedalViewModelProvider = giftMedalViewModelProvider;
        }
        builder = builder.put("com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel", giftMedalViewModelProvider);
        Provider<MineViewModel> mineViewModelProvider = this.mineViewModelProvider;
        if (mineViewModelProvider == null) {
          mineViewModelProvider = new SwitchingProvider<>(4);
          this.mineViewModelProvider = mineViewModelProvider;
        }
        builder = builder.put("com.dorbetia.pk.arab.ui.mine.MineViewModel", mineViewModelProvider);
        Provider<PersonPanelViewModel> personPanelViewModelProvider = this.personPanelViewModelProvider;
        if (personPanelViewModelProvider == null) {
          personPanelViewModelProvider = new SwitchingProvider<>(5);
          this.personPanelViewModelProvider = personPanelViewModelProvider;
        }
        builder = builder.put("com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel", personPanelViewModelProvider);
        Provider<ReactiveViewModel> reactiveViewModelProvider = this.reactiveViewModelProvider;
        if (reactiveViewModelProvider == null) {
          reactiveViewModelProvider = new SwitchingProvider<>(6);
          this.reactiveViewModelProvider = reactiveViewModelProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.reactive.ReactiveViewModel", reactiveViewModelProvider);
        Provider<RoomContributionBoardViewModel> roomContributionBoardViewModelProvider = this.roomContributionBoardViewModelProvider;
        if (roomContributionBoardViewModelProvider == null) {
          roomContributionBoardViewModelProvider = new SwitchingProvider<>(7);
          this.roomContributionBoardViewModelProvider = roomContributionBoardViewModelProvider;
        }
        return builder.put("com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel",
            roomContributionBoardViewModelProvider).build();
      }

      /**
       * Ids 0 to 7 match getHiltViewModelMap. Each get() returns a new view model, and unknown ids
       * throw AssertionError.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
          switch (id) {
            case 0: // com.dorbetia.sawa.account.AccountViewModel
              // accountRepository() is called here per instance, so each AccountViewModel gets its
              // own repository over the shared account manager.
              return (T) new AccountViewModel(accountRepository(), c.getConfigRepository());

            case 1: // com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel
              return (T) new FriendViewModel(c.getContactRepository());

            case 2: // com.dorbetia.sawa.live.game.GameListViewModel
              return (T) new GameListViewModel(c.getConfigRepository());

            case 3: // com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel
              // DefaultDispatcherProvider is constructed per view model here and in ids 5 and 7,
              // not shared.
              return (T) new GiftMedalViewModel(new DefaultDispatcherProvider(), c.accountManager(),
                  ApiServiceModule_ProviderPresentServiceFactory.providerPresentService(c.kotlinConverterRetrofitRetrofit()));

            case 4: // com.dorbetia.pk.arab.ui.mine.MineViewModel
              return (T) new MineViewModel(c.getConfigRepository());

            case 5: // com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelViewModel
              // Widest graph of the eight. It uses the static audio room getter, plus a new
              // RoomDIRepository and a new AccountRepository per instance. accountManager() is
              // called twice but returns the same object.
              return (T) new PersonPanelViewModel(new DefaultDispatcherProvider(), getAudioRoomManager(c),
                  c.accountManager(), c.getContactRepository(),
                  new RoomDIRepository(c.accountManager(),
                      new RoomRemoteDataSource(ApiServiceModule_ProviderRoomServiceFactory.providerRoomService(c.kotlinConverterRetrofitRetrofit()))),
                  accountRepository());

            case 6: // com.dorbetia.sawa.live.reactive.ReactiveViewModel
              return (T) new ReactiveViewModel(ApiServiceModule_ProviderReactiveServiceFactory.providerReactiveService(c.kotlinConverterRetrofitRetrofit()),
                  c.accountManager());

            case 7: // com.dorbetia.sawa.live.contribution.RoomContributionBoardViewModel
              // The ContributionRepository is built fresh for each view model, over the main
              // Retrofit's contribution service.
              return (T) new RoomContributionBoardViewModel(new DefaultDispatcherProvider(),
                  new ContributionRepository(c.accountManager(),
                      ApiServiceModule_ProviderContributionServiceFactory.providerContributionService(c.kotlinConverterRetrofitRetrofit())));

            default:
              throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * savedStateHandle() rejects null with NullPointerException. build() throws
     * IllegalStateException if it was never called.
     */
    public final class ViewModelCBuilder implements BaseApp_HiltComponents.ViewModelC.Builder {
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder() {
      }

      @Override
      public BaseApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }
    }

    /**
     * Component for one Activity. The activity is kept because the default view-model factory and
     * FriendsBroadcastLocalDataSource take it. Provider fields are cached per activity component,
     * while the repositories those providers build are new on each get() unless they come from the
     * singleton level.
     */
    public final class ActivityCImpl extends BaseApp_HiltComponents.ActivityC {
      public volatile Provider<AccountPasswordViewModel_AssistedFactory> accountPasswordViewModel_AssistedFactoryProvider;

      public volatile Provider<AccountRepository> accountRepositoryProvider;

      public volatile Provider<FriendsBroadcastRepository> friendsBroadcastRepositoryProvider;

      public volatile Provider<FriendsBroadcastViewModel_AssistedFactory> friendsBroadcastViewModel_AssistedFactoryProvider;

      public volatile Provider<FriendsSquareViewModel_AssistedFactory> friendsSquareViewModel_AssistedFactoryProvider;

      public volatile Provider<LiveIMChatViewModel_AssistedFactory> liveIMChatViewModel_AssistedFactoryProvider;

      public volatile Provider<LiveIMConversationViewModel_AssistedFactory> liveIMConversationViewModel_AssistedFactoryProvider;

      public volatile Provider<LiveIMNotFollowConversationViewModel_AssistedFactory> liveIMNotFollowConversationViewModel_AssistedFactoryProvider;

      public volatile Provider<RecommendRoomViewModel_AssistedFactory> recommendRoomViewModel_AssistedFactoryProvider;

      public volatile Provider<RoomDIRepository> roomDIRepositoryProvider;

      public final Activity activity;

      public ActivityCImpl(Activity activity) {
        this.activity = activity;
      }

      /**
       * Wraps the activity, the Application and the assisted-factory map in one
       * ViewModelProvider.Factory. The map is rebuilt per call, but its providers are the cached
       * fields, so repeated calls reuse them.
       */
      public final Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory() {
        return Collections.singleton(ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBaseApp_HiltComponents_SingletonC.this.applicationContextModule),
            mapOfStringAndProviderOfViewModelAssistedFactoryOf()));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBaseApp_HiltComponents_SingletonC.this.applicationContextModule),
            keySetSetOfString(), new ViewModelCBuilder(),
            defaultActivityViewModelFactorySetOfViewModelProviderFactory(), Collections.emptySet());
      }

      @Override
      public void injectDeepLinkActivity(DeepLinkActivity activity) {
        DeepLinkActivity_MembersInjector.injectMDeepLinkHandler(activity,
            getDeepLinkHandler(DaggerBaseApp_HiltComponents_SingletonC.this));
      }

      @Override
      public void injectLauncherActivity(LauncherActivity activity) {
        LauncherActivity_MembersInjector.injectConfigRepository(activity,
            DaggerBaseApp_HiltComponents_SingletonC.this.getConfigRepository());
        LauncherActivity_MembersInjector.injectDeviceInfoManager(activity,
            DaggerBaseApp_HiltComponents_SingletonC.this.deviceInfoManager());
        LauncherActivity_MembersInjector.injectMDeepLinkHandler(activity,
            getDeepLinkHandler(DaggerBaseApp_HiltComponents_SingletonC.this));
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        MainActivity_MembersInjector.injectMDeepLinkHandler(activity,
            getDeepLinkHandler(DaggerBaseApp_HiltComponents_SingletonC.this));
        MainActivity_MembersInjector.injectConfigRepository(activity,
            DaggerBaseApp_HiltComponents_SingletonC.this.getConfigRepository());
        MainActivity_MembersInjector.injectDeviceSafeRepository(activity,
            DaggerBaseApp_HiltComponents_SingletonC.this.getSafeRepository());
      }

      /**
       * Eight keys from the per-view-model key factories, capacity 8. They are passed to the
       * internal factory beside the ViewModelC builder, whose map holds the matching providers.
       */
      public final Set<String> keySetSetOfString() {
        return SetBuilder.<String>newSetBuilder(8)
            .add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(FriendViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(GameListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(GiftMedalViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(ReactiveViewModel_HiltModules_KeyModule_ProvideFactory.provide())
            .add(RoomContributionBoardViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf() {
        MapBuilder builder = MapBuilder.newMapBuilder(7);
        Provider<AccountPasswordViewModel_AssistedFactory> accountPasswordViewModel_AssistedFactoryProvider = this.accountPasswordViewModel_AssistedFactoryProvider;
        if (accountPasswordViewModel_AssistedFactoryProvider == null) {
          accountPasswordViewModel_AssistedFactoryProvider = new SwitchingProvider<>(0);
          this.accountPasswordViewModel_AssistedFactoryProvider = accountPasswordViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.account.AccountPasswordViewModel",
            accountPasswordViewModel_AssistedFactoryProvider);
        Provider<FriendsBroadcastViewModel_AssistedFactory> friendsBroadcastViewModel_AssistedFactoryProvider = this.friendsBroadcastViewModel_AssistedFactoryProvider;
        if (friendsBroadcastViewModel_AssistedFactoryProvider == null) {
          friendsBroadcastViewModel_AssistedFactoryProvider = new SwitchingProvider<>(2);
          this.friendsBroadcastViewModel_AssistedFactoryProvider = friendsBroadcastViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel",
            friendsBroadcastViewModel_AssistedFactoryProvider);
        Provider<FriendsSquareViewModel_AssistedFactory> friendsSquareViewModel_AssistedFactoryProvider = this.friendsSquareViewModel_AssistedFactoryProvider;
        if (friendsSquareViewModel_AssistedFactoryProvider == null) {
          friendsSquareViewModel_AssistedFactoryProvider = new SwitchingProvider<>(4);
          this.friendsSquareViewModel_AssistedFactoryProvider = friendsSquareViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel",
            friendsSquareViewModel_AssistedFactoryProvider);
        Provider<LiveIMChatViewModel_AssistedFactory> liveIMChatViewModel_AssistedFactoryProvider = this.liveIMChatViewModel_AssistedFactoryProvider;
        if (liveIMChatViewModel_AssistedFactoryProvider == null) {
          liveIMChatViewModel_AssistedFactoryProvider = new SwitchingProvider<>(5);
          this.liveIMChatViewModel_AssistedFactoryProvider = liveIMChatViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.im.LiveIMChatViewModel",
            liveIMChatViewModel_AssistedFactoryProvider);
        Provider<LiveIMConversationViewModel_AssistedFactory> liveIMConversationViewModel_AssistedFactoryProvider = this.liveIMConversationViewModel_AssistedFactoryProvider;
        if (liveIMConversationViewModel_AssistedFactoryProvider == null) {
          liveIMConversationViewModel_AssistedFactoryProvider = new SwitchingProvider<>(6);
          this.liveIMConversationViewModel_AssistedFactoryProvider = liveIMConversationViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.im.LiveIMConversationViewModel",
            liveIMConversationViewModel_AssistedFactoryProvider);
        Provider<LiveIMNotFollowConversationViewModel_AssistedFactory> liveIMNotFollowConversationViewModel_AssistedFactoryProvider = this.liveIMNotFollowConversationViewModel_AssistedFactoryProvider;
        if (liveIMNotFollowConversationViewModel_AssistedFactoryProvider == null) {
          liveIMNotFollowConversationViewModel_AssistedFactoryProvider = new SwitchingProvider<>(7);
          this.liveIMNotFollowConversationViewModel_AssistedFactoryProvider = liveIMNotFollowConversationViewModel_AssistedFactoryProvider;
        }
        builder = builder.put("com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel",
            liveIMNotFollowConversationViewModel_AssistedFactoryProvider);
        Provider<RecommendRoomViewModel_AssistedFactory> recommendRoomViewModel_AssistedFactoryProvider = this.recommendRoomViewModel_AssistedFactoryProvider;
        if (recommendRoomViewModel_AssistedFactoryProvider == null) {
          recommendRoomViewModel_AssistedFactoryProvider = new SwitchingProvider<>(8);
          this.recommendRoomViewModel_AssistedFactoryProvider = recommendRoomViewModel_AssistedFactoryProvider;
        }
        return builder.put("com.dorbetia.sawa.live.recommend.RecommendRoomViewModel",
            recommendRoomViewModel_AssistedFactoryProvider).build();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Like every empty inject method below, this sets no fields on the activity.
       */
      @Override
      public void injectAudioLiveActivity(AudioLiveActivity activity) {
      }

      @Override
      public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
      }

      @Override
      public void injectFriendListActivity(FriendListActivity activity) {
      }

      @Override
      public void injectFriendsSquareActivity(FriendsSquareActivity activity) {
      }

      @Override
      public void injectIMNotFollowConversationsActivity(IMNotFollowConversationsActivity activity) {
      }

      @Override
      public void injectLoginActivity2(LoginActivity2 activity) {
      }

      @Override
      public void injectModifyPasswordActivity(ModifyPasswordActivity activity) {
      }

      @Override
      public void injectPasswordLoginActivity(PasswordLoginActivity activity) {
      }

      @Override
      public void injectPhoneLoginActivity(PhoneLoginActivity activity) {
      }

      @Override
      public void injectProfileActivity(ProfileActivity activity) {
      }

      /**
       * Ids 0 to 9 cover seven assisted factories and three repositories. Factory ids pass
       * providers rather than instances, so building a factory here does not call get() on any of
       * them. Unknown ids throw AssertionError.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            // Fills this component's AccountRepository provider (id 1) if still null, then wraps
            // it in the factory.
            case 0: { // com.dorbetia.sawa.account.AccountPasswordViewModel_AssistedFactory
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<AccountRepository> accountRepositoryProvider = impl.accountRepositoryProvider;
              if (accountRepositoryProvider == null) {
                accountRepositoryProvider = new SwitchingProvider<>(1);
                impl.accountRepositoryProvider = accountRepositoryProvider;
              }
              return (T) AccountPasswordViewModel_AssistedFactory_Factory.newInstance(accountRepositoryProvider);
            }

            // A new repository per get(), over the Gson Retrofit. This is the same construction as
            // ViewModelCImpl.accountRepository, but reached through this table.
            case 1: { // com.dorbetia.sawa.account.data.AccountRepository
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              return (T) new AccountRepository(new AccountRemoteDataSource(AccountModule_ProviderAccountApiFactory.providerAccountApi(c.gsonConverterRetrofitRetrofit()),
                  c.deviceInfoManager()),
                  c.accountManager());
            }

            // Mixes levels. The repository provider is cached on this activity component, while
            // the audio room provider is cached on the singleton and made with the outer table's
            // id 0.
            case 2: { // com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel_AssistedFactory
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<FriendsBroadcastRepository> friendsBroadcastRepositoryProvider = impl.friendsBroadcastRepositoryProvider;
              if (friendsBroadcastRepositoryProvider == null) {
                friendsBroadcastRepositoryProvider = new SwitchingProvider<>(3);
                impl.friendsBroadcastRepositoryProvider = friendsBroadcastRepositoryProvider;
              }
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              Provider<AudioRoomManager> provideAudioRoomManagerProvider = c.provideAudioRoomManagerProvider;
              if (provideAudioRoomManagerProvider == null) {
                provideAudioRoomManagerProvider = c.new SwitchingProvider<>(0);
                c.provideAudioRoomManagerProvider = provideAudioRoomManagerProvider;
              }
              return (T) FriendsBroadcastViewModel_AssistedFactory_Factory.newInstance(friendsBroadcastRepositoryProvider,
                  provideAudioRoomManagerProvider);
            }

            // Takes this component's activity for the local data source and the Gson Retrofit for
            // the remote one. Each get() builds a new repository.
            case 3: { // com.dorbetia.sawa.live.friends.submit.FriendsBroadcastRepository
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              return (T) new FriendsBroadcastRepository(c.accountManager(),
                  new FriendsBroadcastLocalDataSource(ActivityCImpl.this.activity),
                  new FriendsBroadcastRemoteDataSource(FriendsBroadcastModule_ProvideFriendBroadcastApiFactory.provideFriendBroadcastApi(c.gsonConverterRetrofitRetrofit())));
            }

            // Shares the friendsBroadcastRepositoryProvider field with id 2, so whichever factory
            // is built first creates that provider. The device info provider is the outer id 1.
            case 4: { // com.dorbetia.sawa.live.friends.square.FriendsSquareViewModel_AssistedFactory
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<FriendsBroadcastRepository> friendsBroadcastRepositoryProvider = impl.friendsBroadcastRepositoryProvider;
              if (friendsBroadcastRepositoryProvider == null) {
                friendsBroadcastRepositoryProvider = new SwitchingProvider<>(3);
                impl.friendsBroadcastRepositoryProvider = friendsBroadcastRepositoryProvider;
              }
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              Provider<DeviceInfoManager> deviceInfoManagerProvider = c.deviceInfoManagerProvider;
              if (deviceInfoManagerProvider == null) {
                deviceInfoManagerProvider = c.new SwitchingProvider<>(1);
                c.deviceInfoManagerProvider = deviceInfoManagerProvider;
              }
              return (T) FriendsSquareViewModel_AssistedFactory_Factory.newInstance(friendsBroadcastRepositoryProvider,
                  deviceInfoManagerProvider);
            }

            // Four singleton providers. The IM one comes from the static helper, while the
            // account, contact and union ones repeat the same null check and store, using outer
            // ids 3, 4 and 5.
            case 5: { // com.dorbetia.sawa.live.im.LiveIMChatViewModel_AssistedFactory
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              Provider<SawaIMManager> sawaIMManagerProvider = getSawaIMManagerProvider(c);
              Provider<AccountManager> provideAccountManagerProvider = c.provideAccountManagerProvider;
              if (provideAccountManagerProvider == null) {
                provideAccountManagerProvider = c.new SwitchingProvider<>(3);
                c.provideAccountManagerProvider = provideAccountManagerProvider;
              }
              Provider<ContactRepository> contactRepositoryProvider = c.contactRepositoryProvider;
              if (contactRepositoryProvider == null) {
                contactRepositoryProvider = c.new SwitchingProvider<>(4);
                c.contactRepositoryProvider = contactRepositoryProvider;
              }
              Provider<UnionRepository> unionRepositoryProvider = c.unionRepositoryProvider;
              if (unionRepositoryProvider == null) {
                unionRepositoryProvider = c.new SwitchingProvider<>(5);
                c.unionRepositoryProvider = unionRepositoryProvider;
              }
              return (T) LiveIMChatViewModel_AssistedFactory_Factory.newInstance(sawaIMManagerProvider,
                  provideAccountManagerProvider, contactRepositoryProvider,
                  unionRepositoryProvider);
            }

            // Needs only the IM manager provider, fetched through the static helper so it shares
            // the singleton's cached provider.
            case 6: // com.dorbetia.sawa.live.im.LiveIMConversationViewModel_AssistedFactory
              return (T) LiveIMConversationViewModel_AssistedFactory_Factory.newInstance(getSawaIMManagerProvider(DaggerBaseApp_HiltComponents_SingletonC.this));

            case 7: { // com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel_AssistedFactory
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              Provider<SawaIMManager> sawaIMManagerProvider = getSawaIMManagerProvider(c);
              Provider<ContactRepository> contactRepositoryProvider = c.contactRepositoryProvider;
              if (contactRepositoryProvider == null) {
                contactRepositoryProvider = c.new SwitchingProvider<>(4);
                c.contactRepositoryProvider = contactRepositoryProvider;
              }
              return (T) LiveIMNotFollowConversationViewModel_AssistedFactory_Factory.newInstance(sawaIMManagerProvider,
                  contactRepositoryProvider);
            }

            // The same number means different bindings in the two tables. Here 9 is this class's
            // RoomDIRepository, while 3 and 6, created with c.new, are the outer account manager
            // and config repository.
            case 8: { // com.dorbetia.sawa.live.recommend.RecommendRoomViewModel_AssistedFactory
              ActivityCImpl impl = ActivityCImpl.this;
              Provider<RoomDIRepository> roomDIRepositoryProvider = impl.roomDIRepositoryProvider;
              if (roomDIRepositoryProvider == null) {
                roomDIRepositoryProvider = new SwitchingProvider<>(9);
                impl.roomDIRepositoryProvider = roomDIRepositoryProvider;
              }
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              Provider<AccountManager> provideAccountManagerProvider = c.provideAccountManagerProvider;
              if (provideAccountManagerProvider == null) {
                provideAccountManagerProvider = c.new SwitchingProvider<>(3);
                c.provideAccountManagerProvider = provideAccountManagerProvider;
              }
              Provider<ConfigRepository> configRepositoryProvider = c.configRepositoryProvider;
              if (configRepositoryProvider == null) {
                configRepositoryProvider = c.new SwitchingProvider<>(6);
                c.configRepositoryProvider = configRepositoryProvider;
              }
              return (T) RecommendRoomViewModel_AssistedFactory_Factory.newInstance(roomDIRepositoryProvider,
                  provideAccountManagerProvider, configRepositoryProvider);
            }

            // A new RoomDIRepository per get(), with a new room service and remote source over the
            // main Retrofit.
            case 9: { // com.dorbetia.pk.arab.room.RoomDIRepository
              DaggerBaseApp_HiltComponents_SingletonC c = DaggerBaseApp_HiltComponents_SingletonC.this;
              return (T) new RoomDIRepository(c.accountManager(),
                  new RoomRemoteDataSource(ApiServiceModule_ProviderRoomServiceFactory.providerRoomService(c.kotlinConverterRetrofitRetrofit())));
            }

            default:
              throw new AssertionError(id);
          }
        }
      }

      /**
       * View component; it ignores the view and holds no state.
       */
      public final class ViewCImpl extends BaseApp_HiltComponents.ViewC {
        public ViewCImpl(View view) {
        }
      }

      /**
       * view() rejects null at once. build() throws IllegalStateException if view() was never
       * called.
       */
      public final class ViewCBuilder implements BaseApp_HiltComponents.ViewC.Builder {
        public View view;

        public ViewCBuilder() {
        }

        @Override
        public BaseApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }
      }

      /**
       * Component for one fragment, nested in an activity component so it can reach that
       * activity's factories as well as the singleton getters.
       */
      public final class FragmentCImpl extends BaseApp_HiltComponents.FragmentC {
        public final Fragment fragment;

        public FragmentCImpl(Fragment fragment) {
          this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBaseApp_HiltComponents_SingletonC.this.applicationContextModule),
              ActivityCImpl.this.keySetSetOfString(), new ViewModelCBuilder(),
              ActivityCImpl.this.defaultActivityViewModelFactorySetOfViewModelProviderFactory(),
              Collections.singleton(ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment,
                  ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerBaseApp_HiltComponents_SingletonC.this.applicationContextModule),
                  ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf())));
        }

        @Override
        public void injectAudioRoomListFragment(AudioRoomListFragment fragment) {
          AudioRoomListFragment_MembersInjector.injectConfigRepository(fragment,
              DaggerBaseApp_HiltComponents_SingletonC.this.getConfigRepository());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public void injectAudioLiveFragment(AudioLiveFragment fragment) {
        }

        @Override
        public void injectFriendListFragment(FriendListFragment fragment) {
        }

        @Override
        public void injectFriendsBroadcastBottomFragmentLayout(FriendsBroadcastBottomFragmentLayout layout) {
        }

        @Override
        public void injectFriendsSquareFragment(FriendsSquareFragment fragment) {
        }

        @Override
        public void injectGameListFragmentLayout(GameListFragmentLayout layout) {
        }

        @Override
        public void injectIMConversationsFragment(IMConversationsFragment fragment) {
        }

        @Override
        public void injectIMNotFollowConversationsFragment(IMNotFollowConversationsFragment fragment) {
        }

        @Override
        public void injectLiveIMChatFragment(LiveIMChatFragment fragment) {
        }

        @Override
        public void injectLiveIMConversationFragmentLayout(LiveIMConversationFragmentLayout layout) {
        }

        @Override
        public void injectLiveIMNotFollowConversationFragmentLayout(LiveIMNotFollowConversationFragmentLayout layout) {
        }

        @Override
        public void injectMineFragment2(MineFragment2 fragment) {
        }

        @Override
        public void injectPersonPanelFragment(PersonPanelFragment fragment) {
        }

        @Override
        public void injectRoomContributionBoardFragment(RoomContributionBoardFragment fragment) {
        }

        /**
         * View-with-fragment component; it ignores the view and holds no state.
         */
        public final class ViewWithFragmentCImpl extends BaseApp_HiltComponents.ViewWithFragmentC {
          public ViewWithFragmentCImpl(View view) {
          }
        }

        /**
         * view() rejects null at once. build() throws IllegalStateException if view() was never
         * called.
         */
        public final class ViewWithFragmentCBuilder implements BaseApp_HiltComponents.ViewWithFragmentC.Builder {
          public View view;

          public ViewWithFragmentCBuilder() {
          }

          @Override
          public BaseApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }
        }
      }

      /**
       * fragment() rejects null at once. build() throws IllegalStateException if no fragment was
       * set, and each build gives a new FragmentCImpl.
       */
      public final class FragmentCBuilder implements BaseApp_HiltComponents.FragmentC.Builder {
        public Fragment fragment;

        public FragmentCBuilder() {
        }

        @Override
        public BaseApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }
      }
    }

    /**
     * activity() rejects null at once. build() throws if activity() was never called, and each
     * build gives a new ActivityCImpl with empty provider caches.
     */
    public final class ActivityCBuilder implements BaseApp_HiltComponents.ActivityC.Builder {
      public Activity activity;

      public ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Needs no input, so build() returns a new retained component each time.
   */
  public final class ActivityRetainedCBuilder implements BaseApp_HiltComponents.ActivityRetainedC.Builder {
    public ActivityRetainedCBuilder() {
    }

    @Override
    public BaseApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects modules for the singleton component. Only applicationContextModule (required) and
   * unionModule (defaulted) are kept. The other module methods null-check their argument and
   * return the builder without storing it; the component reaches those modules' bindings through
   * static factory calls.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public UnionModule unionModule;

    public Builder() {
    }

    /**
     * Has no effect on the graph beyond the null check, since AccountApi comes from a static
     * factory call in accountRepository.
     */
    @Deprecated
    public Builder accountModule(AccountModule accountModule) {
      Preconditions.checkNotNull(accountModule);
      return this;
    }

    @Deprecated
    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A missing applicationContextModule throws IllegalStateException before anything else. A
     * missing unionModule is replaced and stored back on the builder, so two builds from one
     * builder give separate components with separate singletons that share one UnionModule.
     */
    public BaseApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (unionModule == null) {
        this.unionModule = new UnionModule();
      }
      return new DaggerBaseApp_HiltComponents_SingletonC(applicationContextModule, unionModule);
    }

    @Deprecated
    public Builder configDI(ConfigDI configDI) {
      Preconditions.checkNotNull(configDI);
      return this;
    }

    @Deprecated
    public Builder contactModule(ContactModule contactModule) {
      Preconditions.checkNotNull(contactModule);
      return this;
    }

    @Deprecated
    public Builder groupDI(GroupDI groupDI) {
      Preconditions.checkNotNull(groupDI);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder safeDI(SafeDI safeDI) {
      Preconditions.checkNotNull(safeDI);
      return this;
    }

    /**
     * Lets a caller supply its own UnionModule. Only outer SwitchingProvider id 5 uses it, when
     * building UnionApi.
     */
    public Builder unionModule(UnionModule unionModule) {
      this.unionModule = Preconditions.checkNotNull(unionModule);
      return this;
    }
  }
}
