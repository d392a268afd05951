/*
 * Dagger factory that builds a FriendsBroadcastLocalDataSource from an injected Android Context.
 * get() reads the context provider and passes the result to newInstance. create() only wraps the
 * provider.
 */
package com.dorbetia.sawa.live.friends.submit;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FriendsBroadcastLocalDataSource_Factory implements Factory<FriendsBroadcastLocalDataSource> {
  public final Provider<Context> contextProvider;

  public FriendsBroadcastLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendsBroadcastLocalDataSource get() {
    // Each call builds a new data source; the context comes from whatever binding the component
    // supplies for Context.
    return newInstance(contextProvider.get());
  }

  public static FriendsBroadcastLocalDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new FriendsBroadcastLocalDataSource_Factory(contextProvider);
  }

  public static FriendsBroadcastLocalDataSource newInstance(Context context) {
    return new FriendsBroadcastLocalDataSource(context);
  }
}
