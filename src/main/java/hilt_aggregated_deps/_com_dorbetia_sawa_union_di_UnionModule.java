/*
 * Installs UnionModule into Hilt's SingletonComponent, so its bindings are available
 * application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dorbetia.sawa.union.di.UnionModule"
)
public class _com_dorbetia_sawa_union_di_UnionModule {}
