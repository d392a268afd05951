/*
 * Builds SalonVisualMasterViewModel objects from a repository. create() wraps a repository
 * provider in a new factory. Each get() asks that provider for a repository and passes it to
 * newInstance(), which calls the constructor.
 */
package com.dorbetia.sawa.salon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SalonVisualMasterViewModel_Factory implements Factory<SalonVisualMasterViewModel> {
  public final Provider<SalonVisualMasterRepository> repositoryProvider;

  public SalonVisualMasterViewModel_Factory(Provider<SalonVisualMasterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SalonVisualMasterViewModel get() {
    // Whether ViewModels share one repository depends on the provider passed to create().
    return newInstance(repositoryProvider.get());
  }

  public static SalonVisualMasterViewModel_Factory create(
      Provider<SalonVisualMasterRepository> repositoryProvider) {
    return new SalonVisualMasterViewModel_Factory(repositoryProvider);
  }

  public static SalonVisualMasterViewModel newInstance(SalonVisualMasterRepository repository) {
    return new SalonVisualMasterViewModel(repository);
  }
}
