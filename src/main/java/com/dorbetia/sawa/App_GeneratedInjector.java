/*
 * Declares the hook through which the singleton-scoped Hilt component injects the fields of an App
 * instance.
 */
package com.dorbetia.sawa;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
public interface App_GeneratedInjector {
  void injectApp(App app);
}
