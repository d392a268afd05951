/*
 * Builds AccountDeleteViewModel objects for Dagger. Each get() pulls a repository from the stored
 * provider and passes it to the ViewModel constructor through newInstance.
 */
package com.dorbetia.sawa.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDeleteViewModel_Factory implements Factory<AccountDeleteViewModel> {
  public final Provider<AccountDeleteRepository> repositoryProvider;

  public AccountDeleteViewModel_Factory(Provider<AccountDeleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDeleteViewModel get() {
    // A new ViewModel is built per call. Reuse across configuration changes depends on the
    // ViewModel machinery that calls this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDeleteViewModel_Factory create(
      Provider<AccountDeleteRepository> repositoryProvider) {
    return new AccountDeleteViewModel_Factory(repositoryProvider);
  }

  public static AccountDeleteViewModel newInstance(AccountDeleteRepository repository) {
    return new AccountDeleteViewModel(repository);
  }
}
