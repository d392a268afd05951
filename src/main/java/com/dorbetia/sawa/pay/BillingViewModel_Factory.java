/*
 * Builds BillingViewModel from a BillingRepository provider. get resolves the provider on each
 * call and passes the repository to newInstance, so each call yields a new view model. The static
 * create and newInstance build a factory or a view model directly.
 */
package com.dorbetia.sawa.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public BillingViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // The repository is fetched at get time, not when the factory is constructed.
    return newInstance(billingRepositoryProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingViewModel_Factory(billingRepositoryProvider);
  }

  public static BillingViewModel newInstance(BillingRepository billingRepository) {
    return new BillingViewModel(billingRepository);
  }
}
