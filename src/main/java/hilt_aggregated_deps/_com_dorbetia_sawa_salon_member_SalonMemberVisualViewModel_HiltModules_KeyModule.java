/*
 * Registers the KeyModule nested in SalonMemberVisualViewModel_HiltModules with Hilt's
 * ActivityRetainedComponent; the empty class exists only to carry the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbetia.sawa.salon.member.SalonMemberVisualViewModel_HiltModules.KeyModule"
)
public class _com_dorbetia_sawa_salon_member_SalonMemberVisualViewModel_HiltModules_KeyModule {}
