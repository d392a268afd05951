/*
 * Installs SalonVisualMasterViewModel's BindsModule into Hilt's ViewModelComponent, where view
 * model bindings are resolved; the class body itself stays empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbetia.sawa.salon.ui.SalonVisualMasterViewModel_HiltModules.BindsModule"
)
public class _com_dorbetia_sawa_salon_ui_SalonVisualMasterViewModel_HiltModules_BindsModule {}
