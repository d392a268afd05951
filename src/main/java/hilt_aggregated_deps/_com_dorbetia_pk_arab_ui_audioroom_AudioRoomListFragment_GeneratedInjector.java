package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class containing list of dependencies that should be aggregated and passed through the
 * generated component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment_GeneratedInjector"
)
public class _com_dorbetia_pk_arab_ui_audioroom_AudioRoomListFragment_GeneratedInjector {
}
