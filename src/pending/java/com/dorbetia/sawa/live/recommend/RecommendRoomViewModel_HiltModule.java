/*
 * Registers RecommendRoomViewModel_AssistedFactory in the Dagger map of ViewModelAssistedFactory
 * objects within the activity-retained component. The map key is the view model's fully qualified
 * class name.
 */
package com.dorbetia.sawa.live.recommend;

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
 * A generated module to bind {@link com.dorbetia.sawa.live.recommend.RecommendRoomViewModel}.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = RecommendRoomViewModel.class
)
@SuppressWarnings({"unchecked", "rawtypes"})
public interface RecommendRoomViewModel_HiltModule {
  // The key literal names the class in the recommend package, so moving or renaming
  // RecommendRoomViewModel requires changing this string to match.
  @Binds
  @IntoMap
  @StringKey("com.dorbetia.sawa.live.recommend.RecommendRoomViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      RecommendRoomViewModel_AssistedFactory factory);
}
