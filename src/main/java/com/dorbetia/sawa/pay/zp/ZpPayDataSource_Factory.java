/*
 * Builds ZpPayDataSource objects for Dagger: get() takes a PayService from the provider on every
 * call and passes it to newInstance, which calls the constructor, so each call yields a new data
 * source.
 */
package com.dorbetia.sawa.pay.zp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ZpPayDataSource_Factory implements Factory<ZpPayDataSource> {
  public final Provider<PayService> payServiceProvider;

  public ZpPayDataSource_Factory(Provider<PayService> payServiceProvider) {
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public ZpPayDataSource get() {
    return newInstance(payServiceProvider.get());
  }

  public static ZpPayDataSource_Factory create(Provider<PayService> payServiceProvider) {
    return new ZpPayDataSource_Factory(payServiceProvider);
  }

  public static ZpPayDataSource newInstance(PayService payService) {
    return new ZpPayDataSource(payService);
  }
}
