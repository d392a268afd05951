/*
 * Registers FriendsBroadcastViewModel_AssistedFactory in the activity-retained component's
 * string-keyed map of view-model assisted factories.
 */
package com.dorbetia.sawa.live.friends.submit;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = FriendsBroadcastViewModel.class
)
public interface FriendsBroadcastViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.friends.submit.FriendsBroadcastViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FriendsBroadcastViewModel_AssistedFactory factory);
}
