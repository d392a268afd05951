/*
 * Display model for one medal, built from a MedalInfo by copying its fields and turning the
 * integer lit flag into a boolean.
 */
package com.dorbetia.sawa.medal

/**
 * 勋章项
 */
open class MedalItem(
    val id: Int,
    val name: String,
    val icon: String,
    val isLight: Boolean,
) {
    companion object {
        /**
         * Level and both descriptions are dropped here.
         */
        fun from(info: MedalInfo): MedalItem {
            return MedalItem(
                id = info.id,
                name = info.name,
                icon = info.icon,
                isLight = info.isLight == 1
            )
        }
    }
}
