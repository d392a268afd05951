/*
 * Creates PersonPanelViewModel instances for Dagger from six providers: dispatcher provider, audio
 * room manager, account manager, contact repository, room repository and account repository. The
 * constructor and create only store the providers. Each get() resolves all six and passes the
 * values to newInstance, which calls the view model constructor in that same order. A change to
 * the view model constructor's parameters has to be mirrored in the fields, the constructor, get,
 * create and newInstance together.
 */
package com.dorbetia.pk.arab.ui.audio2.panel;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.room.RoomDIRepository;
import com.dorbetia.sawa.account.data.AccountRepository;
import com.dorbetia.sawa.contact.ContactRepository;
import com.dorbetia.sawa.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonPanelViewModel_Factory implements Factory<PersonPanelViewModel> {
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<AudioRoomManager> audioRoomManagerProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<RoomDIRepository> roomDIRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public PersonPanelViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<RoomDIRepository> roomDIRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.audioRoomManagerProvider = audioRoomManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.roomDIRepositoryProvider = roomDIRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PersonPanelViewModel get() {
    // Every call resolves all six providers afresh and caches nothing, so whether two view models
    // share a dependency depends only on how each provider is bound.
    return newInstance(dispatcherProvider.get(), audioRoomManagerProvider.get(), accountManagerProvider.get(), contactRepositoryProvider.get(), roomDIRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PersonPanelViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AudioRoomManager> audioRoomManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<RoomDIRepository> roomDIRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Calls none of the providers, so no dependency is created until get() is called.
    return new PersonPanelViewModel_Factory(dispatcherProvider, audioRoomManagerProvider, accountManagerProvider, contactRepositoryProvider, roomDIRepositoryProvider, accountRepositoryProvider);
  }

  public static PersonPanelViewModel newInstance(DispatcherProvider dispatcherProvider,
      AudioRoomManager audioRoomManager, AccountManager accountManager,
      ContactRepository contactRepository, RoomDIRepository roomDIRepository,
      AccountRepository accountRepository) {
    // Takes ready values instead of providers, for callers that already hold the dependencies.
    return new PersonPanelViewModel(dispatcherProvider, audioRoomManager, accountManager, contactRepository, roomDIRepository, accountRepository);
  }
}
