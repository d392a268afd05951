/*
 * Hilt entry point in the fragment component, declaring the method the generated component uses to
 * inject the fields of a ProfileInformationFragment.
 */
package com.dorbetia.sawa.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileInformationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileInformationFragment_GeneratedInjector {
  void injectProfileInformationFragment(ProfileInformationFragment profileInformationFragment);
}
