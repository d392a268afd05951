package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class containing list of dependencies that should be aggregated and passed through the
 * generated component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity_GeneratedInjector"
)
public class _com_dorbetia_pk_arab_ui_audio2_AudioLiveActivity_GeneratedInjector {
}
