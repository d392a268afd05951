/*
 * Stateless Dagger factory for SeatManageRepository, which takes no constructor arguments; create
 * returns one shared factory, while get builds a new repository on every call.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SeatManageRepository_Factory implements Factory<SeatManageRepository> {
  @Override
  public SeatManageRepository get() {
    return newInstance();
  }

  public static SeatManageRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeatManageRepository newInstance() {
    return new SeatManageRepository();
  }

  /**
   * Holds the lone factory instance, created when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final SeatManageRepository_Factory INSTANCE = new SeatManageRepository_Factory();
  }
}
