/*
 * Registers LiveIMChatViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory
 * objects installed in the activity-retained component. The map key is the view model's fully
 * qualified class name.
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
 * A generated module to bind {@link com.dorbetia.sawa.live.im.LiveIMChatViewModel}.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = LiveIMChatViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface LiveIMChatViewModel_HiltModule {
  // The key is a literal copy of the view model's fully qualified name, so renaming or moving
  // LiveIMChatViewModel requires changing this string to match.
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.im.LiveIMChatViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LiveIMChatViewModel_AssistedFactory factory);
}
