/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * EnterAnimationFragment receives its injected fields via injectEnterAnimationFragment.
 */
package com.dorbetia.sawa.decoration.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnterAnimationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnterAnimationFragment_GeneratedInjector {
  void injectEnterAnimationFragment(EnterAnimationFragment enterAnimationFragment);
}
