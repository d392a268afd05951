/*
 * Fills the payService field of a DiamondDialogFragment: injectMembers takes one PayService from
 * the provider and hands it to the static injectPayService, which assigns the field directly.
 */
package com.dorbetia.sawa.pay.ui;

import com.dorbetia.sawa.pay.zp.PayService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiamondDialogFragment_MembersInjector implements MembersInjector<DiamondDialogFragment> {
  public final Provider<PayService> payServiceProvider;

  public DiamondDialogFragment_MembersInjector(Provider<PayService> payServiceProvider) {
    this.payServiceProvider = payServiceProvider;
  }

  public static MembersInjector<DiamondDialogFragment> create(
      Provider<PayService> payServiceProvider) {
    return new DiamondDialogFragment_MembersInjector(payServiceProvider);
  }

  /**
   * Each call fetches a new value from the provider, so injecting the same fragment twice
   * overwrites payService with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(DiamondDialogFragment instance) {
    injectPayService(instance, payServiceProvider.get());
  }

  @InjectedFieldSignature("com.dorbetia.sawa.pay.ui.DiamondDialogFragment.payService")
  public static void injectPayService(DiamondDialogFragment instance, PayService payService) {
    instance.payService = payService;
  }
}
