/*
 * Builds BillingRepository from four providers: an app CoroutineScope, the Google billing data
 * source, the ZpPayDataSource and the AccountManager. The constructor only stores the providers,
 * and nothing is resolved until get. get reads each provider once per call, in that order, and
 * passes the results to newInstance. create and newInstance give a factory or a repository without
 * a factory instance.
 */
package com.dorbetia.sawa.pay;

import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.pay.google.GoogleBillingDataSource;
import com.dorbetia.sawa.pay.zp.ZpPayDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class BillingRepository_Factory implements Factory<BillingRepository> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<GoogleBillingDataSource> googleBillingDataSourceProvider;

  public final Provider<ZpPayDataSource> zpPayDataSourceProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public BillingRepository_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<GoogleBillingDataSource> googleBillingDataSourceProvider,
      Provider<ZpPayDataSource> zpPayDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.googleBillingDataSourceProvider = googleBillingDataSourceProvider;
    this.zpPayDataSourceProvider = zpPayDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BillingRepository get() {
    // Every call resolves all four providers again, so whether repositories share their
    // dependencies depends on how those providers are scoped, not on this factory.
    return newInstance(appScopeProvider.get(), googleBillingDataSourceProvider.get(), zpPayDataSourceProvider.get(), accountManagerProvider.get());
  }

  /**
   * create does not check its arguments, so a null provider only fails when get calls it.
   */
  public static BillingRepository_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<GoogleBillingDataSource> googleBillingDataSourceProvider,
      Provider<ZpPayDataSource> zpPayDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new BillingRepository_Factory(appScopeProvider, googleBillingDataSourceProvider, zpPayDataSourceProvider, accountManagerProvider);
  }

  /**
   * No checks here; the four arguments go straight to BillingRepository's constructor in the same
   * order.
   */
  public static BillingRepository newInstance(CoroutineScope appScope,
      GoogleBillingDataSource googleBillingDataSource, ZpPayDataSource zpPayDataSource,
      AccountManager accountManager) {
    return new BillingRepository(appScope, googleBillingDataSource, zpPayDataSource, accountManager);
  }
}
