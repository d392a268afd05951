/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of a GameListDialog instance.
 */
package com.dorbetia.sawa.live.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameListDialog_GeneratedInjector {
  void injectGameListDialog(GameListDialog gameListDialog);
}
