package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class containing list of dependencies that should be aggregated and passed through the
 * generated component.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel_HiltModules.BindsModule"
)
public class _com_dorbetia_pk_arab_ui_friends_viewmodel_FriendViewModel_HiltModules_BindsModule {
}
