/*
 * Builds SalonMemberVisualViewModel instances for Dagger from a provider of
 * SalonVisualMasterRepository. The create method wraps the provider, get() resolves it and passes
 * the repository to the static newInstance, and newInstance alone calls the view model
 * constructor.
 */
package com.dorbetia.sawa.salon.member;

import com.dorbetia.sawa.salon.ui.SalonVisualMasterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SalonMemberVisualViewModel_Factory implements Factory<SalonMemberVisualViewModel> {
  public final Provider<SalonVisualMasterRepository> repositoryProvider;

  public SalonMemberVisualViewModel_Factory(
      Provider<SalonVisualMasterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalonMemberVisualViewModel get() {
    // The repository provider is resolved on every call; whether the same repository comes back
    // each time depends on its scoping, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SalonMemberVisualViewModel_Factory create(
      Provider<SalonVisualMasterRepository> repositoryProvider) {
    return new SalonMemberVisualViewModel_Factory(repositoryProvider);
  }

  public static SalonMemberVisualViewModel newInstance(SalonVisualMasterRepository repository) {
    return new SalonMemberVisualViewModel(repository);
  }
}
