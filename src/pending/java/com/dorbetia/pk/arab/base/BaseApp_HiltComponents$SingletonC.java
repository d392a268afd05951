/*
 * Declares the root Dagger component, scoped @Singleton, whose bindings live for the whole
 * application process. It gathers app-wide modules such as networking, API services, accounts and
 * dispatchers. It exposes them through the entry-point interfaces it implements, including
 * BaseApp_GeneratedInjector, through which the application class receives its injected fields.
 */
package com.dorbetia.pk.arab.base;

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
import com.dorbetia.sawa.safe.di.SafeDI;
import com.dorbetia.sawa.safe.di.SafeModuleEntryPoint;
import com.dorbetia.sawa.union.di.UnionModule;

import dagger.Component;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * ApplicationContextModule supplies the application Context that other modules can depend on. The
 * two builder modules register the activity-retained and service subcomponents as children, which
 * is how those lower scopes inherit every singleton binding.
 */
@Component(
    modules = {
      AccountModule.class,
      ApiServiceModule.class,
      AppModule.class,
      ApplicationContextModule.class,
      BaseApp_HiltComponents$ActivityRetainedCBuilderModule.class,
      BaseApp_HiltComponents.ServiceCBuilderModule.class,
      ConfigDI.class,
      ContactModule.class,
      DispatcherModule.class,
      GroupDI.class,
      NetworkModule.class,
      SafeDI.class,
      UnionModule.class
    }
)
@Singleton
public abstract class BaseApp_HiltComponents$SingletonC implements GeneratedComponent,
   ContactEntryPoint,
   ConfigEntryPoint,
    BaseApp_GeneratedInjector,
    SafeModuleEntryPoint,

    SingletonComponent,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
