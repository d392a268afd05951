/*
 * Builds FirstChargeViewModel from a ZpPayDataSource provider. get resolves the provider on each
 * call and passes the data source to newInstance, so every call yields a new view model. The
 * static create and newInstance build a factory or a view model without one.
 */
package com.dorbetia.sawa.pay;

import com.dorbetia.sawa.pay.zp.ZpPayDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirstChargeViewModel_Factory implements Factory<FirstChargeViewModel> {
  public final Provider<ZpPayDataSource> zpPayDataSourceProvider;

  public FirstChargeViewModel_Factory(Provider<ZpPayDataSource> zpPayDataSourceProvider) {
    this.zpPayDataSourceProvider = zpPayDataSourceProvider;
  }

  @Override
  public FirstChargeViewModel get() {
    // The data source is resolved here, not in the constructor, so a null provider fails only at
    // this point.
    return newInstance(zpPayDataSourceProvider.get());
  }

  public static FirstChargeViewModel_Factory create(
      Provider<ZpPayDataSource> zpPayDataSourceProvider) {
    return new FirstChargeViewModel_Factory(zpPayDataSourceProvider);
  }

  public static FirstChargeViewModel newInstance(ZpPayDataSource zpPayDataSource) {
    return new FirstChargeViewModel(zpPayDataSource);
  }
}
