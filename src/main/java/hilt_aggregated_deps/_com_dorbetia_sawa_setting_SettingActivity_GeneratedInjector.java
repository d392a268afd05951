/*
 * Records for Hilt that SettingActivity's injector entry point belongs to ActivityComponent; the
 * class is otherwise empty.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbetia.sawa.setting.SettingActivity_GeneratedInjector"
)
public class _com_dorbetia_sawa_setting_SettingActivity_GeneratedInjector {}
