package com.dorbetia.sawa;

import com.dorbetia.pk.arab.network.NetworkModule;
import com.dorbetia.sawa.account.di.AccountModule;
import com.dorbetia.sawa.config.ConfigDI;
import com.dorbetia.sawa.config.ConfigEntryPoint;
import com.dorbetia.sawa.contact.di.ContactEntryPoint;
import com.dorbetia.sawa.contact.di.ContactModule;
import com.dorbetia.sawa.di.ApiServiceModule;
import com.dorbetia.sawa.di.AppModule;
import com.dorbetia.sawa.di.DispatcherModule;
import com.dorbetia.sawa.group.GroupDI;
import com.dorbetia.sawa.im.SawaIMManagerEntryPoint;
import com.dorbetia.sawa.pay.BillingRepositoryEntryPoint;
import com.dorbetia.sawa.safe.di.SafeDI;
import com.dorbetia.sawa.safe.di.SafeModuleEntryPoint;
import com.dorbetia.sawa.union.di.UnionModule;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
@Component(modules={AccountModule.class, ApiServiceModule.class, AppModule.class, App_HiltComponents$ActivityRetainedCBuilderModule.class, App_HiltComponents$ServiceCBuilderModule.class, ApplicationContextModule.class, ConfigDI.class, ContactModule.class, DispatcherModule.class, GroupDI.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class, SafeDI.class, UnionModule.class})
public abstract class App_HiltComponents$SingletonC
  implements App_GeneratedInjector, ConfigEntryPoint, ContactEntryPoint, SawaIMManagerEntryPoint, BillingRepositoryEntryPoint, SafeModuleEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent
{}
