/*
 * Supplies SalonVisualMasterRepository objects through Dagger's Factory interface. get() calls the
 * no-argument constructor each time, so every call gives a new repository.
 */
package com.dorbetia.sawa.salon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SalonVisualMasterRepository_Factory implements Factory<SalonVisualMasterRepository> {
  @Override
  public SalonVisualMasterRepository get() {
    return newInstance();
  }

  public static SalonVisualMasterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalonVisualMasterRepository newInstance() {
    return new SalonVisualMasterRepository();
  }

  /**
   * The holder class delays building the shared factory until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final SalonVisualMasterRepository_Factory INSTANCE = new SalonVisualMasterRepository_Factory();
  }
}
