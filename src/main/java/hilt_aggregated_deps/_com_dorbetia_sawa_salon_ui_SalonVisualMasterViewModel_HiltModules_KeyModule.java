/*
 * Installs SalonVisualMasterViewModel's KeyModule into Hilt's ActivityRetainedComponent; the empty
 * class exists only so the annotation can be attached.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules.KeyModule"
)
public class _com_dorbetia_sawa_salon_ui_SalonVisualMasterViewModel_HiltModules_KeyModule {}
