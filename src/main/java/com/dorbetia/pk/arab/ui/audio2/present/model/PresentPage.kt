/*
 * One page of gifts, flagged by inPackage as backpack or not.
 */
package com.dorbetia.pk.arab.ui.audio2.present.model

data class PresentPage(
    val inPackage: Boolean,
    val presentItems: List<PresentInfo>
)
