/*
 * Adds LiveIMConversationViewModel_AssistedFactory to the Dagger map of ViewModelAssistedFactory
 * objects in the activity-retained component. The map is keyed by the view model's fully qualified
 * class name.
 */
package com.dorbetia.sawa.live.im;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A generated module to bind {@link com.dorbetia.sawa.live.im.LiveIMConversationViewModel}.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = LiveIMConversationViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface LiveIMConversationViewModel_HiltModule {
  // The string key is a literal copy of the class name, so renaming or moving
  // LiveIMConversationViewModel requires updating it by hand.
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.im.LiveIMConversationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiveIMConversationViewModel_AssistedFactory factory);
}
