/*
 * Places LiveIMNotFollowConversationViewModel_AssistedFactory into the Dagger map of
 * ViewModelAssistedFactory objects in the activity-retained component. The entry is keyed by the
 * view model's fully qualified class name.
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
 * A generated module to bind {@link com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel}.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = LiveIMNotFollowConversationViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface LiveIMNotFollowConversationViewModel_HiltModule {
  // The key string must be kept equal to the class's fully qualified name by hand, since renaming
  // or moving the class does not update it.
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.im.LiveIMNotFollowConversationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      LiveIMNotFollowConversationViewModel_AssistedFactory factory);
}
