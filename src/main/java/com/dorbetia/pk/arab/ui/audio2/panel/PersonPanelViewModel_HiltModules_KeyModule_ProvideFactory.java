/*
 * Supplies the String key for PersonPanelViewModel by delegating to
 * PersonPanelViewModel_HiltModules.KeyModule.provide and rejecting a null result through
 * checkNotNullFromProvides. The factory holds no state, so create always returns the single
 * instance held in InstanceHolder, built when that holder class is first loaded.
 */
package com.dorbetia.pk.arab.ui.audio2.panel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonPanelViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonPanelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
