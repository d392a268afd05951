package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class containing list of dependencies that should be aggregated and passed through the
 * generated component.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dorbetia.pk.arab.network.NetworkModule"
)
public class _com_dorbetia_pk_arab_network_NetworkModule {
}
