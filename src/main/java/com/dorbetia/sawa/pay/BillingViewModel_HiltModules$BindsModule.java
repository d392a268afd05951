/*
 * Binds BillingViewModel into the view-model component's ViewModel map, keyed by its fully
 * qualified class name, so Hilt's view-model factory can build it on request.
 */
package com.dorbetia.sawa.pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class BillingViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.pay.BillingViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BillingViewModel vm);
}
