/*
 * Declares the entry point the fragment component implements, so a GameListFragmentLayout instance
 * can have its injected members filled in through injectGameListFragmentLayout.
 */
package com.dorbetia.sawa.live.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameListFragmentLayout.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameListFragmentLayout_GeneratedInjector {
  void injectGameListFragmentLayout(GameListFragmentLayout gameListFragmentLayout);
}
