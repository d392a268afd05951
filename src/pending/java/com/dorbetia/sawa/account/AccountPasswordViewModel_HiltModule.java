/*
 * Registers AccountPasswordViewModel_AssistedFactory in a string-keyed map of view-model factories
 * held by the activity-retained component.
 */
package com.dorbetia.sawa.account;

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
    topLevelClass = AccountPasswordViewModel.class
)
public interface AccountPasswordViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.account.AccountPasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AccountPasswordViewModel_AssistedFactory factory);
}
