/*
 * Hilt entry point installed in the fragment component; calling injectPersonPanelFragment fills
 * the injectable members of a PersonPanelFragment from that fragment's component.
 */
package com.dorbetia.pk.arab.ui.audio2.panel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonPanelFragment_GeneratedInjector {
  void injectPersonPanelFragment(PersonPanelFragment personPanelFragment);
}
